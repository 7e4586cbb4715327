/*
 * Receives a Boolean from a stream and sets the account user's concentrate brand to "general" only
 * when it is false; a true value leaves the brand unchanged.
 */
package app.signup;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class ConcentrateBrandConsumer implements io.reactivex.functions.Consumer {
    public final MyAccountActivity activity;

    public ConcentrateBrandConsumer(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void accept(Object obj) {
        MyAccountActivity myAccountActivity = this.activity;
        Boolean bool = (Boolean) obj;
        if (!bool.booleanValue()) {
            myAccountActivity.accountUser.setConcentrateBrand("general");
        }
    }
}
