package app.sync;

import f.a.t.c_2;

import nl.bribelor.torrerio.model.service.UserService;

public final class RecipeStatsErrorHandler implements c_2 {
    public final UserService userService;

    public RecipeStatsErrorHandler(UserService userService) {
        this.userService = userService;
    }

    @Override
    public final void d(Object obj) {
        UserService userService = this.userService;
        Throwable th = (Throwable) obj;
        Object[] list2 = new Object[0];
        // The failure is only logged and the statistics sync still runs, so a missing location
        // never blocks it.
        m.a.a.d_5.g(th, "Unable to determine user location for recipe statistics.", list2);
        userService.syncRecipeStatistics();
    }
}
