/*
 * Adds two menu actions to screens built on a data binding. Each action opens one fixed screen by
 * its class, using an explicit Intent with no extras, so the screen it opens receives nothing from
 * the caller.
 */
package app.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import nl.bribelor.torrerio.settings.ManualActivity;
import nl.bribelor.torrerio.settings.SettingsActivity;

public abstract class BaseMenuActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {

    /**
     * Both screens open through the overridden startActivity, so they join the finish chain.
     */
    public void openSettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    public void openManual() {
        Intent intent = new Intent(this, ManualActivity.class);
        startActivity(intent);
    }
}
