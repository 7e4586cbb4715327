/*
 * Abstract holder for the views of the login layout. A generated subclass finds the views and
 * passes them to the constructor, and each public field is then fixed for the life of the binding.
 * headerView is itself a binding for an included header layout, so the header's views are reached
 * through it rather than directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the login screen. The screen reads the email address or phone number from
 * passwordEditText and the password from emailEditText; cancelButton logs in, loginButton opens
 * the sign-up screen and nameEditText the password help.
 */
public abstract class LoginBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final EditText emailEditText;

  public final AppHeaderBindingBase headerView;

  public final Button loginButton;

  public final TextView nameEditText;

  public final EditText passwordEditText;

  public final ScrollView scrollView;

  /**
   * Subclasses must pass the views in exactly this parameter order. The first three arguments go
   * unchanged to ViewDataBinding.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      EditText emailEditText,
      AppHeaderBindingBase headerView,
      Button loginButton,
      TextView nameEditText,
      EditText passwordEditText,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.emailEditText = emailEditText;
    this.headerView = headerView;
    this.loginButton = loginButton;
    this.nameEditText = nameEditText;
    this.passwordEditText = passwordEditText;
    this.scrollView = scrollView;
  }
}
