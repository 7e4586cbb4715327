/*
 * Error consumer for a failed user location lookup: it logs a warning and then still asks the user
 * service to sync recipe statistics, so this failure does not skip that sync.
 */
package app.sync;

import io.reactivex.functions.Consumer;

import nl.bribelor.torrerio.model.service.UserService;

public final class RecipeStatsErrorHandler implements Consumer {
    public final UserService userService;

    public RecipeStatsErrorHandler(UserService userService) {
        this.userService = userService;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.w(th, "Unable to determine user location for recipe statistics.");
        userService.syncRecipeStatistics();
    }
}
