/*
 * Binds the sign-up screen: a RelativeLayout root with an included view_header_activity at slot 1
 * and twenty-one id'd views in slots 2 to 22. These cover credential, personal and location fields
 * with their labels, a scroll view and the sign-up button. The private constructor casts each
 * slot, hands them to SignupFormBindingBase in that class's parameter order, then assigns this
 * binding to the header's m. Dirty tracking spans two bindings: l() sets this one's flags to 2 and
 * calls the header's l(), and k() reports dirty if either binding is. r() passes the lifecycle
 * owner to both, and g() clears the local flags, then calls h() on the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SignupActivityBinding extends SignupFormBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: 0 for the root, 1 for the header include and 2 to 22 for the ids
        // below. Keep this count, the one passed to o and the highest slot read in step when views
        // are added.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0, new String[] {"view_header_activity"},
            new int[] {1},
            new int[] {nl.bribelor.goldenfish.R.layout.view_header_activity});
        sViewsWithIds = new SparseIntArray();
        // The slots follow the form's layout order, each label just before its field.
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.scrollView, 2);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.email, 3);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.password, 4);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.passwordAgain, 5);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.name, 6);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.emailOptionalLabel, 7);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.emailOptional, 8);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.village_label, 9);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.village, 10);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.township_label, 11);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.township, 12);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.farmers_id_label, 13);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.farmers_id, 14);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.gender_label, 15);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.gender, 16);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.country, 17);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.userType, 18);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.phoneNumberLabel, 19);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.phoneNumber, 20);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.project, 21);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.btnSignup, 22);
    }
    // views
    public final RelativeLayout root;

    // dirt flags
    public long mDirtyFlags = -1L;
    public SignupActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SignupActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows SignupFormBindingBase, not slots. signupButton from slot 22 comes
        // first, then the rest by field name, so slot numbers jump: countryField 17, emailField 3,
        // emailOptionalField 8.
        super(bindingComponent, root, 1
                , (Button) bindings[22]
                , (EditText) bindings[17]
                , (EditText) bindings[3]
                , (EditText) bindings[8]
                , (TextView) bindings[7]
                , (EditText) bindings[14]
                , (TextView) bindings[13]
                , (EditText) bindings[16]
                , (TextView) bindings[15]
                , (AppHeaderBindingBase) bindings[1]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[20]
                , (TextView) bindings[19]
                , (EditText) bindings[21]
                , (ScrollView) bindings[2]
                , (EditText) bindings[12]
                , (TextView) bindings[11]
                , (EditText) bindings[18]
                , (EditText) bindings[10]
                , (TextView) bindings[9]
        );
        if (this.header != null) {
            this.header.m = this;
        }
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter. The tag lets code holding the root view fetch
        // this binding by the dataBinding key.
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        l();
    }
    @Override
    public void l() {
        synchronized(this) {
            // Set before the header's l(), so both are marked before q() runs.
            mDirtyFlags = 2;
        }
        this.header.l();
        q();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are 0.
        if (this.header.k()) {
            return true;
        }
        return false;
    }

    @Override
    public void r(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass step runs first, then the header gets the same owner.
        super.r(lifecycleOwner);
        this.header.r(lifecycleOwner);
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only resets local flags, then calls h() on the header.
        this.header.h();
    }

}
