/*
 * Reads and writes the app's local entity tables (ingredients, feed types, livestock, records,
 * users, tokens, transactions and preferences) through builder objects keyed by each entity's
 * generated _Table columns and through FlowManager calls. Ingredient lists pass through two
 * filters: queryAllIngredientsForFeedTypeAndUser first drops concentrate groups that do not match
 * the user's brand, and then _filterIngredientsByCountry drops ingredients mapped only to other
 * countries. The concentrate lookups report through a SingleEmitter, so
 * isConcentrateAllowedForCountry and getLivestockConcentrates can wrap them in RxJava Singles.
 * Record rows are written together with their RecordPoundCycle children, which are keyed by record
 * id.
 */
package nl.bribelor.torrerio.model.service;

import android.util.Pair;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.android.billingclient.api.Purchase;
import d.e.a.a.f.e.e_2;
import d.e.a.a.f.e.f_2;
import d.e.a.a.f.e.h_2;
import d.e.a.a.f.e.k_2;
import d.e.a.a.f.e.m_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.model.entity.RecordPoundCycle;
import nl.bribelor.torrerio.model.entity.RecordPoundCycle_Table;
import nl.bribelor.torrerio.model.entity.Record_Table;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.calculate.Rule;
import nl.bribelor.torrerio.model.entity.calculate.Rule_Table;
import nl.bribelor.torrerio.model.entity.country.Country;
import nl.bribelor.torrerio.model.entity.country.CountryIngredientMapping;
import nl.bribelor.torrerio.model.entity.country.CountryIngredientMapping_Table;
import nl.bribelor.torrerio.model.entity.country.Country_Table;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate_Table;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeIngredientMapping;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeIngredientMapping_Table;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeInputPreference;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeInputPreference_Table;
import nl.bribelor.torrerio.model.entity.feed.FeedType_Table;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.IngredientLivestockPreference;
import nl.bribelor.torrerio.model.entity.ingredient.IngredientLivestockPreference_Table;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient_Table;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet_Table;
import nl.bribelor.torrerio.model.entity.livestock.Livestock;
import nl.bribelor.torrerio.model.entity.livestock.LivestockPreference;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType_Table;
import nl.bribelor.torrerio.model.entity.livestock.Livestock_Table;
import nl.bribelor.torrerio.model.entity.transaction.Transaction;
import nl.bribelor.torrerio.model.entity.transaction.Transaction_Table;
import nl.bribelor.torrerio.model.entity.user.ConcentrateBrand;
import nl.bribelor.torrerio.model.entity.user.Contract;
import nl.bribelor.torrerio.model.entity.user.Tokens;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;

import timber.log.Timber;

/**
 * The only field is the static INGREDIENT_PROPERTIES array, so instances carry no state of their
 * own.
 */
public class DatabaseService {

    /**
     * Column list used as the select list by the ingredient queries that chain other tables; it is
     * built once in the static block below.
     */
    private static final a[] INGREDIENT_PROPERTIES;

    static {
        // Need to tell SQLite that the ID property is on the Ingredient table, and not the join table :-)
        List<a> ingredientProperties = Arrays.asList(Ingredient_Table.ALL_COLUMN_PROPERTIES);
        // Arrays.asList returns a fixed-size list backed by
        // Ingredient_Table.ALL_COLUMN_PROPERTIES, so the set below also replaces the _id entry in
        // that generated array itself; set is allowed, but add or remove would throw.
        int index = ingredientProperties.indexOf(Ingredient_Table._id);
        // If _id is not among the columns, index is -1 and the list is used unchanged.
        if (index >= 0) {
            ingredientProperties.set(index, Ingredient_Table._id.g());
        }
        // toArray copies the entries into a new array, so INGREDIENT_PROPERTIES is a separate
        // array that holds the same entries.
        INGREDIENT_PROPERTIES = ingredientProperties.toArray(new a[0]);
    }

    /**
     * Removes, in place, every ingredient that has country mappings but none for the user's
     * country; ingredients with no mapping rows at all are kept, and the list must support
     * ListIterator.remove. A null user, or a user without a country, leaves the list untouched.
     */
    private void _filterIngredientsByCountry(User user, List<Ingredient> ingredients) {
        String userCountryId = user != null ? user.getCountry() : null;
        if (userCountryId == null) {
            return;
        }

        // The ids of the loaded ingredients; the mapping query below is built from this set.
        Set<Long> allLoadedIngredients = new HashSet<>();
        for (Ingredient ingredient : ingredients) {
            allLoadedIngredients.add(ingredient.getId());
        }

        List<CountryIngredientMapping> mappings = new p(
                new f_2<>(new o(new a[0]), CountryIngredientMapping.class),
                new n[]{new k_2.b<>(CountryIngredientMapping_Table.ingredient__id.c(), allLoadedIngredients, true, null)}
        ).j();

        // Mappings can arrive in any order. For ingredient 7 mapped to "nl" and then "ke", with
        // user country "KE", the "nl" row puts 7 in the not-allowed set and the "ke" row moves it
        // to the allowed set; in the reverse order the "nl" row is ignored because 7 is already
        // allowed.
        Set<Long> notAllowedIngredients = new HashSet<>();
        Set<Long> allowedIngredients = new HashSet<>();
        for (CountryIngredientMapping mapping : mappings) {
            Long ingredientId = mapping.getIngredient().getId();

            // Country ids are compared case-insensitively, so "ke" matches "KE"; each mapping's
            // getCountry() and getIngredient() must be non-null here.
            if (userCountryId.equalsIgnoreCase(mapping.getCountry().getId())) {
                allowedIngredients.add(ingredientId);
                notAllowedIngredients.remove(ingredientId);
            } else if (!allowedIngredients.contains(ingredientId)) {
                // We only add this to the not-allowed list, if no mapping had been added for this user's country
                notAllowedIngredients.add(ingredientId);
            }
        }

        // The pass is skipped when no mappings were found or every mapped ingredient is allowed.
        if (!notAllowedIngredients.isEmpty()) {
            // filter any ingredient from the list not allowed by country
            // NOTE: generic concentrate labels are never removed
            ListIterator<Ingredient> iter = ingredients.listIterator();
            while (iter.hasNext())
            {
                Ingredient ing = iter.next();
                // Calling equals on the literal means a null group name does not throw.
                if ("concentrate_general".equals(ing.getGroupNameReference())) {
                    continue;
                }
                if (notAllowedIngredients.contains(ing.getId())) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Finds ingredients of group "concentrate_" + type that are linked to the given livestock,
     * applies the country filter, and hands the list to callback.onSuccess; it never calls onError
     * itself. For example, type "acme" matches groupNameReference "concentrate_acme". The chain
     * links Ingredient to FeedTypeIngredientMapping by ingredient id, then on to FeedType,
     * LivestockType (via _typeId) and Livestock (via _livestockId).
     */
    public void queryLivestockConcentrates(long livestockId, String type, User user, SingleEmitter callback) {
        o select = new o(INGREDIENT_PROPERTIES);
        f_2<Ingredient> from = new f_2<>(select, Ingredient.class);
        h_2 condition = from.m(FeedTypeIngredientMapping.class)
                .a(FeedTypeIngredientMapping_Table.ingredient__id.a(Ingredient_Table._id.g()))
                .m(FeedType.class)
                .a(FeedType_Table._id.g().a(FeedTypeIngredientMapping_Table.feedType__id.g()))
                .m(LivestockType.class)
                .a(LivestockType_Table._id.g().a(FeedType_Table._typeId.g()))
                .m(Livestock.class);
        f_2 joined = condition
                .a(new n[]{Livestock_Table._id.g().a(LivestockType_Table._livestockId)});
        // The livestock id condition and the group-name condition are attached to the same
        // builder; the second goes in through its e field.
        p where = new p(joined, new n[]{Livestock_Table._id.g().d(livestockId)});
        where.e.j(
                Ingredient_Table.groupNameReference.d("concentrate_" + type)
        );

        List<Ingredient> result = where.j();
        // Country filtering runs after the rows are loaded, so the list can shrink before it is
        // emitted.
        _filterIngredientsByCountry(user, result);
        callback.onSuccess(result);
    }

    /**
     * Emits TRUE when at least one ingredient of group "concentrate_" + type remains after country
     * filtering, else FALSE. Unlike queryLivestockConcentrates, no livestock or feed type link is
     * checked.
     */
    public void isConcentrateAvailable(String type, User user, SingleEmitter callback) {
        o select = new o(INGREDIENT_PROPERTIES);
        f_2<Ingredient> from = new f_2<>(select, Ingredient.class);
        p where = new p(from, new n[]{
                Ingredient_Table.groupNameReference.d("concentrate_" + type)
        });
        List<Ingredient> result = where.j();
        _filterIngredientsByCountry(user, result);
        Boolean available = result.size() > 0;  // success if we have at least one of those.
        callback.onSuccess(available);
    }

    public void deleteAllTokens() {
        new f_2<>(
            new e_2(), Tokens.class
        ).a();
    }

    /**
     * Handles both the User and the Contract tables in one call, User first.
     */
    public void deleteAllUsers() {
        new f_2<>(
                new e_2(), User.class
        ).a();

        new f_2<>(
                new e_2(), Contract.class
        ).a();
    }

    /**
     * Both ids go into the condition, so only the preference row for this ingredient and livestock
     * pair is targeted; other livestock keep theirs.
     */
    public void deleteIngredientPreferenceWithIds(Long ingredientId, Long livestockId) {
        p where = new p(
                new f_2<>(new e_2(), IngredientLivestockPreference.class),
                new n[]{IngredientLivestockPreference_Table._ingredientId.d(ingredientId)}
        );
        where.e.j(IngredientLivestockPreference_Table._livestockId.d(livestockId));
        where.a();
    }

    public Country getCountryForId(String countryId) {
        return (Country) new p(
                new f_2<>(new o(new a[0]), Country.class),
                new n[]{Country_Table._id.d(countryId)}
        ).k();
    }

    /**
     * Matches a stored Transaction by the Purchase's token, so purchase must not be null.
     */
    public Transaction getTransactionForPurchase(Purchase purchase) {
        return (Transaction) new p(
                new f_2<>(new o(new a[0]), Transaction.class),
                new n[]{Transaction_Table._purchaseToken.d(purchase.getPurchaseToken())}
        ).k();
    }

    public List<Transaction> getUnfinishedTransactions() {
        return new f_2<>(
                new o(new a[0]), Transaction.class
        ).j();
    }

    /**
     * A null or "general" brand answers TRUE at once via Single.just. Any other brand defers to
     * isConcentrateAvailable, which runs only when the Single is subscribed, as Single.create
     * does. For example, "acme" checks for group "concentrate_acme" among the ingredients left
     * after the user's country filter.
     */
    public Single<Boolean> isConcentrateAllowedForCountry(User user, @ConcentrateBrand String concentrateBrand) {
        if (concentrateBrand != null && !"general".equals(concentrateBrand)) {
            // If this is a specific brand, we check if the user is allowed to use it
            return Single.create(callback ->
                    isConcentrateAvailable(concentrateBrand, user, callback)
            );
        } else {
            // Concentrate labels that are not user-specific are always allowed
            Boolean allowed = Boolean.TRUE;
            if (allowed == null) {
                throw new NullPointerException("item is null");
            }
            return Single.just(allowed);
        }
    }

    /**
     * Counts preference rows matching this livestock id and ingredient id through
     * SQLite.selectCountOf and reports whether any exist; ingredient must be non-null. It uses the
     * same pair of conditions as queryIngredientPreferenceWithIds(Long, Long), which returns the
     * row instead of a count.
     */
    public boolean isIngredientCheckedForLivestock(Ingredient ingredient, Long livestockId) {
        p where = new p(
                new f_2<>(SQLite.selectCountOf(Ingredient_Table._id), IngredientLivestockPreference.class),
                new n[]{IngredientLivestockPreference_Table._livestockId.d(livestockId)}
        );
        where.e.j(IngredientLivestockPreference_Table._ingredientId.d(ingredient.getId()));
        return where.d(FlowManager.i(where.b_3)) > 0L;
    }

    /**
     * The condition is built from _feedTypeId and the given id collection, with _startAge as the
     * ordering column.
     */
    public List<ConsumptionRate> queryAllConsumptionsForFeedType(Collection<Long> feedTypeIds) {
        p where = new p(
                new f_2<>(new o(new a[0]), ConsumptionRate.class),
                new n[]{new k_2.b<>(ConsumptionRate_Table._feedTypeId.c(), feedTypeIds, true, null)}
        );
        where.m(ConsumptionRate_Table._startAge, true);
        return where.j();
    }

    public List<CreatedRecipe> queryAllCreatedRecipes() {
        return new f_2<>(
                new o(new a[0]), CreatedRecipe.class
        ).j();
    }

    public List<FeedType> queryAllFeedTypesForLivestockType(Long livestockTypeId) {
        return new p(
                new f_2<>(new o(new a[0]), FeedType.class),
                new n[]{FeedType_Table._typeId.d(livestockTypeId)}
        ).j();
    }

    /**
     * The ordering columns are sortPriority, then groupNameReference, then name; the first is
     * added to the builder's g list directly rather than through m like the other two.
     */
    public List<Ingredient> queryAllIngredients() {
        p where = new p(
                new f_2<>(new o(new a[0]), Ingredient.class),
                new n[0]
        );
        a sortPriority = Ingredient_Table.sortPriority;
        where.g.add(new m_2(sortPriority.f(), true));
        where.m(Ingredient_Table.groupNameReference, true);
        where.m(Ingredient_Table.name, true);
        return where.j();
    }

    /**
     * Takes the ingredients linked to feedType through FeedTypeIngredientMapping, uses the same
     * three ordering columns as queryAllIngredients, then applies the brand filter and the country
     * filter in that order. feedType must be non-null.
     */
    public List<Ingredient> queryAllIngredientsForFeedTypeAndUser(FeedType feedType, User user) {
        o select = new o(INGREDIENT_PROPERTIES);
        f_2<Ingredient> from = new f_2<>(select, Ingredient.class);
        f_2 joined = from.m(FeedTypeIngredientMapping.class)
                .a(Ingredient_Table._id.g().a(FeedTypeIngredientMapping_Table.ingredient__id));
        p where = new p(joined, new n[]{FeedTypeIngredientMapping_Table.feedType__id.d(feedType.getId())});
        where.m(Ingredient_Table.sortPriority, true);
        where.m(Ingredient_Table.groupNameReference, true);
        where.m(Ingredient_Table.name, true);

        List<Ingredient> result = where.j();

        // Filtering through concentrate labels
        String concentrateBrand = null;
        if (user != null && user.getConcentrateBrand() != null) {
            if (!"general".equals(user.getConcentrateBrand())) {
                concentrateBrand = "concentrate_" + user.getConcentrateBrand();
            }
        }
        ListIterator<Ingredient> iter = result.listIterator();
        while (iter.hasNext())
        {
            Ingredient ing = iter.next();
            // Null entries and ingredients without a group name are kept, as are ingredients whose
            // group lacks the concentrate_ prefix.
            if (ing == null || ing.groupNameReference == null) {
                continue;
            }
            if (ing.groupNameReference.startsWith("concentrate_")
                    && !ing.groupNameReference.equals(concentrateBrand)
                    && !ing.groupNameReference.equals("concentrate_general")) {
                iter.remove();
            }
        }

        // The country filter runs on what the brand filter left, and it also keeps
        // concentrate_general.
        _filterIngredientsByCountry(user, result);
        return result;
    }

    /**
     * Selects FeedType.* for feed types whose LivestockType belongs to the livestock, ordered on
     * _typeId then _id, and pairs each with its LivestockType; livestock must be non-null.
     */
    public List<Pair<LivestockType, FeedType>> queryAllLivestockTypeAndFeedTypesForLivestock(Livestock livestock) {
        o select = new o(new a[]{
                new b(FeedType.class, d.e.a.a.f.e.j_2.g("*").a())
                        .g()
        });
        f_2<FeedType> from = new f_2<>(select, FeedType.class);
        h_2 join = from.m(LivestockType.class);
        f_2 joined = join.a(new n[]{LivestockType_Table._id.g().a(FeedType_Table._typeId)});
        p where = new p(joined, new n[]{LivestockType_Table._livestockId.d(livestock.getId())});
        where.m(FeedType_Table._typeId, true);
        where.m(FeedType_Table._id, true);

        List<FeedType> result = where.j();
        List<Pair<LivestockType, FeedType>> returnValue = new ArrayList<>();
        // Each feed type triggers its own LivestockType lookup by typeId, so a livestock with N
        // feed types issues N+1 queries.
        for (FeedType feed : result) {
            LivestockType livestockType = (LivestockType) new p(
                    new f_2<>(new o(new a[0]), LivestockType.class),
                    new n[]{LivestockType_Table._id.d(feed.getTypeId())}
            ).k();

            // A feed type whose LivestockType cannot be loaded is logged and left out, so the
            // result can hold fewer pairs than the number of feed types found.
            if (livestockType == null) {
                Timber.w("Unable to find matching livestock type for feed type! (feed type: %s, livestock ID: %d)",
                        new Object[]{feed.getReferenceName(), feed.getTypeId()});
                continue;
            }

            returnValue.add(new Pair<>(livestockType, feed));
        }

        return returnValue;
    }

    public List<Sachet> queryAllSachets() {
        return new f_2<>(
                new o(new a[0]), Sachet.class
        ).j();
    }

    public FeedType queryFeedType(long feedTypeId) {
        return (FeedType) new p(
                new f_2<>(new o(new a[0]), FeedType.class),
                new n[]{FeedType_Table._id.d(feedTypeId)}
        ).k();
    }

    /**
     * This single-argument overload returns every preference row for the livestock; the
     * two-argument overload further down narrows it to one ingredient and returns a single row.
     */
    public List<IngredientLivestockPreference> queryIngredientPreferenceWithIds(Long livestockId) {
        return new p(
                new f_2<>(new o(new a[0]), IngredientLivestockPreference.class),
                new n[]{IngredientLivestockPreference_Table._livestockId.d(livestockId)}
        ).j();
    }

    /**
     * Uses the same three ordering columns as queryAllIngredients; no country or brand filtering
     * is applied here.
     */
    public List<Ingredient> queryIngredients(Collection<Long> ingredientIds) {
        p where = new p(
                new f_2<>(new o(new a[0]), Ingredient.class),
                new n[]{new k_2.b<>(Ingredient_Table._id.c(), ingredientIds, true, null)}
        );
        where.m(Ingredient_Table.sortPriority, true);
        where.m(Ingredient_Table.groupNameReference, true);
        where.m(Ingredient_Table.name, true);
        return where.j();
    }

    /**
     * Reads the single CalculationResult row; saveCalculationResults runs the clearing statement
     * before each save.
     */
    public CalculationResult queryLastCalculationResults() {
        return (CalculationResult) new f_2<>(
                new o(new a[0]), CalculationResult.class
        ).k();
    }

    public Livestock queryLivestock(long livestockId) {
        return (Livestock) new p(
                new f_2<>(new o(new a[0]), Livestock.class),
                new n[]{Livestock_Table._id.d(livestockId)}
        ).k();
    }

    public LivestockPreference queryLivestockPreference() {
        return (LivestockPreference) new f_2<>(
            new o(new a[0]), LivestockPreference.class
        ).k();
    }

    public LivestockType queryLivestockType(long livestockTypeId) {
        return (LivestockType) new p(
                new f_2<>(new o(new a[0]), LivestockType.class),
                new n[]{LivestockType_Table._id.d(livestockTypeId)}
        ).k();
    }

    public Record queryRecord(Long recordId) {
        return (Record) new p(
                new f_2<>(new o(new a[0]), Record.class),
                new n[]{Record_Table._id.d(recordId)}
        ).k();
    }

    public List<Record> queryRecords() {
        return new f_2<>(
            new o(new a[0]), Record.class
        ).j();
    }

    /**
     * Reads the FeedTypeInputPreference for this feed type id, as written by
     * saveLivestockAgeForFeedType; feedType must be non-null.
     */
    public FeedTypeInputPreference queryRememberedLivestockAgeForFeedType(FeedType feedType) {
        return (FeedTypeInputPreference) new p(
                new f_2<>(new o(new a[0]), FeedTypeInputPreference.class),
                new n[]{FeedTypeInputPreference_Table._feedTypeId.d(feedType.getId())}
        ).k();
    }

    public List<Rule> queryRulesForFeedType(Long feedTypeId) {
        return new p(
                new f_2<>(new o(new a[0]), Rule.class),
                new n[]{Rule_Table._feedTypeId.d(feedTypeId)}
        ).j();
    }

    public Sachet querySachet(Long sachetId) {
        return (Sachet) new p(
                new f_2<>(new o(new a[0]), Sachet.class),
                new n[]{Sachet_Table._id.d(sachetId)}
        ).k();
    }

    public Tokens queryTokens() {
        return (Tokens) new f_2<>(
                new o(new a[0]), Tokens.class
        ).k();
    }

    public List<LivestockType> queryTypesForLivestock(Long livestockId) {
        return new p(
                new f_2<>(new o(new a[0]), LivestockType.class),
                new n[]{LivestockType_Table._livestockId.d(livestockId)}
        ).j();
    }

    public User queryUser() {
        return (User) new f_2<>(
                new o(new a[0]), User.class
        ).k();
    }

    /**
     * Targets the Record row first and then the RecordPoundCycle rows whose _recordId equals
     * recordId; updateRecord relies on both steps before it saves again.
     */
    public void removeRecord(Long recordId) {
        new p(
            new f_2<>(new e_2(), Record.class),
            new n[]{Record_Table._id.d(recordId)}
        ).a();

        new p(
            new f_2<>(new e_2(), RecordPoundCycle.class),
            new n[]{RecordPoundCycle_Table._recordId.d(recordId)}
        ).a();
    }

    /**
     * The full list is built only to test its size; the clearing statement is skipped on an empty
     * table, and the save follows in both cases.
     */
    public void saveCalculationResults(CalculationResult result) {
        // There can be only one...
        int currentResults = new f_2<>(
                new o(new a[0]), CalculationResult.class
        ).j().size();
        if (currentResults > 0) {
            new f_2<>(
                    new e_2(), CalculationResult.class
            ).a();
        }

        FlowManager.e(CalculationResult.class).save(result);
    }

    /**
     * Unlike in saveCalculationResults, the clearing statement here runs unconditionally before
     * the save.
     */
    public void saveLivestockPreference(LivestockPreference livestockPreference) {
        // There can be only one...
        new f_2<>(
            new e_2(), LivestockPreference.class
        ).a();

        FlowManager.e(LivestockPreference.class).save(livestockPreference);
    }

    /**
     * Both tables are cleared before any save, so this call replaces the stored records with
     * newRecords; an empty list leaves both tables empty, and a null list throws on the loop.
     */
    public void saveRecords(List<Record> newRecords) {
        // Erase existing records first
        new f_2<>(
            new e_2(), Record.class
        ).a();
        new f_2<>(
            new e_2(), RecordPoundCycle.class
        ).a();

        for (Record record : newRecords) {
            saveRecord(record);
        }
    }

    /**
     * Returns one row matching both the livestock id and the ingredient id;
     * saveIngredientPreferenceWithIds uses it as an existence check.
     */
    public IngredientLivestockPreference queryIngredientPreferenceWithIds(Long ingredientId, Long livestockId) {
        p where = new p(
                new f_2<>(new o(new a[0]), IngredientLivestockPreference.class),
                new n[]{IngredientLivestockPreference_Table._livestockId.d(livestockId)}
        );
        where.e.j(IngredientLivestockPreference_Table._ingredientId.d(ingredientId));
        return (IngredientLivestockPreference) where.k();
    }

    public void deleteCreatedRecipe(CreatedRecipe recipe) {
        FlowManager.e(CreatedRecipe.class).delete(recipe);
    }

    public void deleteTransaction(Transaction transaction) {
        FlowManager.e(Transaction.class).delete(transaction);
    }

    /**
     * Wraps queryLivestockConcentrates in a Single that runs the query on each subscription; user
     * comes first here but third in the wrapped method. Single.create routes exceptions thrown
     * inside the lambda to onError.
     */
    public Single<List<Ingredient>> getLivestockConcentrates(User user, long livestockId, String type) {
        return Single.create(callback ->
            queryLivestockConcentrates(livestockId, type, user, callback)
        );
    }

    public void saveCreatedRecipe(CreatedRecipe recipe) {
        FlowManager.e(CreatedRecipe.class).save(recipe);
    }

    public void saveCreatedRecipes(List<CreatedRecipe> recipes) {
        FlowManager.e(CreatedRecipe.class).saveAll(recipes);
    }

    public void saveIngredient(Ingredient ingredient) {
        FlowManager.e(Ingredient.class).save(ingredient);
    }

    /**
     * Saves a new preference only when no row exists for the pair, so repeated calls for the same
     * ingredient and livestock leave one row.
     */
    public void saveIngredientPreferenceWithIds(Long ingredientId, Long livestockId) {
        if (queryIngredientPreferenceWithIds(ingredientId, livestockId) == null) {
            IngredientLivestockPreference pref = new IngredientLivestockPreference();
            pref.setIngredientId(ingredientId);
            pref.setLivestockId(livestockId);
            FlowManager.e(IngredientLivestockPreference.class).save(pref);
        }
    }

    /**
     * Builds a fresh FeedTypeInputPreference on every call from the feed type's id, the age in
     * weeks and the count; feedType must be non-null.
     */
    public void saveLivestockAgeForFeedType(FeedType feedType, Long ageInWeeks, Long count) {
        FeedTypeInputPreference pref = new FeedTypeInputPreference();
        pref.setAgeInWeeks(ageInWeeks);
        pref.setCount(count);
        pref.setFeedTypeId(feedType.getId());
        FlowManager.e(FeedTypeInputPreference.class).save(pref);
    }

    /**
     * The record is saved first, and its id is then read and stamped onto each RecordPoundCycle
     * before that child is saved, so every child carries the record's id. getPoundCycleRecords()
     * must return a non-null list; with an empty list only the record is saved.
     */
    public void saveRecord(Record newRecord) {
        FlowManager.e(Record.class).save(newRecord);

        for (RecordPoundCycle recordPoundCycle : newRecord.getPoundCycleRecords()) {
            recordPoundCycle.setRecordId(newRecord.getId());
            FlowManager.e(RecordPoundCycle.class).save(recordPoundCycle);
        }
    }

    public void saveSachet(Sachet sachet) {
        FlowManager.e(Sachet.class).save(sachet);
    }

    public void saveTokens(Tokens tokens) {
        FlowManager.e(Tokens.class).save(tokens);
    }

    public void saveTransaction(Transaction transaction) {
        FlowManager.e(Transaction.class).save(transaction);
    }

    public void saveUser(User user) {
        FlowManager.e(User.class).save(user);
    }
    /**
     * Replaces a record by running removeRecord on the record's current id and then saving it
     * again with its current pound cycles, so cycles dropped from the record object are not saved
     * again.
     */
    public void updateRecord(Record record)
    {
        Long recordId = record.getId();
        removeRecord(recordId);

        saveRecord(record);
    }
}
