package app.signup;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class MyAccountSubscribeConsumer implements f.a.t.c_2 {
    public final MyAccountActivity activity;

    public MyAccountSubscribeConsumer(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void d(Object obj) {
        // Collects each subscription passed in into the activity's disposables.
        this.activity.disposables.b((f.a.r.b) obj);
    }
}
