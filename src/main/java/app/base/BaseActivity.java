/*
 * Base activity that applies the app's chosen locale to each screen, disposes its Rx subscriptions
 * on destroy, and starts every child screen for a result. That lets result code 1999 unwind the
 * activity stack: logout sends it with count -1, and onActivityResult either passes it further
 * down or counts it down.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.widget.AppContextWrapper;
import io.reactivex.disposables.CompositeDisposable;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.user.LoginActivity;

public abstract class BaseActivity extends AppCompatActivity {
  public CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void attachBaseContext(Context base) {
    Locale current = TranslationService.getCurrentAndroidLocale(base);
    Configuration configuration = base.getResources().getConfiguration();
    Locale prev;
    if (Build.VERSION.SDK_INT > 24) {
      prev = configuration.getLocales().get(0);
    } else {
      prev = configuration.locale;
    }
    // The locale is changed only when the chosen locale has a language and that language differs
    // from the one already configured.
    if (!current.getLanguage().equals("") && !prev.getLanguage().equals(current.getLanguage())) {
      Locale.setDefault(current);
      if (Build.VERSION.SDK_INT >= 24) {
        configuration.setLocale(current);
      } else {
        configuration.locale = current;
      }
    }
    // On API 17 and above a new configured context replaces base; older versions update the
    // existing resources in place.
    if (Build.VERSION.SDK_INT >= 17) {
      base = base.createConfigurationContext(configuration);
    } else {
      base.getResources().updateConfiguration(configuration, base.getResources().getDisplayMetrics());
    }

    super.attachBaseContext(new AppContextWrapper(base));
  }

  // Passes a chain of finish requests back through the activity stack.
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Count -1, or a missing extra, forwards the same data and finishes every activity down the
    // chain. With count 2, the next activity finishes with 1, the one below it finishes with 0,
    // and the activity that receives 0 stays open.
    if (requestCode == 999 && resultCode == 1999) {
      int count = data.getIntExtra("activity_destroy_count", -1);
      if (count == -1) {
        setResult(1999, data);
        finish();
      }
      if (count > 0) {
        Intent backIntent = new Intent();
        backIntent.putExtra("activity_destroy_count", count - 1);
        setResult(1999, backIntent);
        finish();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing here cancels any subscriptions still running, so their callbacks do not reach a
    // destroyed activity.
    this.disposables.dispose();
  }

  // Always started for a result so the finish chain can reach every activity.
  @Override
  public void startActivity(Intent intent) {
    // Using request code 999 for every launch is what lets onActivityResult recognise the finish
    // chain.
    startActivityForResult(intent, 999);
  }

  public void logout() {
    Intent intent = new Intent();
    intent.putExtra("activity_destroy_count", -1);
    setResult(1999, intent);
    finish();
    // LoginActivity is started through the overridden startActivity, so it is also launched for a
    // result.
    Intent newIntent = new Intent(this, LoginActivity.class);
    startActivity(newIntent);
  }
}
