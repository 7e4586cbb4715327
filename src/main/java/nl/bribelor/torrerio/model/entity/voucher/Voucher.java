/*
 * Gson maps each field from the JSON key named in its annotation. The getters read those fields
 * back, and only the brand getter filters its value.
 */
package nl.bribelor.torrerio.model.entity.voucher;

import com.google.gson.annotations.SerializedName;

import nl.bribelor.torrerio.model.entity.user.ConcentrateBrand;

public class Voucher
{
    @SerializedName("code")
    public String _code;
    @SerializedName("concentrateBrand")
    public @ConcentrateBrand String _concentrateBrand;
    @SerializedName("credits")
    public Long _credits;
    @SerializedName("feedType")
    public String _feedType;
    @SerializedName("maxUsagePerMonth")
    public Integer _maxUsagePerMonth;
    @SerializedName("validForMonths")
    public Integer _validForMonths;

    public String getCode()
    {
        return _code;
    }

    // Only the known brands are returned; "test_dummy" and anything else give null.
    public @ConcentrateBrand String getConcentrateBrand()
    {
        if (_concentrateBrand != null)
        {
            // Matching ignores case but returns the stored text unchanged, so "INTRACO" comes back
            // as "INTRACO", not "intraco". Callers comparing against brand constants must allow
            // for that casing.
            return _concentrateBrand.equalsIgnoreCase("general") ||
                   _concentrateBrand.equalsIgnoreCase("intraco") ?
                   _concentrateBrand :
                   _concentrateBrand.equalsIgnoreCase("test_dummy") ?
                   null :
                   null;
        }

        // Also reached when the JSON had no brand key at all.
        return null;
    }

    public Long getCredits()
    {
        return _credits;
    }

    public String getFeedType()
    {
        return _feedType;
    }

    public Integer getValidForMonths()
    {
        return _validForMonths;
    }
}
