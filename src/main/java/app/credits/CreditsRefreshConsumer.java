/*
 * RxJava consumer that ignores the emitted value and only redraws the credits from the user
 * service's current user.
 */
package app.credits;

/**
 * Receives the reloaded user and shows its credits.
 */
public final class CreditsRefreshConsumer implements io.reactivex.functions.Consumer {
    public final CreditsActivity activity;

    public CreditsRefreshConsumer(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.showCredits();
    }
}
