/*
 * Declares the settings form's views as final fields: an included header binding, a language
 * spinner, six LinearLayout rows, a version label and a save button. Each is stored once from
 * positional constructor arguments after the ViewDataBinding superclass is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the settings screen. It holds an included header plus the setting rows.
 */
public abstract class FormBinding extends ViewDataBinding {
  /**
   * Typed as AppHeaderBindingBase, a binding rather than a View, so the subclass supplies the
   * nested header binding object here.
   */
  public final AppHeaderBindingBase header;

  public final Spinner languageSpinner;

  /**
   * The six LinearLayout rows are consecutive parameters of one type, so swapping two of them in a
   * subclass still compiles but binds the wrong row.
   */
  public final LinearLayout settingsCredits;

  public final LinearLayout settingsDisclaimer;

  public final LinearLayout settingsFaq;

  public final LinearLayout settingsManual;

  public final LinearLayout settingsMyAccount;

  public final LinearLayout settingsUpgrade;

  public final TextView versionTextView;

  /**
   * Declared last but passed fourth in the constructor; the order of the field declarations has no
   * effect on how views are supplied.
   */
  public final Button saveChangesButton;

  /**
   * Views arrive by position, and saveChangesButton comes before the layout containers. Subclass casts
   * must follow this parameter order exactly.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeaderBindingBase header, Spinner languageSpinner, FrameLayout navBar,
      Button saveChangesButton, LinearLayout settingsCredits, LinearLayout settingsDisclaimer,
      LinearLayout settingsFaq, LinearLayout settingsManual, LinearLayout settingsMyAccount,
      LinearLayout settingsUpgrade, TextView versionTextView) {
    // The superclass constructor must run first; the final fields below are then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.languageSpinner = languageSpinner;
    this.saveChangesButton = saveChangesButton;
    this.settingsCredits = settingsCredits;
    this.settingsDisclaimer = settingsDisclaimer;
    this.settingsFaq = settingsFaq;
    this.settingsManual = settingsManual;
    this.settingsMyAccount = settingsMyAccount;
    this.settingsUpgrade = settingsUpgrade;
    this.versionTextView = versionTextView;
  }
}
