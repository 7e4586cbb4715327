/*
 * Saves the recipe when write storage permission is already granted. Otherwise it requests the
 * permission, and when the platform says a rationale should be shown, it first shows a dialog
 * whose OK button makes that request.
 */
package app.welbeno;

import android.app.AlertDialog;
import android.view.View;

import nl.bribelor.torrerio.recipe.ShoppingListActivity;
import nl.bribelor.goldenfish.R;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final ShoppingListActivity activity;

    public StoragePermissionClickListener(ShoppingListActivity shoppingListActivity) {
        this.activity = shoppingListActivity;
    }

    @Override
    public final void onClick(View view) {
        ShoppingListActivity shoppingListActivity = this.activity;
        // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is held, so any
        // other value means it is missing.
        if (androidx.core.content.ContextCompat.checkSelfPermission(shoppingListActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(shoppingListActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                new AlertDialog.Builder(shoppingListActivity).setTitle(R.string.storage_permission_title_recipe).setMessage(R.string.storage_permissions_description).setPositiveButton(R.string.ok, new StoragePermissionRequestListener(shoppingListActivity)).show();
            } else {
                // Request code 2000 matches the one StoragePermissionRequestListener uses, so the
                // activity's permission result callback sees the same code on both paths.
                androidx.core.app.ActivityCompat.requestPermissions(shoppingListActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2000);
            }
        } else {
            shoppingListActivity.saveRecipe();
        }
    }
}
