/*
 * Runs against the database of the application that Robolectric sets up for each test, reached
 * through the DatabaseService its component provides. One test checks the seeded reference rows
 * and that no user or livestock preference exists yet. A second checks joined, filtered and
 * ordered queries. A third writes, updates and deletes preference rows, an ingredient and a record
 * with its cycles. The helpers build a user with a country and brand, turn ingredients into
 * reference names so list order can be compared as strings, and build cycles with distinct dates.
 */
package nl.bribelor.torrerio.model;

import android.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.model.entity.RecordPoundCycle;
import nl.bribelor.torrerio.model.entity.calculate.Rule;
import nl.bribelor.torrerio.model.entity.country.Country;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.DatabaseService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's database as TorreRioApplication sets it up, read and written through DatabaseService
 * and the entities' `_Table` adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Fetched again before every test, so each test talks to the service of its own application
     * instance.
     */
    private DatabaseService db;

    @Before
    public void database() {
        // The cast holds only while the application class under Robolectric is
        // TorreRioApplication; the service comes from its appComponent.
        db = ((TorreRioApplication) RuntimeEnvironment.getApplication()).appComponent.provideDatabaseService();
    }

    /**
     * Keeps the query's order, so an equality check on the result also checks the ordering; an
     * empty input gives an empty list.
     */
    private static List<String> names(List<Ingredient> ingredients) {
        List<String> names = new ArrayList<>();
        for (Ingredient ingredient : ingredients) {
            names.add(ingredient.getReferenceName());
        }
        return names;
    }

    /**
     * Only country and concentrate brand are set, the two fields these tests vary; every user
     * starts in country MM.
     */
    private static User user(String brand) {
        User user = new User();
        user.setCountry("MM");
        user.setConcentrateBrand(brand);
        return user;
    }

    @Test
    public void referenceDataIsThereOnAFreshDatabase() {
        // Ids 4, 5 and 7 must each resolve to a seeded livestock row.
        for (long livestock : new long[]{4, 5, 7}) {
            assertNotNull(db.queryLivestock(livestock));
        }
        // The pairs come back in a fixed order: the first pair's feed type has id 52 and the
        // second pair's livestock type is tilapia_npc.
        List<Pair<LivestockType, FeedType>> tilapia = db.queryAllLivestockTypeAndFeedTypesForLivestock(db.queryLivestock(5));
        assertEquals(2, tilapia.size());
        assertEquals(52L, (long) tilapia.get(0).second.getId());
        assertEquals("tilapia_npc", tilapia.get(1).first.getReferenceName());
        // These counts pin the seeded table sizes, so adding seed rows means updating the numbers
        // here and in saveUpdateDeleteAndCount.
        assertEquals(6, db.queryAllIngredients().size());
        assertEquals(2, db.queryAllSachets().size());
        Country myanmar = db.getCountryForId("MM");
        assertEquals("MMK", myanmar.getCurrencyCode());
        assertEquals(1429, myanmar.getFactor(), 0);
        // Each of these feed types needs both calculation rules and consumption rates in the seed
        // data.
        for (long feedType : new long[]{40, 52, 53, 70}) {
            List<Rule> rules = db.queryRulesForFeedType(feedType);
            assertFalse(rules.isEmpty());
            assertFalse(db.queryAllConsumptionsForFeedType(Collections.singletonList(feedType)).isEmpty());
        }
        // Nothing is stored for the user or the livestock preference until the app saves them, and
        // both queries return null for that.
        assertNull(db.queryUser());
        assertNull(db.queryLivestockPreference());
    }

    @Test
    public void queryWithConditionsAndOrder() {
        FeedType carp = db.queryFeedType(70);
        // joined on the feed type, ordered by sort priority, group and name; a brand keeps its own
        // concentrate next to the general one
        assertEquals(Arrays.asList("fish_concentrate", "intraco_concentrate", "fish_meal", "soybean_meal", "broken_rice", "rice_bran"),
                names(db.queryAllIngredientsForFeedTypeAndUser(carp, user("intraco"))));
        // A user of the general brand does not get the other brand's concentrate.
        assertFalse(names(db.queryAllIngredientsForFeedTypeAndUser(carp, user("general"))).contains("intraco_concentrate"));
        // a farmer in a country none of the ingredients is mapped to keeps the general concentrate
        // only, also when an ingredient has no group
        Ingredient riceBran = db.queryIngredients(Collections.singletonList(5L)).get(0);
        riceBran.groupNameReference = null;
        // Saved so the following query reads the missing group from the database, not from this
        // object.
        db.saveIngredient(riceBran);
        User elsewhere = user("general");
        elsewhere.setCountry("KE");
        assertEquals(Collections.singletonList("fish_concentrate"), names(db.queryAllIngredientsForFeedTypeAndUser(carp, elsewhere)));

        // Rates for two feed types come back as one list of 24 plus 29 rows, sorted by start age
        // across both rather than grouped by feed type.
        List<ConsumptionRate> rates = db.queryAllConsumptionsForFeedType(Arrays.asList(40L, 70L));
        assertEquals(24 + 29, rates.size());
        for (int i = 1; i < rates.size(); i++) {
            assertTrue(rates.get(i - 1).getStartAge() <= rates.get(i).getStartAge());
        }
    }

    @Test
    public void saveUpdateDeleteAndCount() {
        db.saveIngredientPreferenceWithIds(3L, 7L);
        // Saving the same pair twice still leaves one row.
        db.saveIngredientPreferenceWithIds(3L, 7L);
        assertEquals(1, db.queryIngredientPreferenceWithIds(7L).size());
        Ingredient fishMeal = db.queryIngredients(Collections.singletonList(3L)).get(0);
        // The check is per livestock: the pair saved for 7 does not mark the ingredient for 4.
        assertTrue(db.isIngredientCheckedForLivestock(fishMeal, 7L));
        assertFalse(db.isIngredientCheckedForLivestock(fishMeal, 4L));
        db.deleteIngredientPreferenceWithIds(3L, 7L);
        assertFalse(db.isIngredientCheckedForLivestock(fishMeal, 7L));

        fishMeal.price = 2100;
        db.saveIngredient(fishMeal);
        assertEquals(2100, db.queryIngredients(Collections.singletonList(3L)).get(0).price, 0);
        // Saving an existing ingredient updates it in place, so the count stays at six.
        assertEquals(6, db.queryAllIngredients().size());

        Record record = new Record();
        // An explicit id lets the record be queried back by 11.
        record.setId(11);
        record.setTitle("Pond 1");
        record.setCreationDate(new Date(1600000000000L));
        record.setPoundCycleRecords(Arrays.asList(cycle(1), cycle(2)));
        db.saveRecord(record);
        Record stored = db.queryRecord(11L);
        assertEquals("Pond 1", stored.getTitle());
        // The creation date round-trips to the millisecond.
        assertEquals(new Date(1600000000000L), stored.getCreationDate());
        assertEquals(2, stored.getPoundCycleRecords().size());

        record.setTitle("Pond 2");
        record.setPoundCycleRecords(Collections.singletonList(cycle(1)));
        // Updating with one cycle leaves one stored cycle, so the update replaces the record's
        // cycle list instead of adding to it.
        db.updateRecord(record);
        assertEquals("Pond 2", db.queryRecord(11L).getTitle());
        assertEquals(1, db.queryRecord(11L).getPoundCycleRecords().size());

        db.removeRecord(11L);
        assertNull(db.queryRecord(11L));
        // The record list is empty afterwards because this was the only record.
        assertTrue(db.queryRecords().isEmpty());
    }

    private static RecordPoundCycle cycle(long id) {
        RecordPoundCycle cycle = new RecordPoundCycle();
        cycle.setId(id);
        // Adding the id to the timestamp gives each cycle a distinct creation date.
        cycle.setCreationDate(new Date(1600000000000L + id));
        cycle.setFcr(1.5);
        return cycle;
    }
}
