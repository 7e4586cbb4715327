/*
 * Exposes the sign-up form's views and its included header binding as public final fields, each
 * set once by the constructor. The first three constructor arguments go to ViewDataBinding, and
 * the remaining twenty-two are copied one to one. The caller's argument order alone decides which
 * view fills which field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SignupFormBindingBase extends ViewDataBinding {

    // views
    public final Button signupButton;
    public final EditText countryField;
    public final EditText emailField;
    public final EditText emailOptionalField;
    public final TextView emailOptionalLabel;
    public final EditText farmersIdField;
    public final TextView farmersIdLabel;
    public final EditText genderField;
    public final TextView genderLabel;
    /**
     * A binding rather than a view: the included header, which SignupActivityBinding drives
     * through l(), k(), r() and h().
     */
    public final AppHeaderBindingBase header;
    public final EditText nameField;
    public final EditText passwordField;
    public final EditText passwordAgainField;
    public final EditText phoneNumberField;
    public final TextView phoneNumberLabel;
    public final EditText projectField;
    public final ScrollView scrollView;
    public final EditText townshipField;
    public final TextView townshipLabel;
    /**
     * Country, gender and user type are all EditText fields, taken from slots 17, 16 and 18.
     */
    public final EditText userTypeField;
    public final EditText villageField;
    public final TextView villageLabel;

    /**
     * Many neighbouring parameters share a type (EditText or TextView), so swapping two here or in
     * SignupActivityBinding still compiles but puts views in the wrong fields. For example,
     * passwordField and passwordAgainField come from slots 4 and 5 and must keep that order.
     */
    public SignupFormBindingBase(Object bindingComponent, View root, int localFieldCount
          , Button signupButton
          , EditText countryField
          , EditText emailField
          , EditText emailOptionalField
          , TextView emailOptionalLabel
          , EditText farmersIdField
          , TextView farmersIdLabel
          , EditText genderField
          , TextView genderLabel
          , AppHeaderBindingBase header
          , EditText nameField
          , EditText passwordField
          , EditText passwordAgainField
          , EditText phoneNumberField
          , TextView phoneNumberLabel
          , EditText projectField
          , ScrollView scrollView
          , EditText townshipField
          , TextView townshipLabel
          , EditText userTypeField
          , EditText villageField
          , TextView villageLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.signupButton = signupButton;
        this.countryField = countryField;
        this.emailField = emailField;
        this.emailOptionalField = emailOptionalField;
        this.emailOptionalLabel = emailOptionalLabel;
        this.farmersIdField = farmersIdField;
        this.farmersIdLabel = farmersIdLabel;
        this.genderField = genderField;
        this.genderLabel = genderLabel;
        this.header = header;
        this.nameField = nameField;
        this.passwordField = passwordField;
        this.passwordAgainField = passwordAgainField;
        this.phoneNumberField = phoneNumberField;
        this.phoneNumberLabel = phoneNumberLabel;
        this.projectField = projectField;
        this.scrollView = scrollView;
        this.townshipField = townshipField;
        this.townshipLabel = townshipLabel;
        this.userTypeField = userTypeField;
        this.villageField = villageField;
        this.villageLabel = villageLabel;
    }
}
