/*
 * Keeps the user's current livestock and feed choices and serves data derived from them. The
 * constructor loads a LivestockPreference from DatabaseService, or starts a blank one if none is
 * stored. The setters only change that in-memory object, so their changes reach the database only
 * when storeLivestockPreference is called. Ingredient selections are keyed by the selected
 * livestock id and written straight to the database, while biomass pond inputs live in a private
 * SharedPreferences file. The last calculation result is cached after its first read or save.
 */
package nl.bribelor.torrerio.model.service;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.calculate.Rule;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.feed.FeedTypeInputPreference;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.IngredientLivestockPreference;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.entity.livestock.Livestock;
import nl.bribelor.torrerio.model.entity.livestock.LivestockPreference;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.entity.user.User;

public class PreferenceService {
	private static final String PREFERENCE_SERVICE_PREFERENCES = "preference_service_preferences";

	private Context _context;
	/**
	 * Current selection, never null after construction; its ids may still be null until set, which
	 * several getters and the ingredient methods check.
	 */
	private LivestockPreference _livestockPreference;
	private DatabaseService _databaseService;
	/**
	 * Cache for getLastCalculationResults; null means not loaded yet or nothing stored.
	 */
	private CalculationResult _lastCalculationResult;

	public PreferenceService(Context context, DatabaseService databaseService) {
		_context = context;
		_databaseService = databaseService;

		_livestockPreference = databaseService.queryLivestockPreference();

		if (_livestockPreference == null) {
			_livestockPreference = new LivestockPreference();
		}
	}

	private SharedPreferences _getSharedPreferences() {
		return _context.getSharedPreferences(PREFERENCE_SERVICE_PREFERENCES, Context.MODE_PRIVATE);
	}

	public boolean isIngredientChecked(Ingredient ingredient) {
		return _databaseService.isIngredientCheckedForLivestock(ingredient, _livestockPreference.getLivestockId());
	}

	/**
	 * Reads the value saveBiomassCalculator wrote for this index, widened from float; 0 when that
	 * index was never saved.
	 */
	public double getBiomassPondWeight(int index) {
		return _getSharedPreferences().getFloat("pond_weight_" + index, 0f);
	}

	public int getBiomassPondCount(int index) {
		return _getSharedPreferences().getInt("pond_count_" + index, 0);
	}

	public void rememberFeedTypePreferences(FeedType feedType, Long livestockUnit, Long feedingUnitValue) {
		_databaseService.saveLivestockAgeForFeedType(feedType, livestockUnit, feedingUnitValue);
	}

	public FeedTypeInputPreference getRememberedFeedTypePreference(FeedType feedType) {
		return _databaseService.queryRememberedLivestockAgeForFeedType(feedType);
	}

	/**
	 * Stores each input under its array index (pond_count_0, pond_count_1, … and pond_weight_0,
	 * …); the two arrays may differ in length, and keys beyond the current lengths from earlier
	 * saves are left as they were. Weights are narrowed to float because SharedPreferences holds
	 * no double.
	 */
	public void saveBiomassCalculator(ObservableInt[] countInputs, ObservableDouble[] weightInputs) {
		SharedPreferences preferences = _getSharedPreferences();
		SharedPreferences.Editor edit = preferences.edit();

		for (int i = 0; i < countInputs.length; i++) {
			edit.putInt("pond_count_" + i, countInputs[i].d());
		}

		for (int i = 0; i < weightInputs.length; i++) {
			edit.putFloat("pond_weight_" + i, (float) weightInputs[i].d());
		}

		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so the getters see the new values immediately.
		edit.apply();
	}

	/**
	 * Queries the database only while the cache is null, so when no result is stored the query
	 * repeats on every call.
	 */
	public CalculationResult getLastCalculationResults() {
		if (_lastCalculationResult != null) return _lastCalculationResult;

		return _lastCalculationResult = _databaseService.queryLastCalculationResults();
	}

	public void saveCalculationResults(CalculationResult result) {

		// Database first, then cache: if the save throws, the cache keeps the previous result.
		_databaseService.saveCalculationResults(result);

		_lastCalculationResult = result;
	}

	/**
	 * This and the setters below change only the in-memory preference; storeLivestockPreference
	 * persists them.
	 */
	public void setLivestockId(long id) {
		_livestockPreference.setLivestockId(id);
	}

	public void setLivestockTypeId(long id) {
		_livestockPreference.setLivestockTypeId(id);
	}

	public void setLivestockQuantity(int quantity) {
		_livestockPreference.setLivestockQuantity(quantity);
	}

	public void setFeedTypeId(long id) {
		_livestockPreference.setFeedTypeId(id);
	}

	/**
	 * The unit is stored as the livestock age and read back through getLivestockAge.
	 */
	public void setLivestockUnit(int unit) {
		_livestockPreference.setLivestockAge(unit);
	}

	public void setFeedingUnit(Integer unit) {
		_livestockPreference.setFeedingUnit(unit);
	}

	public void setPreferredSachet(Long id) {
		_livestockPreference.setSachetId(id);
	}

	/**
	 * Unlike the setters, this writes straight to the database for the selected livestock; it
	 * throws if no livestock id has been set.
	 */
	public void setIngredient(Ingredient ingredient, boolean isChecked) {

		if (_livestockPreference.getLivestockId() == null) {
			throw new RuntimeException("Trying to change ingredient before a livestock is selected!");
		}

		if (isChecked) {
			_databaseService.saveIngredientPreferenceWithIds(ingredient.getId(), _livestockPreference.getLivestockId());
		} else {
			_databaseService.deleteIngredientPreferenceWithIds(ingredient.getId(), _livestockPreference.getLivestockId());
		}
	}

	/**
	 * Collects the ingredient ids saved for the selected livestock, then loads those ingredients
	 * in one query; throws if no livestock is selected.
	 */
	public List<Ingredient> getIngredientsFromPreference() {

		if (_livestockPreference.getLivestockId() == null) {
			throw new RuntimeException("Trying to read ingredients before a livestock is selected!");
		}

		List<IngredientLivestockPreference> ingredientPreferences =
			_databaseService.queryIngredientPreferenceWithIds(_livestockPreference.getLivestockId());

		List<Long> ingredientIds = new ArrayList<>();

		for (IngredientLivestockPreference preference : ingredientPreferences) {
			ingredientIds.add(preference.getIngredientId());
		}

		return _databaseService.queryIngredients(ingredientIds);
	}

	public List<Ingredient> getIngredientsFromFeedTypeAndUser(FeedType feedType, User user) {
		return _databaseService.queryAllIngredientsForFeedTypeAndUser(feedType, user);
	}

	public List<Ingredient> getIngredientsForCalculation() {
		return _databaseService.queryAllIngredients();
	}

	/**
	 * Returns one flag per ingredient of queryAllIngredients, in that order: true only when the
	 * ingredient is offered for this feed type and user and is also checked for the selected
	 * livestock. Example: all ingredients A, B, C with A and C offered and only C checked give
	 * [false, false, true].
	 */
	public List<Boolean> getAllIngredientAvailabilitiesFromPreference(FeedType feedType, User user) {

		List<Ingredient> ingredients = _databaseService.queryAllIngredientsForFeedTypeAndUser(feedType, user);
		List<Ingredient> allIngredients = _databaseService.queryAllIngredients();

		Set<Long> availableIngredientIds = new HashSet<>();

		for (Ingredient iterateIngredient : ingredients) {
			availableIngredientIds.add(iterateIngredient.getId());
		}

		List<Boolean> available = new ArrayList<>();

		for (Ingredient iterateIngredient : allIngredients) {
			if (availableIngredientIds.contains(iterateIngredient.getId())) {
				available.add(iterateIngredient.isChecked(this));
			} else {
				available.add(false);
			}
		}

		return available;
	}

	/**
	 * Unchecks each preferred ingredient that has no item with the same id in the given list.
	 * Matches are removed from a copy, so the caller's list is unchanged and one market item
	 * satisfies at most one preferred ingredient. Example: preferred ids 3 and 7 against items 3
	 * and 5 keep 3 checked and uncheck 7. Throws like getIngredientsFromPreference when no
	 * livestock is selected.
	 */
	public void removeMissingIngredients(List<SelectableMarketItem> available) {
		List<Ingredient> ingredientsToRemove = getIngredientsFromPreference();
		ArrayList<SelectableMarketItem> availableIngredients = new ArrayList<>(available);

		for (Ingredient ingredient : ingredientsToRemove) {
			Iterator<SelectableMarketItem> iteratorToRemove = availableIngredients.listIterator();
			boolean isFound = false;

			while (iteratorToRemove.hasNext() && !isFound) {
				SelectableMarketItem item = iteratorToRemove.next();

				// A null id never matches; the item stays in the copy and the scan goes on.
				if (ingredient.getId() == null || item.getId() == null) continue;

				if (ingredient.getId().equals(item.getId())) {
					Timber.d("Match found for ingredient '%s'.", ingredient.getReferenceName());
					isFound = true;
					iteratorToRemove.remove();
				}
			}

			if (!isFound) {
				Timber.i("No match found for ingredient '%s'. It will be unchecked.", ingredient.getReferenceName());
				ingredient.setChecked(this, false);
			}
		}
	}

	public void storeLivestockPreference() {
		_databaseService.saveLivestockPreference(_livestockPreference);
	}

	/**
	 * Returns null when no livestock id has been set; getLivestockType, getFeedType and
	 * getPreferredSachet follow the same pattern.
	 */
	public Livestock getLivestock() {

		if (_livestockPreference.getLivestockId() != null) {
			return _databaseService.queryLivestock(_livestockPreference.getLivestockId());
		}

		return null;
	}

	public LivestockType getLivestockType() {

		if (_livestockPreference.getLivestockTypeId() != null) {
			return _databaseService.queryLivestockType(_livestockPreference.getLivestockTypeId());
		}

		return null;
	}

	/**
	 * Quantity and age fall back to 0 when never set.
	 */
	public int getLivestockQuantity() {
		return _livestockPreference.getLivestockQuantity() != null ? _livestockPreference.getLivestockQuantity() : 0;
	}

	public int getLivestockAge() {
		return _livestockPreference.getLivestockAge() != null ? _livestockPreference.getLivestockAge() : 0;
	}

	public FeedType getFeedType() {

		if (_livestockPreference.getFeedTypeId() != null) {
			return _databaseService.queryFeedType(_livestockPreference.getFeedTypeId());
		}

		return null;
	}

	public Integer getFeedingUnit() {
		return _livestockPreference.getFeedingUnit();
	}

	public List<Rule> getFeedTypeRules() {
		return _databaseService.queryRulesForFeedType(_livestockPreference.getFeedTypeId());
	}

	public List<ConsumptionRate> getLivestockConsumption() {
		// Wraps the single feed type id in a list to reuse the multi-id consumption query.
		return _databaseService.queryAllConsumptionsForFeedType(Collections.singletonList(_livestockPreference.getFeedTypeId()));
	}

	public Sachet getPreferredSachet() {
		if (_livestockPreference.getSachetId() == null) return null;
		return _databaseService.querySachet(_livestockPreference.getSachetId());
	}
}
