// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime, which is
// not served). The app's layouts use no binding adapters, so the component has nothing to provide; the
// bindings pass null for it.
package androidx.databinding;

public interface DataBindingComponent {
}
