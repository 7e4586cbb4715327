// Stand-in for androidx.databinding.ObservableInt (androidx.databinding:databinding-runtime, which is not
// served). The app reads the value with d() (get) and sets it with set(int) or f(int).
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public int d() {
        return mValue;
    }

    /** Tells the callbacks only when the value changes. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    public void f(int value) {
        set(value);
    }
}
