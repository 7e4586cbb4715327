/*
 * Holds one country row, a text id, a currency code and a factor, whose public fields
 * Country_Table reads and fills directly.
 */
package nl.bribelor.torrerio.model.entity.country;

public class Country {

    public String _id;

    public String _currencyCode;

    public double _factor;

    public String getId() {
        return _id;
    }

    public String getCurrencyCode() {
        return _currencyCode;
    }

    public double getFactor() {
        return _factor;
    }
}
