package app.serialization;

import d.d.c.n;
import d.d.c.q;
import d.d.c.t;
import d.d.c.x;
import d.d.c.y;

import app.base.DateFormats;

import java.lang.reflect.Type;

import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipeIngredient;

/**
 * Writes a CreatedRecipe as one object with its location nested under "geolocation" and its
 * ingredients as an array.
 */
public class RecipeJsonSerializer implements y {

    @Override
    public q a(Object src, Type typeOfSrc, x context) {
        // Only registered for CreatedRecipe; any other source type throws ClassCastException here.
        CreatedRecipe recipe = (CreatedRecipe) src;
        t recipeObject = new t();
        recipeObject.j("createdAt", DateFormats.JSON_DATE_FORMAT.format(recipe.getCreated()));
        recipeObject.j("animalSpecies", recipe.getLivestockType());
        recipeObject.j("feedType", recipe.getFeedType());
        recipeObject.i("totalLivestock", recipe.getLivestockCount());
        recipeObject.i("feedingWeeks", recipe.getFeedingWeeks());
        recipeObject.i("ageInWeeks", recipe.getLivestockAgeWeeks());
        t geolocation = new t();
        geolocation.i("lat", recipe.getLatitude());
        geolocation.i("lon", recipe.getLongitude());
        recipeObject.h("geolocation", geolocation);

        n ingredients = new n();
        for (CreatedRecipeIngredient ingredient : recipe.getIngredients()) {
            t ingredientObject = new t();
            ingredientObject.j("name", ingredient.getIngredientName());
            Double pricePerKg = ingredient.getPricePerKg();
            // A missing price, weight or total is written as 0 rather than left out, so every
            // ingredient always carries all four keys.
            ingredientObject.i("pricePerKg", pricePerKg == null ? 0d : ingredient.getPricePerKg());
            ingredientObject.i("weight", ingredient.getWeight() == null ? 0d : ingredient.getWeight());
            ingredientObject.i("totalPrice", ingredient.getTotalPrice() == null ? 0d : ingredient.getTotalPrice());
            ingredients.b.add(ingredientObject);
        }
        recipeObject.h("ingredients", ingredients);

        return recipeObject;
    }
}
