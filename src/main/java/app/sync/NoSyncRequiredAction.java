package app.sync;

import nl.bribelor.torrerio.model.service.UserService;

public final class NoSyncRequiredAction implements Runnable {
    public static final NoSyncRequiredAction INSTANCE = new NoSyncRequiredAction();

    @Override
    public final void run() {
        int i = UserService.UPDATED_RECIPES_NO_SYNC_REQUIRED;
    }
}
