/*
 * Runs the recipe flow screen by screen under Robolectric against a backend started once for the
 * whole class, so credits spent by one test stay spent for the next. setUp stores the livestock
 * preferences and a GPS fix, and login ticks ingredients. calculate() presses continue, grants the
 * coarse-location request by hand, and waits for both the next Intent and the upload's observer
 * notification. The later tests open the shopping list from that Intent and walk on to the
 * nutrition, feeding-table and hint screens. syncResult is the one value shared between a test and
 * the app: a UserService observer writes it and await polls it.
 */
package nl.bribelor.torrerio.recipe;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.di.AppComponent;
import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.browser.BrowserActivity;
import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;
import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;
import nl.bribelor.torrerio.ingredients.HintScreenActivity;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.UserService;

import static nl.bribelor.torrerio.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 21, 22, 24, 25, 26 and 28 from the ingredients screen on, logged in against the backend
 * replacement, on the shipped reference data. Each test starts where the setup screen leaves a
 * user: tilapia grower (feed type 52, rules "cp between 260 and 340", "cfibre lt 80", "lys gt 14"),
 * 100 fish aged 4 weeks, and the ingredients the user ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeJobsTest {

    /**
     * Dependency graph taken from the running application; every service the tests read or drive
     * comes from it.
     */
    private AppComponent graph;
    private UserService users;
    private PreferenceService prefs;
    /**
     * Last code the UserService observer received, null until the first notification. JUnit builds
     * a new test instance per test, so it starts null in each test. volatile makes the observer's
     * write visible to the thread polling it in await.
     */
    private volatile Integer syncResult;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before the first test, so a test that spends credits compares against the
        // count read after its own login rather than a fixed number.
        TestBackend.fresh();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Before
    public void setUp() {
        // The cast is needed to reach appComponent, which the plain Application type lacks.
        TorreRioApplication app = (TorreRioApplication) RuntimeEnvironment.getApplication();
        graph = app.appComponent;
        users = graph.provideUserService();
        prefs = graph.providePreferenceService();
        // The observer's argument is cast to Integer; a notification carrying another type would
        // throw inside the observer.
        users.addObserver((o, code) -> syncResult = (Integer) code);
        // A GPS fix is handed to the shadow LocationManager before any screen starts, so a
        // location is already on hand when the ingredients screen asks for one after its
        // permission grant.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(16.8);
        fix.setLongitude(96.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // what SelectSpecies, ChooseFeed and SetupFeed store
        prefs.setLivestockId(5);
        prefs.setLivestockTypeId(52);
        prefs.setFeedTypeId(52);
        prefs.setLivestockQuantity(100);
        prefs.setLivestockUnit(4);
        // Runs after the five setters, so what it stores includes all of them.
        prefs.storeLivestockPreference();
    }

    /** Logs in and ticks the ingredients with these ids, as the ingredients list stores a tick. */
    private void login(String email, String password, long... ticked) throws Exception {
        // Result and error are both ignored here; a failed login shows up only as isLoggedIn never
        // turning true in the await below.
        users.login(email, password).subscribe((user, error) -> { });
        await(users::isLoggedIn);
        for (long id : ticked) {
            // Looks each id up on its own and takes the first hit, so an id missing from the
            // reference data throws IndexOutOfBoundsException rather than being skipped.
            // setChecked writes the tick through prefs.
            graph.provideDatabaseService().queryIngredients(Collections.singletonList(id)).get(0).setChecked(prefs, true);
        }
    }

    private void farmer() throws Exception {
        // fish meal, soybean meal, rice bran, broken rice; the premix sachet is ticked by the screen
        login("farmer@example.com", "pond-farmer-42", 3, 4, 5, 6);
    }

    /**
     * Continue on the ingredients screen, allowing the location request it makes; returns the
     * Intent it starts, once the recipe upload is done.
     */
    private Intent calculate() throws Exception {
        ChooseIngredientsActivity activity = Robolectric.buildActivity(ChooseIngredientsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseIngredientsActivity.class)).setup().get();
        // The button is pressed only once the screen has enabled it;
        // infeasibleSetShowsNotEnoughSelected shows it stays disabled when no mix is found.
        await(() -> activity.binding.continueButton.isEnabled());
        activity.binding.continueButton.performClick();
        // Robolectric records a permission request without answering it. The test therefore grants
        // the permission on the shadow application and delivers the result itself, with the
        // request's own code.
        await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first requested permission is checked; the grant below still covers every
        // permission in the request.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A one-element array lets the await lambda store the Intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so the assignment inside the poll
        // keeps the single non-null one in next[0].
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Waiting for the observer too lets callers assert credits and sync state straight away;
        // the Intent alone says nothing about the upload.
        await(() -> syncResult != null);
        return next[0];
    }

    private ShoppingListActivity shoppingList() throws Exception {
        return Robolectric.buildActivity(ShoppingListActivity.class, calculate()).setup().get();
    }

    /**
     * Checks that the next started screen is of the given class and builds it from that Intent. It
     * then idles the main looper, so work the screen posted during setup has run before the test
     * reads its views.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Protein of the mix: the sum of each share times the ingredient's cp. Shares 0.25 and 0.749
     * on cp 550 and 130 give 137.5 + 97.37 = 234.87.
     */
    private static double protein(CalculationResult result) {
        double cp = 0;
        for (Map.Entry<Ingredient, Double> entry : result.getRatioMap().entrySet()) {
            cp += entry.getValue() * entry.getKey().cp;
        }
        return cp;
    }

    /**
     * Focuses the field before setting its text, as typing into it would.
     */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Grouping commas are removed first, so "1,000" reads as 1000 and "10,000" as 10000.
     */
    private static double number(EditText field) {
        return Double.parseDouble(field.getText().toString().replace(",", ""));
    }

    @Test
    public void calculateOpensShoppingListAndTakesCredit() throws Exception {
        farmer();
        // Read after login, so the check below holds whatever earlier tests in the class spent.
        int credits = users.getCreditsLeft();
        Intent next = calculate();
        assertEquals(ShoppingListActivity.class.getName(), next.getComponent().getClassName());
        // the cheapest mix sits on the protein floor; shares sum to 0.999 before normalising
        assertEquals(260 / 0.999, protein(graph.provideDatabaseService().queryLastCalculationResults()), 0.01);
        assertEquals(Integer.valueOf(UserService.UPDATED_RECIPES_SYNC_SUCCESSFUL), syncResult);
        assertFalse(users.areRecipesOutOfSync());
        // One credit is taken for one tilapia grower calculation.
        assertEquals(credits - 1, users.getCreditsLeft());
    }

    @Test
    public void intracoRulesAndNoCreditsAnswer402() throws Exception {
        // This account starts with no credits, which is what makes the backend answer the upload
        // with 402.
        login("advisor@example.com", "no-credits-7", 3, 4, 5, 6);
        calculate();
        // concentrates/intraco.sql turns rule 7 into "cp between 270 and 350"
        assertEquals(270 / 0.999, protein(prefs.getLastCalculationResults()), 0.01);
        // 402: the recipe is dropped locally, the user refreshed, the sync counts as done
        assertEquals(Integer.valueOf(UserService.UPDATED_RECIPES_SYNC_SUCCESSFUL), syncResult);
        assertFalse(users.areRecipesOutOfSync());
        // The balance stays at 0 rather than going below it.
        assertEquals(0, users.getCreditsLeft());
    }

    @Test
    public void infeasibleSetShowsNotEnoughSelected() throws Exception {
        // rice bran and broken rice alone can't reach 260 g/kg protein
        login("farmer@example.com", "pond-farmer-42", 5, 6);
        // No calculate() here: the status text appears without pressing continue, so the test only
        // builds the screen and waits.
        ChooseIngredientsActivity activity = Robolectric.buildActivity(ChooseIngredientsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseIngredientsActivity.class)).setup().get();
        String notEnough = activity.getString(R.string.auto_calculate_not_enough_selected);
        // Compared with the string resource rather than a literal, so the check follows whatever
        // text the resource holds.
        await(() -> notEnough.equals(activity.binding.autoCalculateStatus.getText().toString()));
        assertFalse(activity.binding.continueButton.isEnabled());
    }

    @Test
    public void shoppingListRowsAndTotals() throws Exception {
        farmer();
        ShoppingListActivity list = shoppingList();
        Map<Ingredient, Double> recipe = prefs.getLastCalculationResults().getRatioMap();
        // Shares at or below 0.000001 count as unused; SolverRulesTest shows the solver leaves
        // such a tiny share on an ingredient it holds down.
        int used = 0;
        for (Double ratio : recipe.values()) {
            used += ratio > 0.000001 ? 1 : 0;
        }
        // One row per used ingredient; unused ones get none.
        assertEquals(used, list.ingredientRows.size());
        // premix_standard: mix ratio 10 a tonne; the ingredients share the other 990 kg
        assertEquals("10.0", list.sachetRow.binding.price.getText().toString());
        // Starts at the sachet's 10 kg, so the rows' sum can be checked against a full tonne.
        double rowsKg = 10;
        // The expected cost starts with the sachet's price for 1000 kg. Each used ingredient then
        // adds its price times its kg.
        double cost = graph.provideCalculatorService().getSachetPrice(prefs.getPreferredSachet(), 1000, graph.provideDatabaseService(), users);
        for (Map.Entry<Ingredient, Double> entry : recipe.entrySet()) {
            if (entry.getValue() > 0.000001) {
                TextView weight = list.ingredientRows.get(entry.getKey().getId()).binding.price;
                // Each row shows share × 990 kg to within half a kilo; a share of 0.25 shows about
                // 247.5.
                assertEquals(entry.getValue() * 990, Double.parseDouble(weight.getText().toString()), 0.5);
                rowsKg += Double.parseDouble(weight.getText().toString());
                cost += entry.getKey().getPrice(graph.provideDatabaseService(), users) * entry.getValue() * 990;
            }
        }
        // Each row may be off by up to 0.5 kg from rounding, so the sum's tolerance grows with the
        // row count.
        assertEquals(1000, rowsKg, 0.5 * used);
        double perKg = graph.provideCalculatorService().calculateTotalPricePerKgKilogramUnit(recipe,
                prefs.getPreferredSachet(), graph.provideDatabaseService(), users);
        assertTrue(list.binding.sectionInclude.titleText.getText().toString().contains(list.getString(R.string.feed_name_tilapia_grower)));
        // Locale.US formats with a dot and two decimals, turning 1234.5 into "1234.50", to match
        // the header text.
        assertTrue(list.binding.sectionInclude.priceText.getText().toString().contains(String.format(Locale.US, "%.2f", perKg)));
        ShoppingListActivity.TotalRowHolder total = list.totalRow;
        assertEquals("MMK", total.binding.totalCurrencyTextView.getText().toString());
        // The total row opens at 1000 kg, with the price of that tonne.
        assertEquals(1000, number(total.binding.weightEditText), 0);
        assertEquals(cost, number(total.binding.priceEditText), 1);
        type(total.binding.weightEditText, "2000");
        assertEquals(2 * cost, number(total.binding.priceEditText), 1);
        // 20000 kg is typed but the field then reads 10000. The screen caps the weight at 10000
        // kg, and the price follows at ten times the tonne's cost.
        type(total.binding.weightEditText, "20000");
        assertEquals(10000, number(total.binding.weightEditText), 0);
        assertEquals(10 * cost, number(total.binding.priceEditText), 1);
        // Typing a price drives the weight back: with perKg 500, a price of 500000 gives a weight
        // of 1000.
        type(total.binding.priceEditText, "500000");
        assertEquals(Math.round(500000 / perKg), number(total.binding.weightEditText), 0);
    }

    @Test
    public void nutritionShowsRecipeValues() throws Exception {
        farmer();
        ShoppingListActivity list = shoppingList();
        list.binding.nutritiousValueButton.performClick();
        NutritionActivity nutrition = next(list, NutritionActivity.class);
        // The cast reaches nutritionLabelIds, which the plain adapter type lacks.
        NutritionActivity.NutritionAdapter adapter = (NutritionActivity.NutritionAdapter) nutrition.binding.nutritionList.getAdapter();
        // feed type 52 hides the fifth row and shows carbon and nitrogen instead of amino acids
        assertEquals(8, adapter.getItemCount());
        // Index 2 of the label ids is carbon for this feed type.
        assertEquals(R.string.activity_nutrition_carbon, adapter.nutritionLabelIds[2]);
        // Position 1 holds the protein row; it must show the floor the solver hit, 260 / 0.999
        // with one decimal, "260.3".
        NutritionActivity.NutritionViewHolder row = (NutritionActivity.NutritionViewHolder)
                nutrition.binding.nutritionList.findViewHolderForAdapterPosition(1);
        assertEquals(String.format(Locale.US, "%.1f", 260 / 0.999), row.binding.valueTextView.getText().toString());
    }

    @Test
    public void feedingTableDayWeekAndQuantity() throws Exception {
        farmer();
        ShoppingListActivity list = shoppingList();
        list.binding.howMuchToFeedButton.performClick();
        FeedQuantityOverviewActivity table = next(list, FeedQuantityOverviewActivity.class);
        // one row a week: 15 g a fish in week 1, 24 g in week 2; 100 fish, shown per day first
        assertEquals("Week 2", table.rows.get(1).binding.ageText.getText().toString());
        // Shown per day at first. 15 g × 100 fish is 1.5 kg a week, and / 7 gives 0.214, shown as
        // "0.21". Week 2 is 2.4 / 7 = 0.343, shown as "0.34".
        assertEquals("0.21", table.rows.get(0).binding.consumptionText.getText().toString());
        assertEquals("0.34", table.rows.get(1).binding.consumptionText.getText().toString());
        // The header switches the table to per week: 1.50 and 2.40 kg.
        table.binding.toggleHeader.performClick();
        assertEquals("1.50", table.rows.get(0).binding.consumptionText.getText().toString());
        assertEquals("2.40", table.rows.get(1).binding.consumptionText.getText().toString());
        // 300 fish triple the weekly figures: 15 × 300 / 1000 = 4.50 kg.
        table.binding.quantityEditText.setText("300");
        assertEquals("4.50", table.rows.get(0).binding.consumptionText.getText().toString());
        assertEquals("7.20", table.rows.get(1).binding.consumptionText.getText().toString());
        // the feed's total and the table's total: the weekly rates summed, times the fish
        List<ConsumptionRate> rates = graph.provideDatabaseService().queryAllConsumptionsForFeedType(Collections.singletonList(52L));
        double grams = 0;
        for (ConsumptionRate rate : rates) {
            grams += rate.getGrams();
        }
        // Grams summed, times 300 fish, over 1000 for kg, then grouped with no decimals: 5000 g a
        // fish gives "1,500".
        String total = String.format(Locale.US, "%,.0f", grams * 300 / 1000);
        // The two rows right after the last week row both show this total.
        assertEquals(total, table.rows.get(rates.size()).binding.consumptionText.getText().toString());
        assertEquals(total, table.rows.get(rates.size() + 1).binding.consumptionText.getText().toString());
        Spanned disclaimer = (Spanned) table.binding.feedQuantityDisclaimer.getText();
        // The first clickable span in the disclaimer is clicked directly, which runs its handler
        // without a touch event.
        disclaimer.getSpans(0, disclaimer.length(), ClickableSpan.class)[0].onClick(table.binding.feedQuantityDisclaimer);
        // The click opens a screen with the knowledge base address in its "url" extra.
        assertEquals("https://www.livestock-guide.example/knowledge-database",
                shadowOf(table).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void hintScreenOpensKnowledgeBase() throws Exception {
        farmer();
        ShoppingListActivity list = shoppingList();
        // How-to-mix opens the hint screen.
        list.binding.howToMixButton.performClick();
        HintScreenActivity hint = next(list, HintScreenActivity.class);
        hint.binding.knowledgeDatabaseButton.performClick();
        Intent browser = shadowOf(hint).getNextStartedActivity();
        // The knowledge base button opens the in-app BrowserActivity, with the address in the
        // "url" extra.
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://www.aquaguide.example/knowledge-database", browser.getStringExtra("url"));
        // The header's settings button closes the hint screen.
        hint.binding.headerView.settingsButton.performClick();
        assertTrue(hint.isFinishing());
    }
}
