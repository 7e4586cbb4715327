/*
 * Success consumer that logs the ID of a synchronized user at info level; the ID is passed as the
 * format argument for the %s placeholder.
 */
package app.sync;

import io.reactivex.functions.Consumer;

import nl.bribelor.torrerio.model.entity.user.User;

public final class SyncedUserLogger implements Consumer {
    public static final SyncedUserLogger INSTANCE = new SyncedUserLogger();

    @Override
    public final void accept(Object obj) {
        User user = (User) obj;
        Object[] objArr = {user.getId()};
        timber.log.Timber.i("Synchronized data of current user (ID: %s)", objArr);
    }
}
