/*
 * On a tap it builds a two-field dialog in code. OK passes the typed user name and password to
 * login, which calls the server on an IO thread and updates the screen on the main thread. Cancel
 * closes the dialog without a request. A failure is only logged and leaves the status and
 * selection step unchanged.
 */
package app.upgrade;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nl.bribelor.torrerio.upgrade.ValidateDatabaseActivity;
import nl.bribelor.goldenfish.R;

/**
 * Asks for the admin user name and password and logs in on the dataset server. The session
 * cookie is kept by the activity's cookie jar; after a login the status shows the user and the
 * selection step is shown.
 */
public final class LoginClickListener implements View.OnClickListener {
  public final ValidateDatabaseActivity activity;

  public LoginClickListener(ValidateDatabaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    EditText username = new EditText(activity);
    username.setHint("User name");
    EditText password = new EditText(activity);
    password.setHint("Password");
    // The password variation masks the typed characters.
    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    LinearLayout fields = new LinearLayout(activity);
    fields.setOrientation(LinearLayout.VERTICAL);
    fields.addView(username);
    fields.addView(password);
    (new AlertDialog.Builder(activity)).setTitle("Dataset server").setView(fields)
        .setPositiveButton(R.string.ok, (dialog, which) -> login(username.getText().toString(), password.getText().toString()))
        .setNegativeButton(android.R.string.cancel, null).show();
  }

  /**
   * The strings are read when OK is pressed. Empty fields are sent as empty strings, because
   * nothing here checks them.
   */
  public final void login(String username, String password) {
    // The log line names the user but does not contain the password.
    activity.appendLog("Logging in as " + username + "...");
    activity.disposables.add(activity.apiService.login(username, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
          activity.appendLog("Logged in.");
          activity.binding.connectionStatus.setText("Connected as " + username);
          // Showing the selection step is the only change of flow that a successful login makes
          // here.
          activity.binding.selectionStep.setVisibility(View.VISIBLE);
        }, error -> activity.appendLog("Login failed: " + error.getMessage())));
  }
}
