/*
 * Walks the recipe setup screens through their own buttons, lists and dialogs: species choice, the
 * grouped feed-type list, herd size and age entry, then the ingredient list with its
 * auto-calculation, prices and premix dialogs. Each screen is built by next from the intent the
 * previous one started. The preferences one screen writes (livestock, feed type, quantity, age,
 * preferred sachet) are therefore what the following screen reads. Ingredient steps wait on
 * settle, which polls until the status text leaves its calculating value, before the continue
 * button is judged. Rows the reference data lacks, such as an inactive livestock type or a changed
 * country factor, are edited through FlowManager.
 */
package nl.bribelor.torrerio.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.ui.listeners.IngredientDetailsDialog;
import app.ui.listeners.IngredientListAdapter.IngredientViewHolder;
import app.ui.listeners.PremixIngredientDialog;
import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;
import nl.bribelor.torrerio.model.entity.country.Country;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.npc_info.NpcInfoActivity;
import nl.bribelor.torrerio.settings.ManualActivity;
import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.species.SelectSpeciesActivity;

import static nl.bribelor.torrerio.TestBackend.await;
import static nl.bribelor.torrerio.TestBackend.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 15-20 (species, feed type, herd size and age, ingredients) run from their start through the
 * app's own screens, on the shipped reference data, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeSetupJobsTest {

    /**
     * Indexes into button(...), not livestock ids: carp is the first button, tilapia the third.
     */
    private static final int CARP = 0;
    private static final int TILAPIA = 2;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.fresh();
    }

    private static PreferenceService preferences() {
        return graph().providePreferenceService();
    }

    /** Logs the seed farmer in as LoginActivity does. */
    private static void login() throws InterruptedException {
        UserService userService = graph().provideUserService();
        // Both callbacks are ignored; the wait below ends only once a current user appears, so a
        // failed login shows up only through the wait.
        userService.login("farmer@example.com", "pond-farmer-42").subscribe(u -> { }, e -> { });
        await(() -> userService.getCurrentUser() != null);
    }

    /**
     * Fails unless the screen started exactly the expected activity; building from that intent
     * carries its extras into the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static SelectSpeciesActivity species() {
        return Robolectric.buildActivity(SelectSpeciesActivity.class).setup().get();
    }

    /** The species screen's buttons in order: carp (7), catfish (4), tilapia (5). */
    private static View button(SelectSpeciesActivity species, int index) {
        // Index 0 is carp, 1 catfish, 2 tilapia.
        return new View[]{species.binding.buttonCarp, species.binding.buttonCatfish, species.binding.buttonTilapia}[index];
    }

    private static ChooseFeedActivity feeds(int button) {
        SelectSpeciesActivity species = species();
        button(species, button).performClick();
        ChooseFeedActivity choose = next(species, ChooseFeedActivity.class);
        // ListView rows exist only after the shadow populates them, which performItemClick and
        // getChildAt need.
        shadowOf(choose.binding.list).populateItems();
        return choose;
    }

    private static SetupFeedActivity setup(int button, int position) {
        ChooseFeedActivity choose = feeds(button);
        // Positions count adapter rows with headers included, so for tilapia, 3 is the feed type
        // under the second header.
        shadowOf(choose.binding.list).performItemClick(position);
        return next(choose, SetupFeedActivity.class);
    }

    private static boolean confirm(SetupFeedActivity setup, String quantity, String age) {
        setup.quantityEditText.setText(quantity);
        setup.binding.ageEditText.setText(age);
        setup.binding.continueButton.performClick();
        // Peeks rather than takes the started activity, so a following next(...) can still use it;
        // true means the entries were accepted.
        return shadowOf(setup).peekNextStartedActivity() != null;
    }

    /** Carp grower, 100 animals of 4 weeks, logged in: the ingredient screen after its first check. */
    private static ChooseIngredientsActivity ingredients() throws InterruptedException {
        login();
        SetupFeedActivity setup = setup(CARP, 1);
        assertTrue(confirm(setup, "100", "4"));
        ChooseIngredientsActivity screen = next(setup, ChooseIngredientsActivity.class);
        settle(screen);
        return screen;
    }

    private static void settle(ChooseIngredientsActivity screen) throws InterruptedException {
        // The calculating text is read from resources once; any other status ends the wait,
        // success and failure alike.
        String calculating = screen.getString(R.string.auto_calculate_calculating);
        await(() -> !calculating.contentEquals(screen.binding.autoCalculateStatus.getText()));
    }

    private static IngredientViewHolder row(ChooseIngredientsActivity screen, String reference) {
        RecyclerView list = screen.binding.ingredientList;
        // Laid out 4000 px tall so that every row gets a bound holder;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The instanceof check skips non-ingredient rows; rows are matched by reference name,
            // not by position.
            if (holder instanceof IngredientViewHolder && ((IngredientViewHolder) holder).currentItem.getReferenceName().equals(reference)) {
                return (IngredientViewHolder) holder;
            }
        }
        // Fails the test and names the missing reference rather than returning null.
        throw new AssertionError("no row " + reference);
    }

    private static void toggle(ChooseIngredientsActivity screen, String reference) throws InterruptedException {
        // The tap flips the row's check, and settle waits for the recalculation that the change
        // starts.
        row(screen, reference).binding.lineView.performClick();
        settle(screen);
    }

    @Test
    public void speciesButtonsPickLivestockAndOpenFeedTypes() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.binding.speciesButton.performClick();
        SelectSpeciesActivity species = next(dashboard, SelectSpeciesActivity.class);
        // The livestock ids the three buttons must store, in button order.
        long[] livestock = {7, 4, 5};
        for (int i = 0; i < livestock.length; i++) {
            button(species, i).performClick();
            ChooseFeedActivity choose = next(species, ChooseFeedActivity.class);
            // The choice is stored before the next screen reads it, and that screen's title is the
            // species' name resource.
            assertEquals(livestock[i], (long) preferences().getLivestock().getId());
            assertEquals(species.getString(new int[]{R.string.livestock_name_carp, R.string.livestock_name_catfish,
                    R.string.livestock_name_tilapia}[i]), choose.binding.header.titleTextView.getText().toString());
        }
        species.binding.header.helpButton.performClick();
        next(species, ManualActivity.class);
        species.binding.header.settingsButton.performClick();
        next(species, SettingsActivity.class);
    }

    @Test
    public void feedTypesGroupedAndTapStoresChoice() {
        ChooseFeedActivity choose = feeds(TILAPIA);
        ListView list = choose.binding.list;
        // tilapia: its two livestock types, each a header over its one feed type, then the info row
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("tilapia", ((LivestockType) list.getAdapter().getItem(0)).getReferenceName());
        assertEquals("tilapia_npc_starter", ((FeedType) list.getAdapter().getItem(3)).getReferenceName());
        // getView without a recycled view inflates a fresh row, so its text, icon and separator
        // colour can be read without a laid-out list.
        View feedRow = list.getAdapter().getView(1, null, list);
        assertTrue(((TextView) feedRow.findViewById(R.id.description)).getText().toString()
                .startsWith(choose.getString(R.string.feed_name_tilapia_grower) + "\n"));
        assertEquals(R.drawable.feedtype_grower, shadowOf(((ImageView) feedRow.findViewById(R.id.primaryIcon)).getDrawable()).getCreatedFromResId());
        // The separator's stroke colour is the species' highlight colour, read through the
        // gradient drawable's shadow.
        assertEquals(choose.getColor(R.color.feed_selection_highlight_tilapia),
                ((ShadowGradientDrawable) Shadow.extract(feedRow.findViewById(R.id.separator).getBackground())).getStrokeColor());
        View header = list.getAdapter().getView(2, null, list);
        assertTrue(((TextView) header.findViewById(R.id.groupDescriptionView)).getText().toString()
                .startsWith(choose.getString(R.string.feed_group_name_tilapia_npc)));
        // the NPC header recycled for the tilapia group loses its info icon
        View recycled = list.getAdapter().getView(0, header, list);
        // Recycling the NPC header for position 0 must clear the left compound drawable it
        // carried; a recycled row that kept it fails here.
        assertNull(((TextView) recycled.findViewById(R.id.groupNameView)).getCompoundDrawables()[0]);

        shadowOf(list).performItemClick(3);
        next(choose, SetupFeedActivity.class);
        // Tapping the NPC starter stores feed type 53 and switches the stored livestock type to
        // the NPC group.
        assertEquals(53L, (long) preferences().getFeedType().getId());
        assertEquals("tilapia_npc", preferences().getLivestockType().getReferenceName());

        choose.binding.header.helpButton.performClick();
        next(choose, ManualActivity.class);
        choose.binding.header.settingsButton.performClick();
        next(choose, SettingsActivity.class);
    }

    @Test
    public void npcGroupHeaderOpensNpcInfo() {
        ChooseFeedActivity choose = feeds(TILAPIA);
        // getChildAt(2) works only because feeds populated the rows; position 2 is the NPC header.
        View header = choose.binding.list.getChildAt(2);
        header.findViewById(R.id.groupNameView).performClick();
        next(choose, NpcInfoActivity.class);
    }

    @Test
    public void livestockTypeWithoutActiveValueIsLeftOut() {
        // Clearing _active and saving the row directly drops livestock type 53 from the grouped
        // list.
        LivestockType npc = graph().provideDatabaseService().queryLivestockType(53);
        npc._active = null;
        FlowManager.e(LivestockType.class).save(npc);
        ListView list = feeds(TILAPIA).binding.list;
        // tilapia's header over its feed type, then the info row
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("tilapia", ((LivestockType) list.getAdapter().getItem(0)).getReferenceName());
    }

    @Test
    public void herdSizeAndAgeRememberedAndOpenIngredients() {
        SetupFeedActivity setup = setup(CARP, 1);
        // With no stored age, the field starts at 1, the carp grower's minimum.
        assertEquals("1", setup.binding.ageEditText.getText().toString());
        assertTrue(confirm(setup, "100", "4"));
        next(setup, ChooseIngredientsActivity.class);
        assertEquals(100, preferences().getLivestockQuantity());
        assertEquals(4, preferences().getLivestockAge());

        // A second pass through species and feed type shows the stored values filled in.
        SetupFeedActivity again = setup(CARP, 1);
        assertEquals("100", again.quantityEditText.getText().toString());
        assertEquals("4", again.binding.ageEditText.getText().toString());
    }

    @Test
    public void quantityAndAgeLimits() {
        // carp grower: ages 1 to 30, of which 29 is the last accepted
        SetupFeedActivity setup = setup(CARP, 1);
        // Every refused entry leaves a toast; an empty quantity gets the general invalid-value
        // message.
        assertFalse(confirm(setup, "", "4"));
        assertEquals(setup.getString(R.string.error_livestock_invalid_value), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm(setup, "0", "4"));
        assertFalse(confirm(setup, "3000000000", "4"));
        // The refused quantity is quoted back in its message.
        assertEquals(setup.getString(R.string.setup_feed_invalid_quantity, "3000000000"), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm(setup, "10", ""));
        assertEquals(setup.getString(R.string.error_invalid_age), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm(setup, "10", "0"));
        assertEquals(setup.getString(R.string.error_minimum_age, 1), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm(setup, "10", "30"));
        // 30 is refused, with the maximum given as 29.
        assertEquals(setup.getString(R.string.error_maximum_age, 29), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm(setup, "10", "99999999999"));
        // A far larger age, 99999999999, gets the same maximum message as 30 rather than a
        // different error.
        assertEquals(setup.getString(R.string.error_maximum_age, 29), ShadowToast.getTextOfLatestToast());
        assertTrue(confirm(setup, "10", "29"));

        // tilapia NPC starter: expanded input, no age limits, so no age field and its first
        // calculation age is taken
        SetupFeedActivity npc = setup(TILAPIA, 3);
        assertNull(npc.findViewById(R.id.layout_stub_feed_type_expanded));
        assertNotNull(npc.findViewById(R.id.layout_stub_feed_type_inline));
        // The hidden field's text is still submitted, but the stored age becomes 2, not what the
        // field held.
        assertEquals(View.GONE, npc.binding.ageEditText.getVisibility());
        assertTrue(confirm(npc, "20", npc.binding.ageEditText.getText().toString()));
        assertEquals(2, preferences().getLivestockAge());
    }

    @Test
    public void ingredientsCheckUncheckAndPriceRerunFeasibility() throws Exception {
        ChooseIngredientsActivity screen = ingredients();
        // sachets first, and exactly one concentrate checked
        assertTrue(screen.concentrateItems.get(0) instanceof Sachet);
        // Checked state is asked through the screen's preference service, so the count reflects
        // what is stored there.
        int checked = 0;
        for (SelectableMarketItem item : screen.concentrateItems) {
            checked += item.isChecked(screen.preferenceService) ? 1 : 0;
        }
        assertEquals(1, checked);
        // With only the concentrate checked, continue stays disabled.
        assertFalse(screen.binding.continueButton.isEnabled());

        // Soybean meal alone is not enough, and adding broken rice makes the set feasible.
        // Removing it disables continue again, and the last toggle restores the feasible set for
        // the price step.
        toggle(screen, "soybean_meal");
        assertFalse(screen.binding.continueButton.isEnabled());
        toggle(screen, "broken_rice");
        assertTrue(screen.binding.continueButton.isEnabled());
        toggle(screen, "broken_rice");
        assertFalse(screen.binding.continueButton.isEnabled());
        toggle(screen, "broken_rice");

        IngredientViewHolder soybean = row(screen, "soybean_meal");
        soybean.binding.amountEditText.setText("12.5");
        // Done on the keyboard commits the price; continue is off while the recalculation runs and
        // comes back after settle.
        soybean.binding.amountEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(screen.binding.continueButton.isEnabled());
        settle(screen);
        assertTrue(screen.binding.continueButton.isEnabled());
        // Ingredient 4 is read back to see the typed soybean meal price as stored.
        Ingredient stored = screen.databaseService.queryIngredients(Collections.singletonList(4L)).get(0);
        // Myanmar's factor is 1429, so the typed local price is the stored one
        assertEquals(12.5, stored.price, 1e-9);

        // a tapped premix becomes the one chosen premix; tapping the other switches back
        toggle(screen, "premix_plus");
        // Sachet 2 is premix plus and sachet 1 premix standard, as the two asserts show.
        assertEquals(2L, screen.preferenceService.getPreferredSachet().getId().longValue());
        assertFalse(row(screen, "premix_standard").currentItem.isChecked(screen.preferenceService));
        toggle(screen, "premix_standard");
        assertEquals(1L, screen.preferenceService.getPreferredSachet().getId().longValue());
    }

    @Test
    public void ingredientDetailsAndPremixDialogs() throws Exception {
        ChooseIngredientsActivity screen = ingredients();
        // An ordinary ingredient's details text opens the details dialog, titled with its name.
        row(screen, "fish_meal").binding.detailsTextView.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details instanceof IngredientDetailsDialog);
        assertEquals(screen.getString(R.string.ingredient_fish_meal),
                ((TextView) details.findViewById(R.id.titleTextView)).getText().toString());
        details.dismiss();

        IngredientViewHolder premix = row(screen, "premix_standard");
        premix.binding.detailsTextView.performClick();
        PremixIngredientDialog dialog = (PremixIngredientDialog) ShadowDialog.getLatestDialog();
        // stored 10 (tenths) shows as 1
        assertEquals("1", dialog.binding.percentageEditText.getText().toString());
        // Setting the text saves at once: 0.5 typed is stored as 5, ten times the shown value,
        // before save is pressed.
        dialog.binding.percentageEditText.setText("0.5");
        assertEquals(5.0, screen.databaseService.querySachet(1L).mixRatio, 1e-9);
        dialog.binding.saveChangesButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving refreshes the row, which shows the premix name with 0.5.
        assertEquals(screen.getString(R.string.activity_choose_ingredients_premix_format,
                screen.getString(R.string.ingredient_premix_standard), 0.5),
                row(screen, "premix_standard").binding.currencyTextView.getText().toString());
    }

    @Test
    public void premixRatioIsTenTimesTypedCappedAtTen() throws Exception {
        ChooseIngredientsActivity screen = ingredients();
        // premix_plus holds 5 tenths, shown as 0.5.
        row(screen, "premix_plus").binding.detailsTextView.performClick();
        PremixIngredientDialog dialog = (PremixIngredientDialog) ShadowDialog.getLatestDialog();
        assertEquals("0.5", dialog.binding.percentageEditText.getText().toString());
        // Typing 2 would give 20 tenths; it is capped at 10, and the field is rewritten to 1.
        dialog.binding.percentageEditText.setText("2");
        assertEquals(10.0, screen.databaseService.querySachet(2L).mixRatio, 1e-9);
        assertEquals("1", dialog.binding.percentageEditText.getText().toString());
    }

    @Test
    public void localPriceConvertsByCountryFactor() throws Exception {
        login();
        DatabaseService db = graph().provideDatabaseService();
        UserService users = graph().provideUserService();
        Country myanmar = db.getCountryForId("MM");
        // The factor is set to 1.5 and saved so that the conversion below reads it.
        myanmar._factor = 1.5;
        FlowManager.e(Country.class).save(myanmar);

        Ingredient ingredient = new Ingredient();
        // Stored price = typed × 1429 ÷ factor: 3 × 1429 ÷ 1.5 = 2858, and getPrice reverses this
        // back to 3.
        ingredient.setPrice(3.0, db, users);
        assertEquals(3.0 * 1429 / 1.5, ingredient.price, 1e-9);
        assertEquals(3.0, ingredient.getPrice(db, users), 1e-9);
        // without the user's country the typed price is kept as it is
        ingredient.setPrice(3.0, db, null);
        // With no user service the stored value equals the typed one.
        assertEquals(3.0, ingredient.price, 1e-9);
    }
}
