/*
 * OK-button handler for the storage rationale dialog: it ignores which dialog and button fired and
 * requests write storage permission for the activity with request code 2000, the same code as the
 * direct request path.
 */
package app.welbeno;

import android.content.DialogInterface;

import nl.bribelor.torrerio.recipe.ShoppingListActivity;

public final class StoragePermissionRequestListener implements DialogInterface.OnClickListener {
    public final ShoppingListActivity activity;

    public StoragePermissionRequestListener(ShoppingListActivity shoppingListActivity) {
        this.activity = shoppingListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShoppingListActivity shoppingListActivity = this.activity;
        androidx.core.app.ActivityCompat.requestPermissions(shoppingListActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2000);
    }
}
