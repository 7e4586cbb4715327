/*
 * Lists the ingredients for the current feed type and user, and recalculates the recipe on resume
 * and whenever an item is selected or opened for details. onCreate copies the stored ingredients
 * and puts all sachets in front of them. It then adjusts the checked flags so that exactly one
 * item of the concentrate group is checked when that group has any items. The group is made of the
 * concentrate_ groups plus vitamin_trace_elements. Finally it splits the items into concentrate
 * and other lists for the adapter. startCalculation switches the status area to a progress state
 * and subscribes to the calculator; showCalculationResult turns a status code into messages and
 * the continue button's enabled state. sendStatisticsAndOpenShoppingList needs coarse location
 * permission; onRequestPermissionsResult retries it after a grant.
 */
package nl.bribelor.torrerio.ingredients;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IngredientsBinding;
import app.base.BaseMenuActivity;
import app.di.AppComponent;
import app.ui.listeners.ActivitySettingsClickListener;
import app.ui.listeners.ActivityHelpClickListener;
import app.ui.listeners.CalculateClickListener;
import app.ui.listeners.IngredientListAdapter;
import app.ui.listeners.IngredientNameComparator;
import app.ui.listeners.InterruptedErrorConsumer;
import app.ui.listeners.LocationPermissionDismissListener;
import app.ui.listeners.MapUpdateConsumer;
import app.ui.listeners.ResultSwapConsumer;
import app.ui.listeners.StatsSyncErrorConsumer;
import app.ui.listeners.SyncDoneAction;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.entity.livestock.Livestock;
import nl.bribelor.torrerio.model.service.CalculatorService;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.recipe.ShoppingListActivity;
import nl.bribelor.goldenfish.R;

/**
 * Activity for choosing the ingredients to use. The recipe is calculated automatically.
 */
public class ChooseIngredientsActivity extends BaseMenuActivity<IngredientsBinding> implements IngredientListAdapter.IngredientListener {

	/**
	 * Passed as the feedingWeeks argument of sendRecipeStatistics.
	 */
	public static final int DEFAULT_FEEDING_WEEKS = 0;

	/**
	 * Built at the end of onCreate from concentrateItems and otherItems, with this activity as its
	 * item listener.
	 */
	public IngredientListAdapter adapter;
	public PreferenceService preferenceService;
	public DatabaseService databaseService;
	public CalculatorService calculatorService;
	public TranslationService translationService;
	/**
	 * Disposed in onDestroy when it is non-null and not yet disposed.
	 */
	public io.reactivex.disposables.Disposable disposable;
	public UserService userService;


	/**
	 * Filled in onCreate; concentrates keep their order in the combined list, with any sachet in
	 * this group ahead of the stored ingredients, while otherItems is sorted by name.
	 */
	public List<SelectableMarketItem> concentrateItems;
	public List<SelectableMarketItem> otherItems;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_ingredients;
	}

	/**
	 * The header's settings button opens the settings, as on the species screen.
	 */
	public final void onActionButtonClicked() {
		openSettings();
	}

	/**
	 * The header's help button opens the manual, as on the species screen.
	 */
	public final void showHelp() {
		openManual();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppComponent component = ((TorreRioApplication)getApplicationContext()).appComponent;
        databaseService = component.provideDatabaseService();
        preferenceService = component.providePreferenceService();
        calculatorService = component.provideCalculatorService();
        translationService = component.provideTranslationService();
        userService = component.provideUserService();
        component.provideImageService();

        binding.headerView.titleTextView.setText(R.string.title_ingredients);
        binding.headerView.subtitleTextView.setText(R.string.subtitle_ingredients);
        binding.headerView.helpButton.setOnClickListener(new ActivityHelpClickListener(this));
        binding.headerView.settingsButton.setOnClickListener(new ActivitySettingsClickListener(this));
        binding.continueButton.setOnClickListener(new CalculateClickListener(this));

        // List of ingredients from database
        // create new ArrayList. copy, because the sachets are added later
        FeedType feedType = preferenceService.getFeedType();
        // The feed type and current user together select which stored ingredients are offered.
        List<SelectableMarketItem> items = new ArrayList<>(preferenceService.getIngredientsFromFeedTypeAndUser(feedType, userService.getCurrentUser()));

        // Ensure missing ingredients are not visible
        preferenceService.removeMissingIngredients(items);

        // Find if at least one concentrate is checked
        boolean atLeastOneConcentrateChecked = false;
        // This first scan skips null items and null groups and considers only concentrate_ groups,
        // not vitamin_trace_elements. It runs before the sachets are added, so it never counts a
        // sachet.
        for (SelectableMarketItem item : items) {
            if (item != null) {
                if (item.getGroupNameReference() != null && item.getGroupNameReference().startsWith("concentrate_")) {
                    if (item.isChecked(preferenceService)) {
                        atLeastOneConcentrateChecked = true;
                        break;
                    }
                }
            }
        }

        List<Sachet> sachets = databaseService.queryAllSachets();
        // Index 0 puts every sachet ahead of the stored ingredients, so sachets are visited first
        // by each loop below.
        items.addAll(0, sachets);

        // The first sachet is checked only when no concentrate is checked
        if (sachets.size() > 0) {
            Sachet sachet = sachets.get(0);
            // A concentrate that was already checked leaves the first sachet unchecked; with none
            // checked, the first sachet is checked. Any other sachets keep their current state.
            sachet.setChecked(preferenceService, !atLeastOneConcentrateChecked);
        }

        // Close keyboard when scrolling
        binding.ingredientList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The keyboard is hidden when a drag begins, not on every scroll state; a missing
                // input service is skipped.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
                    }
                }
            }
        });

        concentrateItems = new ArrayList<SelectableMarketItem>();
        otherItems = new ArrayList<SelectableMarketItem>();

        // Count number of checked concentrates
        int numberOfCheckedConcentrates = 0;
        // Unlike the first scan, this count includes vitamin_trace_elements and every sachet whose
        // group matches.
        for (SelectableMarketItem item : items) {
            if (item.getGroupNameReference().startsWith("concentrate_") || "vitamin_trace_elements".equals(item.getGroupNameReference())) {
                if (item.isChecked(preferenceService)) {
                    numberOfCheckedConcentrates++;
                }
            }
        }

        // With three checked, the first two checked items met in list order are unchecked,
        // bringing the count from 3 to 1. The last checked one stays checked.
        if (numberOfCheckedConcentrates > 1) {
            timber.log.Timber.w("More than one checked concentrate found!");

            // Uncheck all but one
            for (SelectableMarketItem item : items) {
                if (item.getGroupNameReference().startsWith("concentrate_") || "vitamin_trace_elements".equals(item.getGroupNameReference())) {
                    if (item.isChecked(preferenceService)) {
                        if (numberOfCheckedConcentrates > 1) {
                            item.setChecked(preferenceService, false);
                            numberOfCheckedConcentrates--;
                        }
                    }
                }
            }
        }

        // Each item goes to exactly one of the two lists, decided by the same group test used in
        // the counts above.
        for (SelectableMarketItem item : items) {

            // Vitamins and trace elements are grouped with the concentrates
            boolean isConcentrate = item.getGroupNameReference().startsWith("concentrate_") || "vitamin_trace_elements".equals(item.getGroupNameReference());
            if (isConcentrate) {
                concentrateItems.add(item);
            } else {
                otherItems.add(item);
            }

            // Ensure at least one concentrate is checked
            if (isConcentrate) {
                // When nothing in the group is checked, the first unchecked group item in list
                // order is checked. The count then becomes 1, so no later item is touched.
                if (numberOfCheckedConcentrates == 0 && !item.isChecked(preferenceService)) {
                    timber.log.Timber.i("Checked %s so that we have at least one checked concentrate.", item.getReferenceName());
                    item.setChecked(preferenceService, true);
                    numberOfCheckedConcentrates++;
                }
            }
        }

        // Only the non-concentrate list is sorted; the concentrate list keeps list order.
        Collections.sort(otherItems, new IngredientNameComparator(this));

        adapter = new IngredientListAdapter(this, concentrateItems, otherItems, translationService, preferenceService, databaseService, userService, this);
        binding.ingredientList.setAdapter(adapter);
        binding.ingredientList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

	}

    /**
     * Status 0 means success and enables continue. Status 1 shows the not-enough-selected title
     * with a subtitle. Any other value throws. The 200 ms fades reverse those in startCalculation,
     * hiding the progress and showing the result image.
     */
    public final void showCalculationResult(int status) {
        int titleResId = -1;
        int subTitleResId = -1;
        binding.profileImage.setImageResource(status == 0 ? R.drawable.auto_calculate_success : R.drawable.auto_calculate_error);
        ViewPropertyAnimatorCompat progressAnim = ViewCompat.animate(binding.autoCalculateProgress);
        progressAnim.alpha(0.0f);
        progressAnim.setDuration(200);
        progressAnim.start();

        ViewPropertyAnimatorCompat animProfile = ViewCompat.animate(binding.profileImage);
        animProfile.alpha(1.0f);
        animProfile.setDuration(200);
        animProfile.start();

        binding.continueButton.setEnabled(status == 0);
        switch (status) {
            case 0:
                titleResId = R.string.auto_calculate_success;
                break;
            case 1:
                titleResId = R.string.auto_calculate_not_enough_selected;
                subTitleResId = R.string.auto_calculate_not_enough_selected_subtitle;
                break;
            default:
                throw new RuntimeException("Unhandled calculation result!");
        }
        binding.autoCalculateStatus.setText(titleResId);
        // The value -1 marks "no subtitle", so the sub-status is cleared on success rather than
        // keeping older text.
        if (subTitleResId != -1) {
            binding.autoCalculateSubStatus.setText(subTitleResId);
        } else {
            binding.autoCalculateSubStatus.setText(null);
        }
    }

    @SuppressLint("CheckResult")
    public final void startCalculation() {
        // Continue stays disabled until showCalculationResult receives status 0.
        binding.continueButton.setEnabled(false);
        binding.autoCalculateStatus.setText(R.string.auto_calculate_calculating);
        binding.autoCalculateSubStatus.setText(null);
        ViewPropertyAnimatorCompat progressAnim = ViewCompat.animate(binding.autoCalculateProgress);
        progressAnim.alpha(1.0f);
        progressAnim.setDuration(200);
        progressAnim.start();
        ViewPropertyAnimatorCompat animProfile = ViewCompat.animate(binding.profileImage);
        animProfile.alpha(0.0f);
        animProfile.setDuration(200);
        animProfile.start();

        // Each call starts a new subscription whose result is not kept, which is why CheckResult
        // is suppressed. ResultSwapConsumer runs on subscribe, MapUpdateConsumer receives values
        // and InterruptedErrorConsumer receives errors, each given this activity.
        calculatorService.calculate(this, userService.getCurrentUser()).doOnSubscribe(new ResultSwapConsumer(this)).subscribe(new MapUpdateConsumer(this), new InterruptedErrorConsumer(this));
    }

    /**
     * Items that are neither Ingredient nor Sachet are not saved.
     */
    public final void saveItem(SelectableMarketItem item) {
		if (item instanceof Ingredient) {
			Ingredient ingredient = (Ingredient)item;
			databaseService.saveIngredient(ingredient);
		} else if (item instanceof Sachet) {
			Sachet sachet = (Sachet) item;
			databaseService.saveSachet(sachet);
		}
	}

    /**
     * Changes reported here are neither saved nor recalculated; only selection and details do
     * that.
     */
    @Override
    public void onItemChanged(SelectableMarketItem item) {
    }

    @Override
    public void onItemSelected(SelectableMarketItem item) {
        // The item is saved before the calculation starts, so the calculation runs against the
        // stored selection.
        saveItem(item);
        startCalculation();
    }

    @Override
    public void onItemDetails(SelectableMarketItem item) {
        saveItem(item);
        startCalculation();
    }


	@Override
    public void onDestroy() {
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
		super.onDestroy();
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // A grant reruns the whole send-and-open step, which now passes the permission check.
            // A denial, or an empty result when the request is cancelled, only shows a toast.
            case ChooseIngredientsActivity.PERMISSION_LOCATION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    sendStatisticsAndOpenShoppingList();

                } else {
                    Toast.makeText(ChooseIngredientsActivity.this, R.string.alert_location_permission_is_required, Toast.LENGTH_LONG).show();
                }
                break;

            }
        }
    }

    /**
     * The request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_LOCATION = 1000;

    @SuppressLint("CheckResult")
    public final void sendStatisticsAndOpenShoppingList() {
        // There are three outcomes. Permission granted sends the statistics and opens the shopping
        // list. A pending rationale shows a dialog. Otherwise the system permission request is
        // started.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                // Show an explanation to the user.

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.alert_location_permission_request_title);
                builder.setMessage(R.string.alert_location_permission_request_message);
                // The OK button has no action of its own; what happens next is left to the dismiss
                // listener, which receives this activity.
                builder.setPositiveButton(R.string.ok, null);
                builder.setOnDismissListener(new LocationPermissionDismissListener(this));
                builder.show();

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        ChooseIngredientsActivity.PERMISSION_LOCATION);

                // The callback method gets the result of the request.
            }

        } else {
            FeedType feedType = preferenceService.getFeedType();
            Sachet sachet = preferenceService.getPreferredSachet();

            int age = preferenceService.getLivestockAge();
            Livestock livestock = preferenceService.getLivestock();
            long livestockQuantity = preferenceService.getLivestockQuantity();

            // The statistics report the last stored calculation result with the preferred sachet
            // and the stored livestock, quantity and age.
            CalculationResult calculationResult = preferenceService.getLastCalculationResults();
            userService.sendRecipeStatistics(calculationResult, sachet, 1000.0, livestock, feedType, livestockQuantity, DEFAULT_FEEDING_WEEKS, age)
                    .subscribe(SyncDoneAction.INSTANCE, StatsSyncErrorConsumer.INSTANCE);

            // The shopping list is started right after subscribing, not from the completion
            // callback.
            startActivity(new Intent(this, ShoppingListActivity.class));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first display, after onCreate, so a result appears without any
        // user action.
        startCalculation();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The livestock preference is stored each time instance state is saved.
        preferenceService.storeLivestockPreference();
    }
}
