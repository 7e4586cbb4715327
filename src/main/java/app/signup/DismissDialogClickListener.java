/*
 * Dismisses the dialog given at construction, which can differ from the clicked dialog; the
 * clicked dialog and the button index are ignored.
 */
package app.signup;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogInterface dialog;

    public DismissDialogClickListener(DialogInterface dialogInterface) {
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}
