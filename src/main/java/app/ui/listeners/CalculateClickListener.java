/*
 * Handles the calculate tap: it saves the chosen items and preferences, then runs the calculation
 * for the current user behind a progress dialog. On success the result goes to
 * CalculationResultConsumer, and on failure it goes to CalculationFailedConsumer.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.view.View;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.goldenfish.R;

public final class CalculateClickListener implements View.OnClickListener {
    public final ChooseIngredientsActivity activity;

    public CalculateClickListener(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProgressDialog progressDialog = new ProgressDialog(this.activity, R.style.StyledDialog);
        progressDialog.setMessage(this.activity.getString(R.string.calculating));
        // The dialog cannot be cancelled, so the user cannot dismiss it while the calculation
        // runs; only the doFinally action closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Concentrate items are saved as Ingredient or Sachet according to their runtime type; an
        // item of any other type is skipped.
        for (SelectableMarketItem next : this.activity.concentrateItems) {
            if (next instanceof Ingredient) {
                this.activity.databaseService.saveIngredient((Ingredient) next);
            } else if (next instanceof Sachet) {
                this.activity.databaseService.saveSachet((Sachet) next);
            }
        }
        // Only Ingredient entries from otherItems are saved; a Sachet in this list is not.
        for (SelectableMarketItem item : this.activity.otherItems) {
            if (item instanceof Ingredient) {
                this.activity.databaseService.saveIngredient((Ingredient) item);
            }
        }
        Sachet preferredSachet = this.activity.preferenceService.getPreferredSachet();
        // When there is no preferred sachet, nothing extra is saved.
        if (preferredSachet != null) {
            this.activity.databaseService.saveSachet(preferredSachet);
        }
        this.activity.preferenceService.storeLivestockPreference();
        io.reactivex.Single calculation = this.activity.calculatorService.calculate(this.activity, this.activity.userService.getCurrentUser());
        // doFinally runs this after success, after error and on disposal, so the dialog closes
        // whatever the outcome.
        io.reactivex.functions.Action dismissAction = progressDialog::dismiss;
        io.reactivex.disposables.Disposable disposable = calculation.doFinally(dismissAction)
                .subscribe(new CalculationResultConsumer(this.activity), new CalculationFailedConsumer(this.activity));
        // The handle is added to activity.disposables through add().
        this.activity.disposables.add(disposable);
    }
}
