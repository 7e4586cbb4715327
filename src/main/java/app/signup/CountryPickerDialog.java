/*
 * Builds a list dialog of the countries Java knows by ISO code, named in the app's current
 * language and sorted by name. The constructor fills countries, sorts it, then copies the names in
 * that order, so an item's position equals its index in countries. CountryItemClickListener relies
 * on this to hand the tapped Country to the CountrySelectedListener. Callers show the prepared
 * dialog field themselves.
 */
package app.signup;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import nl.bribelor.torrerio.model.service.TranslationService;

public class CountryPickerDialog {
    public AlertDialog dialog;
    public List<Country> countries = new ArrayList();

    /**
     * Holds an ISO code and a display name, orders by name ignoring case, and can be written to a
     * Parcel.
     */
    public static class Country implements Comparable, Parcelable {
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel parcel) {
                return new Country(parcel);
            }

            @Override
            public Country[] newArray(int i) {
                return new Country[i];
            }
        };
        public String countryCode;
        public String countryName;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * countryCode is the ISO country code and countryName the display name.
         */
        public Country(String countryCode, String countryName) {
            this.countryCode = countryCode;
            this.countryName = countryName;
        }

        @Override
        public int compareTo(Object obj) {
            return this.countryName.compareToIgnoreCase(((Country) obj).countryName);
        }

        /**
         * Reads the two strings in the order writeToParcel writes them, code first and then name;
         * changing one order without the other swaps the fields.
         */
        public Country(Parcel parcel) {
            this.countryCode = parcel.readString();
            this.countryName = parcel.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.countryCode);
            parcel.writeString(this.countryName);
        }
    }

    public interface CountrySelectedListener {
        void onCountrySelected(Country country);
    }

    public CountryPickerDialog(Context context, TranslationService translationService, CountrySelectedListener countrySelectedListener) {
        String[] iSOCountries = Locale.getISOCountries();
        Locale locale = new Locale(translationService.getCurrentLocaleLanguageCode());
        String currentLocaleLanguageCode = translationService.getCurrentLocaleLanguageCode();
        for (String str : iSOCountries) {
            String displayCountry = new Locale(currentLocaleLanguageCode, str).getDisplayCountry(locale);
            // Codes with no display name are skipped, so the dialog shows no blank rows.
            if (displayCountry != null && displayCountry.length() > 0) {
                this.countries.add(new Country(str, displayCountry));
            }
        }
        // Sorting has to happen before the names are copied below; otherwise a tapped row would
        // return a different country.
        Collections.sort(this.countries);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        List<Country> list = this.countries;
        String[] strArr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strArr[i] = list.get(i).countryName;
        }
        this.dialog = builder.setItems(strArr, new CountryItemClickListener(this, countrySelectedListener)).create();
    }
}
