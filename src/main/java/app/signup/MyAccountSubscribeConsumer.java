/*
 * Receives the Disposable when a stream on the account screen is subscribed and adds it to the
 * activity's disposables, where it is held with that screen's other subscriptions.
 */
package app.signup;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class MyAccountSubscribeConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final MyAccountActivity activity;

    public MyAccountSubscribeConsumer(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable obj) {
        this.activity.disposables.add((io.reactivex.disposables.Disposable) obj);
    }
}
