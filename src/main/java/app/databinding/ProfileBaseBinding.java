/*
 * Abstract holder for the profile screen's views: its constructor takes twenty-two arguments after
 * the base three and stores every one as a public final field of the same name. Most profile
 * values pair an EditText with a TextView label, for example email with emailLabel and gender with
 * genderLabel; name, country, project and userType have no label field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  public final Button changePassword;

  public final EditText country;

  public final EditText email;

  public final TextView emailLabel;

  public final EditText farmersId;

  public final TextView farmersIdLabel;

  public final EditText gender;

  public final TextView genderLabel;

  /**
   * Binding of the included header layout, which ProfileActivityBinding drives through l(), k(),
   * r() and g().
   */
  public final AppHeaderBindingBase headerBinding;

  public final Button logout;

  public final EditText name;

  public final EditText phoneNumber;

  public final TextView phoneNumberLabel;

  public final EditText project;

  public final Button removeAccountButton;

  public final Button saveChangesButton;

  public final ScrollView scrollView2;

  public final EditText township;

  public final TextView townshipLabel;

  public final EditText userType;

  public final EditText village;

  public final TextView villageLabel;

  /**
   * Parameters run in name order, so each of the ten EditText and six TextView arguments is placed
   * by position alone; the compiler cannot tell same-typed arguments apart, so callers must keep
   * that order.
   */
  public ProfileBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePassword, EditText country,
      EditText email, TextView emailLabel, EditText farmersId,
      TextView farmersIdLabel, EditText gender, TextView genderLabel,
      AppHeaderBindingBase headerBinding, Button logout, EditText name,
      EditText phoneNumber, TextView phoneNumberLabel, EditText project,
      Button removeAccountButton, Button saveChangesButton, ScrollView scrollView2,
      EditText township, TextView townshipLabel, EditText userType, EditText village,
      TextView villageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.country = country;
    this.email = email;
    this.emailLabel = emailLabel;
    this.farmersId = farmersId;
    this.farmersIdLabel = farmersIdLabel;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.headerBinding = headerBinding;
    this.logout = logout;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.project = project;
    this.removeAccountButton = removeAccountButton;
    this.saveChangesButton = saveChangesButton;
    this.scrollView2 = scrollView2;
    this.township = township;
    this.townshipLabel = townshipLabel;
    this.userType = userType;
    this.village = village;
    this.villageLabel = villageLabel;
  }
}
