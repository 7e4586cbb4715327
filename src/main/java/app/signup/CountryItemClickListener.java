/*
 * Turns a tap in the country list dialog into a Country for the selection listener. Index i goes
 * straight into the picker's countries list, which works because the dialog's labels were built
 * from that list in the same order.
 */
package app.signup;

import android.content.DialogInterface;

public final class CountryItemClickListener implements DialogInterface.OnClickListener {
    public final CountryPickerDialog.CountrySelectedListener listener;
    public final CountryPickerDialog picker;

    public CountryItemClickListener(CountryPickerDialog countryPickerDialog, CountryPickerDialog.CountrySelectedListener countrySelectedListener) {
        this.picker = countryPickerDialog;
        this.listener = countrySelectedListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CountryPickerDialog countryPickerDialog = this.picker;
        this.listener.onCountrySelected(countryPickerDialog.countries.get(i));
    }
}
