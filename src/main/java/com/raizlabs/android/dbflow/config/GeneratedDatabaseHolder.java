/*
 * Builds one database definition in the constructor and links every entity table to it. The
 * inherited typeConverters map first gets three entries, each keyed by the class it handles. A
 * DatabaseDefinition is then made from AppDatabase's class, NAME, VERSION and a new AppDatabase
 * instance. Twenty-three table adapters are then created against that definition and added one by
 * one, and each add call also passes this holder.
 */
package com.raizlabs.android.dbflow.config;

import app.calc.codec.RatioMapCodec;
import app.main.base.AppDatabase;
import d.e.a.a.b.d_2;
import d.e.a.a.c.c_2;
import d.e.a.a.c.f_2;

import java.util.Date;

import nl.bribelor.torrerio.model.entity.RecordPoundCycle_Table;
import nl.bribelor.torrerio.model.entity.Record_Table;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult_Table;
import nl.bribelor.torrerio.model.entity.calculate.Rule_Table;
import nl.bribelor.torrerio.model.entity.country.CountryIngredientMapping_Table;
import nl.bribelor.torrerio.model.entity.country.Country_Table;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate_Table;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeIngredientMapping_Table;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeInputPreference_Table;
import nl.bribelor.torrerio.model.entity.feed.FeedType_Table;
import nl.bribelor.torrerio.model.entity.history.IngredientRatioHistory_Table;
import nl.bribelor.torrerio.model.entity.ingredient.IngredientLivestockPreference_Table;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient_Table;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet_Table;
import nl.bribelor.torrerio.model.entity.livestock.LivestockPreference_Table;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType_Table;
import nl.bribelor.torrerio.model.entity.livestock.Livestock_Table;
import nl.bribelor.torrerio.model.entity.transaction.Transaction_Table;
import nl.bribelor.torrerio.model.entity.user.Contract_Table;
import nl.bribelor.torrerio.model.entity.user.Tokens_Table;
import nl.bribelor.torrerio.model.entity.user.User_Table;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipeIngredient_Table;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe_Table;

/**
 * The database holder that TorreRioApplication loads by name (FlowManager.e). It registers the
 * type converters and AppDatabase with every table. The converters come first, because the
 * tables fetch theirs in their constructors.
 */
public final class GeneratedDatabaseHolder extends d_2 {

    /**
     * All work runs in the constructor, so the holder is complete once it returns. Each new holder
     * builds its own definition and its own set of adapter instances.
     */
    public GeneratedDatabaseHolder() {
        typeConverters.put(Boolean.class, new c_2());
        typeConverters.put(Date.class, new f_2());
        // Only the adapters constructed with `this`, such as CalculationResult_Table, receive the
        // holder while they are being built. These three puts must stay above the first adapter so
        // that the map is already filled when those constructors run.
        typeConverters.put(CalculationResult.RatioMap.class, new RatioMapCodec());

        // All 23 adapters below attach to this one object, so every table belongs to the same
        // AppDatabase. NAME and VERSION are read from AppDatabase's static fields.
        DatabaseDefinition database = new DatabaseDefinition(AppDatabase.class, AppDatabase.NAME,
                AppDatabase.VERSION, new AppDatabase());
        database.addModelAdapter(new CalculationResult_Table(this, database), this);
        database.addModelAdapter(new Contract_Table(this, database), this);
        database.addModelAdapter(new ConsumptionRate_Table(this, database), this);
        // Constructor arity varies: ten adapters take the holder and the definition, and the other
        // thirteen take only the definition. A new table needs one more call here, matching the
        // arity of that table's constructor.
        database.addModelAdapter(new Country_Table(database), this);
        database.addModelAdapter(new CountryIngredientMapping_Table(database), this);
        database.addModelAdapter(new CreatedRecipe_Table(this, database), this);
        database.addModelAdapter(new CreatedRecipeIngredient_Table(database), this);
        database.addModelAdapter(new FeedType_Table(this, database), this);
        database.addModelAdapter(new FeedTypeIngredientMapping_Table(database), this);
        database.addModelAdapter(new FeedTypeInputPreference_Table(database), this);
        database.addModelAdapter(new Ingredient_Table(database), this);
        database.addModelAdapter(new IngredientLivestockPreference_Table(database), this);
        database.addModelAdapter(new IngredientRatioHistory_Table(this, database), this);
        database.addModelAdapter(new Livestock_Table(database), this);
        database.addModelAdapter(new LivestockPreference_Table(database), this);
        database.addModelAdapter(new LivestockType_Table(database), this);
        database.addModelAdapter(new Record_Table(this, database), this);
        database.addModelAdapter(new RecordPoundCycle_Table(this, database), this);
        database.addModelAdapter(new Rule_Table(database), this);
        database.addModelAdapter(new Sachet_Table(database), this);
        database.addModelAdapter(new Tokens_Table(database), this);
        database.addModelAdapter(new Transaction_Table(this, database), this);
        database.addModelAdapter(new User_Table(this, database), this);
    }
}
