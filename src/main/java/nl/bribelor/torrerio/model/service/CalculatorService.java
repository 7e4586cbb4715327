/*
 * Computes a feed recipe and its costs for the current user. calculate runs runCalculation off the
 * main thread. That method loads ingredients, availabilities and rules from the preference service
 * and, for one concentrate brand, swaps in rule text from an asset. It then drops rules for
 * disabled concentrates, hands the table to the constraint solver and emits a ratio for each
 * available ingredient. That ingredient-to-ratio map feeds the price methods, which add an
 * optional sachet whose weight and price scale with its mix ratio. Livestock quantity, age and
 * consumption rates for the feeding-day and weight helpers come from the same preference service.
 */
package nl.bribelor.torrerio.model.service;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.LongSparseArray;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import feed.model.ValidationResult;
import feed.model.FeedResultHolder;
import feed.model.FeedValue;
import feed.model.RecipeSpec;

import app.pricing.solver.ConstraintBuilder;
import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import timber.log.Timber;

import nl.bribelor.torrerio.model.entity.calculate.Rule;
import nl.bribelor.torrerio.model.entity.feed.ConsumptionRate;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.user.User;

public class CalculatorService {

    /**
     * Single source of feed type, ingredients, rules and livestock data for every method here; set
     * once in the constructor.
     */
    private PreferenceService _preferenceService;

    /**
     * Applies the concentrate rule updates for the concentrate brand of the user.
     * The updates only adjust the rules used in the calculation and are not saved
     * to the database.
     *
     * @param rules we want to apply the updates to.
     * @return a list of rules where updates are made.
     */
    private List<String> applyConcentrateRuleChanges(Context context, User user, List<Rule> rules) {
        // Result is parallel to the input rules: one rule text per Rule, in the same order,
        // replaced where an update exists.
        List<String> updatedRules = new ArrayList<>();
        if("intraco".equals(user.getConcentrateBrand())) {
            AssetManager assets = context.getAssets();
            try (InputStream inputStream = assets.open("concentrates/intraco.sql");
                 BufferedReader input = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder text = new StringBuilder();
                for (String line; (line = input.readLine()) != null; ) {
                    text.append(line).append('\n');
                }
                // Any line without the id marker throws below. String.split drops trailing empty
                // strings, so the final newline added above yields no empty line.
                String[] lines = text.toString().split(Pattern.quote("\n"));
                LongSparseArray<String> updates = new LongSparseArray<>();
                for (String line : lines) {
                    int index = line.indexOf("WHERE _id = ");
                    if(index < 0) {
                        throw new RuntimeException("Unable to parse Intraco update string: " + line);
                    }
                    // Skips the 12 characters of "WHERE _id = " so the index lands on the first
                    // digit of the id.
                    index += 12;
                    // Drops the line's final character, so a line ending in "WHERE _id = 42;"
                    // parses id 42. The rule text is whatever lies between the first and last
                    // double quote.
                    Long id = Long.parseLong(line.substring(index, line.length() - 1));
                    String rule = line.substring(line.indexOf("\"") + 1, line.lastIndexOf("\""));
                    updates.put(id, rule);
                }
                int appliedCount = 0;
                for (Rule r : rules) {
                    // A parse failure or a null rule throws a RuntimeException that is not caught
                    // here; only IOException is logged, and the method then returns the rules
                    // unchanged.
                    if (r == null) throw new RuntimeException("There should be no null rules");
                    String rule;
                    if (updates.get(r.getId()) != null) {
                        appliedCount += 1;
                        rule = updates.get(r.getId());
                    } else {
                        rule = r.getRule();
                    }
                    updatedRules.add(rule);
                }
                Timber.i("Applied %d rule updates for Intraco concentrate", appliedCount);
                return updatedRules;
            } catch (IOException e) {
                Timber.e(e, "Unable to apply concentrate rule updates!");
            }
        }
        // Reached for other brands or after an IOException; copies each rule text as is.
        for (Rule r : rules) {
            updatedRules.add(r.getRule());
        }
        return updatedRules;
    }

    /*
     * Removes the rules that mention a concentrate ingredient which is not enabled.
     * */
    private void removeConcentrateRules(List<Ingredient> ingredients, List<Boolean> availabilities, List<String> rules) {
        // ingredients and availabilities are index-parallel lists. Only unavailable ingredients
        // whose group reference starts with "concentrate_" trigger removal.
        for(int i = 0; i < ingredients.size(); i++) {
            if(availabilities.get(i)) continue;
            Ingredient ingredient = ingredients.get(i);
            if(ingredient.getGroupNameReference() == null) continue;
            if(ingredient.getGroupNameReference().startsWith("concentrate_")) {
                Iterator<String> ri = rules.iterator();
                while(ri.hasNext()) {
                    String rule = ri.next();
                    // Plain substring match: any rule whose text contains the reference name
                    // anywhere is removed from the caller's list in place.
                    if(rule.contains(ingredient.referenceName)) {
                        Timber.i("The rule '%s' will be removed because the concentrate '%s' is not enabled.", rule, ingredient.getReferenceName());
                        ri.remove();
                    }
                }
            }
        }
    }

    /*
     * The execution of calculation.
     * Emits the normalized ratio of every available ingredient.
     * */
    public void runCalculation(User user, Context context, SingleEmitter emitter) {
        RecipeSpec recipe = null;
        List<Ingredient> allIngredients;
        List<Boolean> availabilities;
        List<String> rules;
        FeedType feedType;
        FeedResultHolder result;

        // Everything read here feeds one solve. applyConcentrateRuleChanges runs outside the try,
        // so its runtime exceptions leave this method instead of reaching the catch below.
        feedType = _preferenceService.getFeedType();
        allIngredients = _preferenceService.getIngredientsForCalculation();
        availabilities = _preferenceService.getAllIngredientAvailabilitiesFromPreference(feedType,user);
        rules = applyConcentrateRuleChanges(context, user, _preferenceService.getFeedTypeRules());

        try {
            //Convert database entities into the intermediate structure used by the calculation lib.
            recipe = AppUtils.buildTable(allIngredients, availabilities, Ingredient.class, null, Arrays.asList("groupNameReference", "description", "sortPriority"));
            // Runs after buildTable and before setRules, so the solver only sees rules that
            // survived filtering.
            removeConcentrateRules(allIngredients, availabilities, rules);
            recipe.setRules(rules);
            //Start the calculation!
            ValidationResult runErrors = ConstraintBuilder.validate(recipe);
            if (runErrors != null) {
                for ( String error : runErrors.errors ) {
                    Timber.e("Error found in dataset: %s", error );
                }
                throw new Exception("Calculator failed to validate dataset.");
            }
            result = ConstraintBuilder.solve( recipe );
            if ( !result.complete ) {
                throw new Exception("Calculator failed to return a solution.");
            }
            Timber.d("Calculation finished in %f ms", (Object) null);
        } catch (Exception e) {
            Timber.e(e, "Error occurred while executing calculation!");
            // Skips signalling when the subscriber has already disposed. The early return keeps
            // onSuccess from also firing.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
            return;
        }

        HashMap<Ingredient, Double> output = new HashMap<>();
        Double totalRatio = 0.0;
        int resultCount = 0;
        // The solver returns one entry per available ingredient, in ingredient order. resultCount
        // walks those entries while i walks all ingredients, so unavailable ingredients get no map
        // key.
        for ( int i=0; i< allIngredients.size();i++){
            if ( availabilities.get(i) ) {
                FeedValue entry = result.entries.get(resultCount);
                if ( entry.value == null ) {
                    output.put( allIngredients.get(i), null );
                }else{
                    output.put( allIngredients.get(i), entry.value );
                    totalRatio += entry.value;
                }
                resultCount++;
            }
        }
        //Normalize response for precision errors.
        Timber.i("Total ratio of the recipe will be adjusted from %.7f to 1.", totalRatio);
        // Values below 0.000001 and nulls are left unscaled. Example: 0.5 and 0.49 give a total of
        // 0.99 and become about 0.505 and 0.495.
        for (Map.Entry<Ingredient, Double> entry : output.entrySet()) {
            Double value = entry.getValue();
            if (value != null && value >= 0.000001) {
                entry.setValue(value / totalRatio);
            }
        }

        emitter.onSuccess(output);

    }

    /*
     * Helper for calling the price calculation in an async manner.
     * */
    public Single<Map<Ingredient, Double>> calculate(Context context, User user) {
        // The work runs on the computation scheduler and results arrive on the Android main
        // thread.
        return Single.<Map<Ingredient, Double>>create(emitter -> runCalculation(user, context, emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public CalculatorService(PreferenceService preferenceService) {
        _preferenceService = preferenceService;
    }

    /*
    * How much feeding days does someone have based on the livestock quantity and feeding rate.
    * */
    public int calculateFeedingDaysForKilograms(float kilograms) {
        // Only rates with non-null grams count toward the average.
        List<ConsumptionRate> consumptionRates = _preferenceService.getLivestockConsumption();
        if (consumptionRates == null || consumptionRates.size() == 0) {
            throw new RuntimeException("Consumption rate not found for feed type: "
                    + _preferenceService.getFeedType().getReferenceName());
        }
        float totalGrams = 0;
        int numRates = 0;
        for (ConsumptionRate consumptionRate : consumptionRates) {
            if (consumptionRate.getGrams() != null) {
                totalGrams += consumptionRate.getGrams();
                numRates++;
            }
        }
        // Example: rates of 600 and 800 grams average 700; dividing by 7000 gives 0.1. With 50
        // animals that is 5 per day, so 100 kilograms floors to 20 days.
        float averageGrams = totalGrams / numRates;
        float averageKiloWeightPerBirdPerDay = averageGrams / 7000;
        float averageKiloWeightDay = averageKiloWeightPerBirdPerDay * _preferenceService.getLivestockQuantity();
        int feedingDays = (int) Math.floor(kilograms / averageKiloWeightDay);
        return feedingDays;
    }

    public Integer calculateMaxFeedingUnit(){
        // Example: max unit 10, age limit 8, livestock age 5 allows 3, so 3 is returned. At age 9
        // the difference is -1, and Math.max raises it to 1.
        Integer maxFeedingUnit = _preferenceService.getFeedType().getMaxUnit();
        //Limit the feeding units by the maximum age limit of the feed type.
        if (_preferenceService.getFeedType().getMaxAgeLimit() != null) {
            int maxAgeLimit = _preferenceService.getFeedType().getMaxAgeLimit();
            int livestockAge = _preferenceService.getLivestockAge();
            int allowedMaxUnit = Math.max(1, maxAgeLimit - livestockAge);
            maxFeedingUnit = Math.min(maxFeedingUnit, allowedMaxUnit);
        }
        return maxFeedingUnit;
    }

    public double calculateTotalPricePerKgKilogramUnit(Map<Ingredient, Double> recipe, Sachet additive,
                                                       DatabaseService dbh, UserService userService) {

        // Share of one kilogram left for ingredients once the additive is mixed in. With mix ratio
        // 20 the additive takes 0.02, leaving 0.98.
        double ingredientWeightPerKilogram = 1;
        if (additive != null) {
            double additiveWeightPerKilogram = getSachetWeight(additive, 1);
            ingredientWeightPerKilogram -= (additiveWeightPerKilogram);
        }

        double totalPrice = 0.0;
        for (Map.Entry<Ingredient, Double> entry : recipe.entrySet()) {
            Ingredient ingredient = entry.getKey();
            Double ratio = entry.getValue();
            // Ratios at or below 0.000001 are treated as absent, matching the normalization
            // threshold in runCalculation.
            if (ratio != null && ratio > 0.000001) {
                totalPrice = totalPrice + ingredient.getPrice(dbh, userService) * ratio;
            }
        }
        // Ingredient cost is scaled to the 0.98 share, the additive cost for that share is added,
        // and the sum is divided by the share.
        totalPrice = totalPrice * ingredientWeightPerKilogram;
        if (additive != null) {
            totalPrice += getSachetPrice(additive, ingredientWeightPerKilogram, dbh, userService);
        }
        totalPrice = totalPrice / ingredientWeightPerKilogram;
        return totalPrice;
    }

    public double calculateTotalPricePerKgWeekUnit(Map<Ingredient, Double> recipe, Sachet sachet, int feedingDays,
                                                   int startAge, DatabaseService dbh, UserService userService) {
        //The total weight per week depending on consumption rates and livestock quantity
        double totalWeightKgWeekUnit = calculateTotalWeightKgWeekUnit(feedingDays, startAge);
        double totalPrice = 0.0;
        //First sum the ingredient prices for the total recipe in 1 kilo;
        for (Map.Entry<Ingredient, Double> entry : recipe.entrySet()) {
            Ingredient ingredient = entry.getKey();
            Double ratio = entry.getValue();
            if (ratio != null && ratio > 0.000001) {
                totalPrice = totalPrice + ingredient.getPrice(dbh, userService) * ratio;
            }
        }
        //Calculate the total price for all ingredients
        totalPrice = totalPrice * totalWeightKgWeekUnit;
        // Adding the sachet weight to the divisor makes the result an average price per kilogram
        // of the finished mix, sachet included.
        if(sachet != null){
            //Add the sachet price to the calculation
            totalPrice += getSachetPrice(sachet, totalWeightKgWeekUnit, dbh, userService);

            //Add sachet weight to total weight
            double sachetWeight = getSachetWeight(sachet, totalWeightKgWeekUnit);
            totalWeightKgWeekUnit += sachetWeight;
        }
        return totalPrice / totalWeightKgWeekUnit;
    }

    /*
    * Calculate the total feed weight in kilograms. This is based on the livestock quantity and the consumption rate.
    * */
    public double calculateTotalWeightKgWeekUnit(int feedingDays, int startAge) {
        // Copied into a LinkedList so that removing consumed rates does not alter the preference
        // service's list.
        LinkedList<ConsumptionRate> consumptionRates =
                new LinkedList<>(_preferenceService.getLivestockConsumption());
        double totalGramsPerChickenPerWeek = 0;
        // Needs at least one rate with non-null grams whenever feedingDays is above zero;
        // otherwise the grams lookup below fails. Until a rate's start age is reached, the first
        // rate is used without being removed.
        ConsumptionRate consumptionRate = consumptionRates.peek();
        for (int ageInWeeks = 0; ageInWeeks < feedingDays; ageInWeeks++) {
            // Advances, in list order, to the last rate whose start age is at or below the current
            // age. Example: rates at start 0 (100 g) and start 3 (200 g), startAge 2 and
            // feedingDays 3 add 100 + 200 + 200 = 500 grams per animal.
            while(consumptionRates.peek() != null
                    && (ageInWeeks + startAge >= consumptionRates.peek().getStartAge())) {
                consumptionRate = consumptionRates.remove();
            }
            totalGramsPerChickenPerWeek += consumptionRate.getGrams().floatValue();
        }
        // Grams per animal times quantity, divided by 1000. In the example, 500 grams for 10
        // animals gives 5.
        return (totalGramsPerChickenPerWeek * (float) _preferenceService.getLivestockQuantity())  / 1000;
    }

    public double getSachetPrice(Sachet sachet, double weight, DatabaseService dbh, UserService userService) {
        double sachetWeight = getSachetWeight(sachet, weight);
        // Charges the fraction of one sachet that the mix needs. A sachet with weight zero or less
        // costs nothing.
        double sachetPrice = sachet.getWeight() > 0 ? (sachetWeight / sachet.getWeight()) * sachet.getPrice(dbh, userService) : 0;
        return sachetPrice;
    }

    public double getSachetWeight(Sachet sachet, double weight) {
        // Example: mix ratio 20 over 50 gives 20 × 50 / 1000 = 1.0.
        return ((double)sachet.getMixRatio() * weight) / 1000;
    }
}
