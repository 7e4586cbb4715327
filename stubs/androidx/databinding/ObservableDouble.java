// Stand-in for androidx.databinding.ObservableDouble (androidx.databinding:databinding-runtime, which is
// not served). The app reads the value with d() (get) and sets it with set(double) or f(double).
package androidx.databinding;

public class ObservableDouble extends BaseObservable {
    private double mValue;

    public double d() {
        return mValue;
    }

    /** Tells the callbacks only when the value changes. */
    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    public void f(double value) {
        set(value);
    }
}
