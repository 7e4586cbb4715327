// Stand-in for androidx.databinding.Observable (androidx.databinding:databinding-runtime, which is not
// served). The app calls a(callback) for addOnPropertyChangedCallback, and its callbacks implement
// a(sender, propertyId) for onPropertyChanged.
package androidx.databinding;

/**
 * Has only the add method; the library's Observable also has removeOnPropertyChangedCallback.
 */
public interface Observable {
    void a(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void a(Observable sender, int propertyId);
    }
}
