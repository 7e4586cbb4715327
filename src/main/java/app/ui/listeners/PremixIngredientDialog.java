/*
 * Dialog for editing a premix item's mix ratio. The value typed into the percentage field is
 * multiplied by 10 and saved on selectedItem through the DatabaseService taken from the
 * application's component. selectedItem is public and starts null, so edits save nothing until it
 * is set. The save button goes to PremixDialogDismissListener, and the field's editor action goes
 * to PremixEditorActionListener.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.base.BaseBindingDialog;

import app.databinding.IngredientEditBinding;

import app.di.AppComponent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.goldenfish.R;

public class PremixIngredientDialog extends BaseBindingDialog<IngredientEditBinding> {
    public SelectableMarketItem selectedItem;
    public DatabaseService databaseService;

    public PremixIngredientDialog(Context context) {
        super(context);
        setSizeFraction(0.98F, 0.9F);
        ((IngredientEditBinding)binding).saveChangesButton.setOnClickListener(new PremixDialogDismissListener(this));
        // The context must belong to the TorreRioApplication, or this cast fails.
        AppComponent appComponent = ((TorreRioApplication)context.getApplicationContext()).appComponent;
        databaseService = appComponent.provideDatabaseService();
        ((IngredientEditBinding)binding).percentageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String myInput = ((IngredientEditBinding)binding).percentageEditText.getText().toString();
                DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
                DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
                // After one '.', only digits can be typed, which blocks a second separator.
                if (myInput.contains(Character.toString(symbols.getDecimalSeparator()))) {
                    ((IngredientEditBinding)binding).percentageEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    ((IngredientEditBinding)binding).percentageEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789" + symbols.getDecimalSeparator()));
                }
                // Commas become dots, so text containing a comma still parses with
                // Double.parseDouble.
                myInput = myInput.replace(',', '.');
                // Empty text and a lone '.' are skipped, because Double.parseDouble would reject
                // them.
                if (selectedItem != null && !myInput.equals("") && !myInput.equals(".")) {
                    // The entered value is multiplied by 10, so 0.7 gives 7; the item list shows
                    // the stored value divided by 10.
                    double mixRatio = Double.parseDouble(myInput) * 10;
                    // Values up to 10 (an input up to 1) are saved as they are. Larger values are
                    // clamped to 10 and the field is reset to '1', which runs this watcher again
                    // and saves 10 once more.
                    if( mixRatio <= 10 ){
                        selectedItem.setMixRatio(databaseService, mixRatio);
                    }else{
                        selectedItem.setMixRatio(databaseService, 10);
                        ((IngredientEditBinding)binding).percentageEditText.setText(String.format(Locale.US,"%d",1));
                    }
                }

            }
        });
        ((IngredientEditBinding)binding).percentageEditText.setOnEditorActionListener(new PremixEditorActionListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_ingredient_details_premix;
    }
}
