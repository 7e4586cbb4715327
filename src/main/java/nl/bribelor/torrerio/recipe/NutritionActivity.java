/*
 * Builds a screen listing nutrient rows for the current feed mix. onCreate takes its services from
 * the application's AppComponent, lets the FeedMixBaseActivity base set up, fills the header and
 * feed summary, then walks the user's ingredients for the feed type and folds each ingredient's
 * ratio and nutrient fields into the NutritionAdapter's arrays. Which ingredient field feeds which
 * row depends on the livestock id and, for livestock type 52, on the type id too. The adapter
 * reads parallel arrays indexed by row, and a label of Integer.MIN_VALUE drops that row from both
 * the item count and the position mapping.
 */
package nl.bribelor.torrerio.recipe;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OverviewBaseBinding;
import app.databinding.ValueItemBaseBinding;
import app.di.AppComponent;
import app.welbeno.FeedMixBaseActivity;
import app.welbeno.NutritionBackClickListener;
import app.welbeno.NutritionHelpClickListener;

import support.shared.common.util.Util;

import java.util.Locale;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.service.CalculatorService;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

/**
 * Shows the nutrient totals of the current feed mix, summed over its ingredients.
 */
public class NutritionActivity extends FeedMixBaseActivity<OverviewBaseBinding> {

    /**
     * Taken from the AppComponent in onCreate and handed back through the getter overrides below;
     * they stay null until onCreate has run.
     */
    public CalculatorService calculatorService;
    public DatabaseService databaseService;
    public ImageService imageService;
    public PreferenceService preferenceService;
    public TranslationService translationService;
    public UserService userService;

    /**
     * Steps run in a fixed order: services first, then super.onCreate, then the views, then the
     * list. binding and the base fields feedType and livestockType are read only after
     * super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The services are fetched before super.onCreate, so the getters below already return them
        // if the base class calls them while it sets up.
        AppComponent component = ((TorreRioApplication) getApplicationContext()).appComponent;
        calculatorService = component.provideCalculatorService();
        databaseService = component.provideDatabaseService();
        imageService = component.provideImageService();
        preferenceService = component.providePreferenceService();
        // The rating preference service is requested here but not kept in a field.
        component.provideRatingPreferenceService();
        translationService = component.provideTranslationService();
        userService = component.provideUserService();

        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the highlight view returned by getHighlightView comes from
        // a binding the base class has already set.
        applyHighlightColor();

        binding.headerBinding.titleTextView.setText(R.string.activity_nutrition_title);
        binding.headerBinding.subtitleTextView.setText(R.string.activity_nutrition_subtitle);
        binding.headerBinding.helpButton.setOnClickListener(new NutritionHelpClickListener(this));
        binding.headerBinding.settingsButton.setOnClickListener(new NutritionBackClickListener(this));

        // Fills the summary card's text views, which the base class finds through the getTextView
        // overrides further down.
        refreshFeedSummary();

        binding.nutritionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Specify an adapter
        NutritionAdapter adapter = new NutritionAdapter();
        binding.nutritionList.setAdapter(adapter);

        // Add a divider list
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // If the drawable lookup returns null, the divider keeps its default drawable instead of
        // being given a null one.
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.nutrition_list_separator);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.nutritionList.addItemDecoration(divider);

        // Populate list
        for (Ingredient ingredient : preferenceService.getIngredientsFromFeedTypeAndUser(feedType, userService.getCurrentUser())) {
            // The ratio comes from the base class by ingredient id. Null, zero, values within
            // 0.000001 of zero and NaN are all skipped, because the negated comparison is also
            // true for NaN; for example 0.0000005 is skipped while 0.5 is used.
            Double kg = getRatioForItemId(ingredient.getId());
            if (kg == null || !(Math.abs(kg) > 0.000001)) {
                continue;
            }

            // Both ids are boxed Longs; the == comparisons below unbox them, so they compare by
            // value.
            Long livestockId = livestockType.getLivestockId();
            Long livestockTypeId = livestockType.getId();

            // Row 0 takes its label and source field from the livestock id: 1 and 2 share one
            // label with different fields, 3 uses a scaled field and its own label, and 4 or 5 use
            // a third label. Any other id leaves row 0's label at its default and its value
            // unchanged.
            if (livestockId == 1) {
                adapter.nutritionLabelIds[0] = R.string.activity_nutrition_list_item_0_0;
                // Each row's running value is passed into Util.getNutrition and the result is
                // stored back, so every ingredient with a non-zero ratio is folded into the same
                // row in turn.
                adapter.nutritionValues[0] = (float) Util.getNutrition(kg, ingredient.oebr, adapter.nutritionValues[0], adapter.nutritionValues[0], adapter.nutritionValues[0]);
            } else if (livestockId == 2) {
                adapter.nutritionLabelIds[0] = R.string.activity_nutrition_list_item_0_0;
                adapter.nutritionValues[0] = (float) Util.getNutrition(kg, ingredient.oelh, adapter.nutritionValues[0], adapter.nutritionValues[0], adapter.nutritionValues[0]);
            } else if (livestockId == 3) {
                adapter.nutritionLabelIds[0] = R.string.activity_nutrition_list_item_0_1;
                adapter.nutritionValues[0] = (float) Util.getNutrition(kg, ingredient.ewcvb2015 * 2103.2, adapter.nutritionValues[0], adapter.nutritionValues[0], adapter.nutritionValues[0]);
            } else if (livestockId == 5 || livestockId == 4) {
                adapter.nutritionLabelIds[0] = R.string.activity_nutrition_list_item_0_2;
                adapter.nutritionValues[0] = (float) Util.getNutrition(kg, ingredient.decat, adapter.nutritionValues[0], adapter.nutritionValues[0], adapter.nutritionValues[0]);
            }

            // Row 1 always starts from cp. Only livestock type 52 adds more to it, below.
            adapter.nutritionValues[1] = (float) Util.getNutrition(kg, ingredient.cp, adapter.nutritionValues[1], adapter.nutritionValues[1], adapter.nutritionValues[1]);

            // Livestock ids 4 and 5 fill rows 2 to 4 from one set of ingredient fields; every
            // other id uses the second set.
            if (livestockId == 4 || livestockId == 5) {
                adapter.nutritionValues[2] = (float) Util.getNutrition(kg, ingredient.alyscat, adapter.nutritionValues[2], adapter.nutritionValues[2], adapter.nutritionValues[2]);
                adapter.nutritionValues[3] = (float) Util.getNutrition(kg, ingredient.ametcat, adapter.nutritionValues[3], adapter.nutritionValues[3], adapter.nutritionValues[3]);
                adapter.nutritionValues[4] = (float) Util.getNutrition(kg, ingredient.amccat, adapter.nutritionValues[4], adapter.nutritionValues[4], adapter.nutritionValues[4]);
            } else {
                adapter.nutritionValues[2] = (float) Util.getNutrition(kg, ingredient.dlysp, adapter.nutritionValues[2], adapter.nutritionValues[2], adapter.nutritionValues[2]);
                adapter.nutritionValues[3] = (float) Util.getNutrition(kg, ingredient.dmetp, adapter.nutritionValues[3], adapter.nutritionValues[3], adapter.nutritionValues[3]);
                adapter.nutritionValues[4] = (float) Util.getNutrition(kg, ingredient.dmcp, adapter.nutritionValues[4], adapter.nutritionValues[4], adapter.nutritionValues[4]);
            }

            // Rows 5 to 8 use the same ingredient fields for every livestock id.
            adapter.nutritionValues[5] = (float) Util.getNutrition(kg, ingredient.ca, adapter.nutritionValues[5], adapter.nutritionValues[5], adapter.nutritionValues[5]);
            adapter.nutritionValues[6] = (float) Util.getNutrition(kg, ingredient.p, adapter.nutritionValues[6], adapter.nutritionValues[6], adapter.nutritionValues[6]);
            adapter.nutritionValues[7] = (float) Util.getNutrition(kg, ingredient.cfat, adapter.nutritionValues[7], adapter.nutritionValues[7], adapter.nutritionValues[7]);
            adapter.nutritionValues[8] = (float) Util.getNutrition(kg, ingredient.cfibre, adapter.nutritionValues[8], adapter.nutritionValues[8], adapter.nutritionValues[8]);

            // Livestock type 52 relabels rows 2 and 3 and hides row 4. Row 4's value is still
            // accumulated above; only its display is suppressed.
            if (livestockTypeId == 52) {
                // For type 52 these calls come after the earlier ones, so each row gets a second
                // contribution from the same ingredient on top of the value it already took above.
                adapter.nutritionValues[0] = (float) Util.getNutrition(kg, ingredient.f_de, adapter.nutritionValues[0], adapter.nutritionValues[0], adapter.nutritionValues[0]);
                adapter.nutritionValues[1] = (float) Util.getNutrition(kg, ingredient.f_cp, adapter.nutritionValues[1], adapter.nutritionValues[1], adapter.nutritionValues[1]);
                adapter.nutritionLabelIds[2] = R.string.activity_nutrition_carbon;
                adapter.nutritionValues[2] = (float) Util.getNutrition(kg, ingredient.f_carb, adapter.nutritionValues[2], adapter.nutritionValues[2], adapter.nutritionValues[2]);
                adapter.nutritionLabelIds[3] = R.string.activity_nutrition_nitrogen;
                adapter.nutritionValues[3] = (float) Util.getNutrition(kg, ingredient.f_nit, adapter.nutritionValues[3], adapter.nutritionValues[3], adapter.nutritionValues[3]);
                // Integer.MIN_VALUE hides this row
                adapter.nutritionLabelIds[4] = Integer.MIN_VALUE;
                adapter.nutritionValues[5] = (float) Util.getNutrition(kg, ingredient.f_cal, adapter.nutritionValues[5], adapter.nutritionValues[5], adapter.nutritionValues[5]);
                adapter.nutritionValues[6] = (float) Util.getNutrition(kg, ingredient.f_phos, adapter.nutritionValues[6], adapter.nutritionValues[6], adapter.nutritionValues[6]);
                adapter.nutritionValues[7] = (float) Util.getNutrition(kg, ingredient.f_cfat, adapter.nutritionValues[7], adapter.nutritionValues[7], adapter.nutritionValues[7]);
                adapter.nutritionValues[8] = (float) Util.getNutrition(kg, ingredient.f_cfib, adapter.nutritionValues[8], adapter.nutritionValues[8], adapter.nutritionValues[8]);
            }
        }

        // Draw data
        adapter.notifyDataSetChanged();
    }

    /**
     * The base class inflates this layout, so it must hold the views the binding type expects.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_nutrition;
    }

    /**
     * The header's back button goes back.
     */
    public final void onBackClicked() {
        onBackPressed();
    }

    /**
     * The header's help button opens the manual.
     */
    public final void onHelpClicked() {
        openManual();
    }

    @Override
    public CalculatorService getCalculatorService() {
        return calculatorService;
    }

    @Override
    public DatabaseService getDatabaseService() {
        return databaseService;
    }

    /**
     * The summary getters map the base class's slots onto the shopping list view: date onto
     * unitText, feed type onto titleText, parameters onto quantityText and price onto priceText.
     */
    @Override
    public TextView getDateTextView() {
        return binding.shoppingListView.unitText;
    }

    @Override
    public TextView getFeedTypeTextView() {
        return binding.shoppingListView.titleText;
    }

    @Override
    public TextView getParametersTextView() {
        return binding.shoppingListView.quantityText;
    }

    @Override
    public TextView getPriceTextView() {
        return binding.shoppingListView.priceText;
    }

    @Override
    public ImageService getImageService() {
        return imageService;
    }

    @Override
    public View getHighlightView() {
        return binding.shoppingListView.root;
    }

    @Override
    public PreferenceService getPreferenceService() {
        return preferenceService;
    }

    @Override
    public TranslationService getTranslationService() {
        return translationService;
    }

    @Override
    public UserService getUserService() {
        return userService;
    }

    /**
     * Holds the rows as parallel arrays, with labels, units and values at the same index. The
     * activity writes into them directly and then calls notifyDataSetChanged, so the arrays are
     * the only state the adapter reads.
     */
    public static class NutritionAdapter extends RecyclerView.Adapter<NutritionViewHolder> {

        /**
         * String resource ids per row; Integer.MIN_VALUE here hides that row.
         */
        public int[] nutritionLabelIds;
        /**
         * All rows use the g/kg unit except row 0, which uses kcal/kg, and nothing in the activity
         * changes these.
         */
        public int[] unitLabelIds;
        /**
         * Running totals start at zero and only grow through the folds in onCreate; the array
         * holds one more entry than there are labels, and rows are read only up to the label
         * count.
         */
        public float[] nutritionValues;

        public NutritionAdapter() {
            super();

            nutritionLabelIds = new int[]{
                    R.string.activity_nutrition_list_item_0_0,
                    R.string.activity_nutrition_list_item_1,
                    R.string.activity_nutrition_list_item_2,
                    R.string.activity_nutrition_list_item_3,
                    R.string.activity_nutrition_list_item_4,
                    R.string.activity_nutrition_list_item_5,
                    R.string.activity_nutrition_list_item_6,
                    R.string.activity_nutrition_list_item_7,
                    R.string.activity_nutrition_list_item_8
            };

            unitLabelIds = new int[]{
                    R.string.activity_nutrition_kcal_kg,
                    R.string.activity_nutrition_g_kg,
                    R.string.activity_nutrition_g_kg,
                    R.string.activity_nutrition_g_kg,
                    R.string.activity_nutrition_g_kg,
                    R.string.activity_nutrition_g_kg,
                    R.string.activity_nutrition_g_kg,
                    R.string.activity_nutrition_g_kg,
                    R.string.activity_nutrition_g_kg
            };

            nutritionValues = new float[]{
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f
            };
        }

        /**
         * Maps an adapter position to an array index by walking the labels and skipping hidden
         * rows. With type 52, index 4 is hidden, so position 4 skips over it and binds index 5.
         */
        @Override
        public void onBindViewHolder(NutritionViewHolder holder, int position) {
            int count = 0;

            // Rows labelled Integer.MIN_VALUE are hidden and do not count as positions
            for (int i = 0; i < nutritionLabelIds.length; ++i) {
                if (nutritionLabelIds[i] == Integer.MIN_VALUE) {
                    continue;
                }

                // count is compared before it is incremented, so the first visible row whose
                // running count equals position is the one bound.
                if (count++ < position) {
                    continue;
                }

                int nutritionLabelId = nutritionLabelIds[i];
                float nutritionValue = nutritionValues[i];
                int unitLabelId = unitLabelIds[i];

                holder.binding.titleTextView.setText(nutritionLabelId);
                // Locale.US keeps a dot as the decimal separator whatever the device locale; for
                // example 12.34f is shown as 12.3.
                holder.binding.valueTextView.setText(String.format(Locale.US, "%.1f", nutritionValue));
                holder.binding.kindTextView.setText(unitLabelId);

                break;
            }
        }

        @Override
        public NutritionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches item views itself; the
            // parent is passed only for its layout params.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nutrition, parent, false);
            // The layout id passed here lets data binding pick the binding class for this layout,
            // which is then cast to the binding type the view holder expects.
            ValueItemBaseBinding binding = (ValueItemBaseBinding) ViewDataBinding.bind(null, v, R.layout.list_item_nutrition);
            NutritionViewHolder vh = new NutritionViewHolder(binding);

            return vh;
        }

        /**
         * Must count the same visible rows that onBindViewHolder walks: 9 by default, 8 once type
         * 52 has hidden row 4.
         */
        @Override
        public int getItemCount() {
            int count = 0;

            for (int i = 0; i < nutritionLabelIds.length; ++i) {
                if (nutritionLabelIds[i] == Integer.MIN_VALUE) {
                    continue;
                }

                ++count;
            }

            return count;
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can set the three text views without looking them
     * up again.
     */
    public static class NutritionViewHolder extends RecyclerView.ViewHolder {

        public final ValueItemBaseBinding binding;

        public NutritionViewHolder(ValueItemBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
