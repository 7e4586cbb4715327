/*
 * Shows a shopping list for the current feed mix: an optional premix sachet row, one row per
 * ingredient with a nonzero ratio, and an editable total row for weight and price. updateTotals
 * builds these rows the first time it runs and only updates their text afterwards, keeping
 * ingredient rows in ingredientRows by id, while the shared feedWeight drives every amount. Typing
 * a total weight or price in TotalRowHolder calls back through PriceListener, which sets
 * feedWeight and reruns updateTotals, usually rewriting only the field the user did not type in.
 * Services must be assigned before super.onCreate; the activity also manages the rating prompt and
 * saving the recipe after a storage permission result.
 */
package nl.bribelor.torrerio.recipe;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.welbeno.FeedMixBaseActivity;
import app.welbeno.OpenFeedQuantityClickListener;
import app.welbeno.OpenHintScreenClickListener;
import app.welbeno.OpenNutritionClickListener;
import app.welbeno.RatingClickListener;
import app.welbeno.RecipeScreenshotSaver;
import app.welbeno.WeightFieldFocusListener;
import app.welbeno.ShoppingListBackClickListener;
import app.welbeno.ShoppingListRatingClickListener;
import app.welbeno.ShoppingListHelpClickListener;
import app.welbeno.StoragePermissionClickListener;
import app.welbeno.PriceFieldFocusListener;
import app.di.AppComponent;
import app.widget.AmountFormats;
import app.widget.DecimalTextWatcher;
import app.databinding.IngredientItemBinding;
import app.databinding.MainContentBindingBase;
import app.databinding.WeightPriceBindingBase;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.service.CalculatorService;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.RatingPreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

/**
 * The binding type parameter gives access to the shopping list table, header, section and rating
 * views used below; services are public fields filled in onCreate rather than injected by a
 * framework.
 */
public class ShoppingListActivity extends FeedMixBaseActivity<MainContentBindingBase> {

    public DatabaseService databaseService;
    public CalculatorService calculatorService;
    public PreferenceService preferenceService;
    public RatingPreferenceService ratingPreferenceService;
    public TranslationService translationService;
    public UserService userService;
    public ImageService imageService;

    /**
     * Set from the feed type in onCreate; the value "week" switches updateTotals to the weekly
     * weight calculation and changes how the sachet is sized.
     */
    public String unitName;

    public int selectedPosition;

    // Ingredient
    public IngredientRow sachetRow;
    /**
     * Created once by the first updateTotals call and reused; its listener writes feedWeight and
     * calls updateTotals again.
     */
    public TotalRowHolder totalRow;
    /**
     * Keyed by ingredient id so repeated updateTotals calls update an existing row instead of
     * inflating a duplicate.
     */
    public Map<Long, IngredientRow> ingredientRows = new HashMap<>();

    /**
     * Format the double as a nice price and remove the currency sign (because we have a dedicated sign).
     *
     * @param price to format
     * @return a string representing the price (without a currency sign)
     */
    public final String formatPrice(double price) {
        // Prices under 100 get two decimals with the US locale, so the separator is always a dot,
        // e.g. 7.5 gives "7.50"; larger prices use AmountFormats.wholeFormat.
        if (price < 100) {
            return String.format(Locale.US, "%.2f", price);
        }
        return AmountFormats.wholeFormat.format(price);
    }

    @SuppressLint("SetTextI18n")
    public final void updateTotals(boolean updateWeight, boolean updatePrice) {
        int livestockAge = preferenceService.getLivestockAge();
        Sachet sachet = preferenceService.getPreferredSachet();

        double shownWeight;
        // In week mode feedWeight is rounded to an int and converted with the livestock age, and
        // no sachet weight is subtracted; otherwise the sachet weight, computed from the full
        // feedWeight, is removed first.
        if ("week".equals(unitName)) {
            shownWeight = calculatorService.calculateTotalWeightKgWeekUnit((int) Math.round(feedWeight), livestockAge);
        } else {
            shownWeight = feedWeight;
            // exclude the sachet weight here, it is added back below
            if (sachet != null) {
                shownWeight -= calculatorService.getSachetWeight(sachet, shownWeight);
            }
        }

        double totalPrice = 0;
        double sachetWeight = 0;

        // add sachet (if any)
        if (sachet != null) {
            // The sachet row is inflated only on the first call that finds a preferred sachet,
            // then reused.
            if (sachetRow == null) {

                ConstraintLayout layout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.list_item_shopping_list, binding.shoppingListTable, false);
                IngredientItemBinding listBinding = IngredientItemBinding.bind(layout);
                sachetRow = new IngredientRow(listBinding, sachet);
                binding.shoppingListTable.addView(layout);
            }
            // Week mode sizes the sachet from the computed weekly weight, other units from the
            // full feedWeight, the same base used when it was subtracted above.
            double sachetBasedOnWeight = "week".equals(unitName) ? shownWeight : feedWeight;
            sachetWeight = calculatorService.getSachetWeight(sachet, sachetBasedOnWeight);

            double sachetPrice = calculatorService.getSachetPrice(sachet, sachetBasedOnWeight, databaseService, userService);

            // The mix ratio is divided by 10 as a double for the string resource, e.g. a ratio of
            // 25 is shown as 2.5.
            String premixTitle = getString(R.string.ingredient_premix_sachet_dynamic, sachet.getMixRatio() / 10d);
            sachetRow.binding.name.setText(premixTitle);
            // As in the ingredient rows, the view named price receives the formatted weight,
            // subtitle receives the price and the view named weight receives the currency.
            sachetRow.binding.price.setText(AmountFormats.formatAmountOptionalGrouping(this, sachetWeight, true));
            sachetRow.binding.subtitle.setText(formatPrice(sachetPrice));
            sachetRow.binding.weight.setText(userService.getUserCurrency());

            totalPrice += sachetPrice;
        }

        // add all ingredients from the same type
        List<Ingredient> filteredIngredients = preferenceService.getIngredientsFromFeedTypeAndUser(feedType, userService.getCurrentUser());
        for (Ingredient ingredient : filteredIngredients) {
            Double ratio = getRatioForItemId(ingredient.getId());
            // A null ratio or one within 0.000001 of zero skips the ingredient, so no row is made
            // for it and an existing row keeps its last text.
            if (ratio != null && Math.abs(ratio) > 0.000001) {
                // Weight is this ingredient's share of the weight without sachet, e.g. ratio 0.25
                // of 40 gives 10, and at a unit price of 1.2 that costs 12.
                double weight = ratio * shownWeight;
                double priceForIngredient = ingredient.getPrice(databaseService, userService) * weight;

                IngredientRow row = ingredientRows.get(ingredient.getId());
                if (row == null) {
                    ConstraintLayout layout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.list_item_shopping_list, binding.shoppingListTable, false);
                    IngredientItemBinding listBinding = IngredientItemBinding.bind(layout);
                    row = new IngredientRow(listBinding, ingredient);
                    // A new row gets its weight and price here, overwriting the placeholder and
                    // unit price the IngredientRow constructor put in.
                    listBinding.price.setText(AmountFormats.formatAmountOptionalGrouping(this, weight, true));
                    row.binding.subtitle.setText(formatPrice(priceForIngredient));
                    row.binding.weight.setText(userService.getUserCurrency());
                    binding.shoppingListTable.addView(row.rootView);

                    ingredientRows.put(ingredient.getId(), row);
                } else {
                    row.binding.price.setText(AmountFormats.formatAmountOptionalGrouping(this, weight, true));
                    row.binding.subtitle.setText(formatPrice(priceForIngredient));
                }

                totalPrice += priceForIngredient;
            }
        }
        // the ingredients share the weight without the sachet; the total includes it
        shownWeight += sachetWeight;

        // total row
        if (totalRow == null) {
            ConstraintLayout layout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.list_item_shopping_list_total, binding.shoppingListTable, false);
            WeightPriceBindingBase listBinding = WeightPriceBindingBase.bind(layout);
            // The listener is built on the first call only, so it keeps the sachet that call read
            // from preferences.
            totalRow = new TotalRowHolder(listBinding, new TotalRowHolder.PriceListener() {
                @Override
                public void onPriceChanged(double price) {
                    // use the current amount of sachets and user input of price
                    CalculationResult results = preferenceService.getLastCalculationResults();

                    // Price per kilogram comes from the ratios of the last stored calculation, and
                    // the weight follows from it, e.g. an entered price of 50 at 2.5 per kg gives
                    // feedWeight 20.
                    double priceInclTax = calculatorService.calculateTotalPricePerKgKilogramUnit(results.getRatioMap(), sachet, databaseService, userService);
                    // derive the weight that matches the entered price
                    feedWeight = price / priceInclTax;

                    // cap the weight at 10000
                    if (feedWeight > 10000) {
                        feedWeight = 10000;
                        // When capped, both fields are rewritten so the weight shows 10000 and the
                        // price matches it; otherwise only the weight changes, keeping the user's
                        // price text intact.
                        updateTotals(true, true);
                    } else {
                        updateTotals(true, false);
                    }
                }

                @Override
                public void onWeightChanged(int weight) {
                    // Weight arrives as a whole number parsed by the weight watcher; the uncapped
                    // case refreshes only the price.
                    feedWeight = weight;

                    // cap the weight at 10000
                    if (feedWeight > 10000) {
                        feedWeight = 10000;
                        updateTotals(true, true);
                    } else {
                        updateTotals(false, true);
                    }
                }
            }, userService);
            binding.shoppingListTable.addView(layout);
        }

        // Both setters detach their watchers first, so these writes do not call the listener back
        // and recurse into updateTotals.
        if (updateWeight) {
            totalRow.setNewWeight(AmountFormats.formatAmountOptionalGrouping(this, shownWeight, false));
        }
        if (updatePrice) {
            totalRow.setNewPrice(AmountFormats.formatAmountOptionalGrouping(this, totalPrice, false));
        }

        // Relayout is requested after the text changes so the resized values are measured again.
        if (sachetRow != null) {
            sachetRow.binding.subtitle.requestLayout();
            sachetRow.binding.price.requestLayout();
        }
        totalRow.binding.priceEditText.requestLayout();
        totalRow.binding.weightEditText.requestLayout();
        // Lets the base class redraw its summary section with the new amounts.
        refreshFeedSummary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Services come from the application's component, which is why the application context is
        // cast to TorreRioApplication.
        AppComponent applicationComponent = ((TorreRioApplication) getApplicationContext()).appComponent;
        calculatorService = applicationComponent.provideCalculatorService();
        databaseService = applicationComponent.provideDatabaseService();
        imageService = applicationComponent.provideImageService();
        preferenceService = applicationComponent.providePreferenceService();
        ratingPreferenceService = applicationComponent.provideRatingPreferenceService();
        translationService = applicationComponent.provideTranslationService();
        userService = applicationComponent.provideUserService();

        // call to super at the end, because the services set by dependency injection are needed already when we get here!
        super.onCreate(savedInstanceState);

        // Read only after super.onCreate, since feedType is available only after the base class
        // has set it up.
        unitName = feedType.getUnitName();

        setupViews();

        binding.headerInclude.titleTextView.setText(R.string.title_shopping_list);
        binding.headerInclude.subtitleTextView.setText(R.string.subtitle_shopping_list);
        binding.headerInclude.settingsButton.setOnClickListener(new ShoppingListBackClickListener(this));
        binding.headerInclude.helpButton.setOnClickListener(new ShoppingListHelpClickListener(this));

        // Fills the table once before the buttons get their listeners, creating the sachet,
        // ingredient and total rows.
        updateTotals(true, true);

        binding.ratingsNegativeButton.setOnClickListener(new ShoppingListRatingClickListener(this));
        binding.ratingsPositiveButton.setOnClickListener(new RatingClickListener(this));
        binding.saveRecipe.setOnClickListener(new StoragePermissionClickListener(this));

        binding.nutritiousValueButton.setOnClickListener(new OpenNutritionClickListener(this));
        binding.howToMixButton.setOnClickListener(new OpenHintScreenClickListener(this));
        binding.howMuchToFeedButton.setOnClickListener(new OpenFeedQuantityClickListener(this));

        // The prompt shows only when ratings are not done, the launch count step is complete and
        // at least 10 launches are counted.
        binding.ratingsView.setVisibility(
                ratingPreferenceService.isRatingsNotDone() &&
                        ratingPreferenceService.didCompleteRatingLaunchCount() &&
                        ratingPreferenceService.getRatingLaunchCount() >= 10 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shopping_list;
    }

    /**
     * Gives the feed summary its highlight colour, as the nutrition screen does.
     */
    public final void setupViews() {
        applyHighlightColor();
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

    /**
     * These overrides hand the base class the services set in onCreate and the section views it
     * fills with the feed summary.
     */
    @Override
    public CalculatorService getCalculatorService() {
        return calculatorService;
    }

    @Override
    public DatabaseService getDatabaseService() {
        return databaseService;
    }

    /**
     * The base class's date text is written into the section's unit text view.
     */
    @Override
    public TextView getDateTextView() {
        return binding.sectionInclude.unitText;
    }

    @Override
    public TextView getFeedTypeTextView() {
        return binding.sectionInclude.titleText;
    }

    @Override
    public TextView getParametersTextView() {
        return binding.sectionInclude.quantityText;
    }

    @Override
    public TextView getPriceTextView() {
        return binding.sectionInclude.priceText;
    }

    @Override
    public ImageService getImageService() {
        return imageService;
    }

    @Override
    public View getHighlightView() {
        return binding.sectionInclude.root;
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
     * Not static, so each row can use the activity's translation, database and user services and
     * formatPrice.
     */
    public class IngredientRow {

        public final IngredientItemBinding binding;
        public final View rootView;

        public SelectableMarketItem ingredient;

        public IngredientRow(IngredientItemBinding binding, SelectableMarketItem ingredient) {
            this.binding = binding;
            this.rootView = this.binding.getRoot();
            this.ingredient = ingredient;

            // set image
            String imageUrl = "https://images.recipe-host.example/ingredient/" + ingredient.getReferenceName() + ".jpg";
            // The icon is loaded from a remote image named after the ingredient's reference name
            // and cropped to a circle.
            Glide.with(rootView.getContext())
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(this.binding.icon);

            // set ingredient name
            String ingredientName = translationService.getIngredientName(rootView.getContext(), ingredient);
            this.binding.name.setText(ingredientName);

            // Until updateTotals fills in real amounts, the subtitle holds the unit price and the
            // price view shows "-".
            this.binding.subtitle.setText(formatPrice(ingredient.getPrice(databaseService, userService)));
            this.binding.price.setText("-");

            this.binding.weightLabel.setText(translationService.getIngredientSubtitle(rootView.getContext(), ingredient));
        }

    }

    /**
     * Static holder for the total row; it reaches the activity only through the PriceListener
     * passed in.
     */
    public static class TotalRowHolder {
        public final WeightPriceBindingBase binding;
        public TextWatcher weightWatcher;
        public TextWatcher priceWatcher;

        public TotalRowHolder(WeightPriceBindingBase binding,
                           final PriceListener listener,
                           UserService userService) {
            this.binding = binding;
            this.binding.totalCurrencyTextView.setText(userService.getUserCurrency());

            weightWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only edits made while the field has focus are forwarded, so text set from
                    // code while it is unfocused does not trigger a recalculation.
                    if (binding.weightEditText.isFocused()) {
                        String textString = binding.weightEditText.getText().toString();
                        try {
                            // Only whole numbers parse; empty text or a decimal throws, the
                            // failure is logged and feedWeight keeps its old value.
                            int newWeight = Integer.parseInt(textString);
                            listener.onWeightChanged(newWeight);
                        } catch (NumberFormatException e) {
                            timber.log.Timber.w(e, "Could not parse weight!", new Object[0]);
                        }
                    }
                }
            };
            binding.weightEditText.addTextChangedListener(weightWatcher);
            binding.weightEditText.setOnEditorActionListener(new WeightFieldFocusListener(this));

            // Registered before priceWatcher, so TextView calls it first on each edit; setNewPrice
            // re-adds only priceWatcher, which keeps that order.
            binding.priceEditText.addTextChangedListener(new DecimalTextWatcher(binding.priceEditText, Locale.US, 0));

            priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.priceEditText.isFocused()) {
                        // Grouping commas are stripped before parsing, e.g. "1,250.50" becomes
                        // 1250.50.
                        String textString = binding.priceEditText.getText().toString().replace(",", "");
                        try {
                            double newPrice = Double.parseDouble(textString);
                            listener.onPriceChanged(newPrice);
                        } catch (NumberFormatException e) {
                            timber.log.Timber.w(e, "Could not parse price!", new Object[0]);
                        }
                    }
                }
            };
            binding.priceEditText.addTextChangedListener(priceWatcher);
            binding.priceEditText.setOnEditorActionListener(new PriceFieldFocusListener(this));
        }

        void setNewWeight(String newWeight) {
            // The watcher is removed while the text is set so the change is not parsed as user
            // input; if focused, the caret moves to the end so typing continues after the new
            // value.
            binding.weightEditText.removeTextChangedListener(weightWatcher);
            binding.weightEditText.setText(newWeight);
            if (binding.weightEditText.isFocused()) {
                binding.weightEditText.setSelection(binding.weightEditText.getText().length());
            }
            binding.weightEditText.addTextChangedListener(weightWatcher);
        }

        void setNewPrice(String newPrice) {
            // Same detach, set and reattach pattern as setNewWeight, applied to the price field
            // and its watcher.
            binding.priceEditText.removeTextChangedListener(priceWatcher);
            binding.priceEditText.setText(newPrice);
            if (binding.priceEditText.isFocused()) {
                binding.priceEditText.setSelection(binding.priceEditText.getText().length());
            }
            binding.priceEditText.addTextChangedListener(priceWatcher);
        }

        /**
         * Implemented in updateTotals; each method sets feedWeight and refreshes the totals.
         */
        public interface PriceListener {
            void onPriceChanged(double price);

            void onWeightChanged(int weight);
        }
    }

    /**
     * Storing the done flag makes the visibility check in onCreate hide the prompt on later
     * launches too.
     */
    public final void hideRatingPrompt() {
        binding.ratingsView.setVisibility(View.GONE);
        ratingPreferenceService.setRatingsDone(true);
    }

    public final void saveRecipe() {
        // show indeterminate progress dialog while the recipe is being saved
        ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.saving_recipe_title),
                getString(R.string.saving_recipe_message), true, false);
        // The saver is posted to the scroll view's queue to run after 1000 ms.
        binding.scrollView.postDelayed(new RecipeScreenshotSaver(this, progressDialog), 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2000 is handled, and only the first grant result is checked; a denial
        // shows a toast and nothing is saved.
        if (requestCode == 2000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveRecipe();
            } else {
                Toast.makeText(this, R.string.storage_permission_denied_recipe, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The livestock preference is stored after the base class has saved its state.
        preferenceService.storeLivestockPreference();
    }
}
