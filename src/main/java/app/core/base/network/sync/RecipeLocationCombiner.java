/*
 * RxJava BiFunction that pairs a created recipe with a location. When it combines two streams,
 * each pair is handed to UserService.saveRecipeLocation, and that call's Integer result becomes
 * the emitted value; the service is the only state it holds.
 */
package app.core.base.network.sync;

import android.location.Location;

import io.reactivex.functions.BiFunction;

import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;
import nl.bribelor.torrerio.model.service.UserService;

public final class RecipeLocationCombiner implements BiFunction<CreatedRecipe, Location, Integer> {
    public final UserService userService;

    public RecipeLocationCombiner(UserService userService) {
        this.userService = userService;
    }

    /**
     * Stores the location on the saved recipe and starts the statistics sync.
     */
    @Override
    public final Integer apply(CreatedRecipe recipe, Location location) {
        return this.userService.saveRecipeLocation(recipe, location);
    }
}
