package app.sync;

import f.a.t.c_2;

import nl.bribelor.torrerio.model.service.UserService;

public final class CachedUserErrorHandler implements c_2 {
    public static final CachedUserErrorHandler INSTANCE = new CachedUserErrorHandler();

    @Override
    public final void d(Object obj) {
        Throwable th = (Throwable) obj;
        int i = UserService.UPDATED_RECIPES_NO_SYNC_REQUIRED;
        Object[] list2 = new Object[0];
        // A failed user sync is only logged here; it is not rethrown or shown.
        m.a.a.d_5.l(th, "Cannot sync current user! Luckily we already have a cached version.", list2);
    }
}
