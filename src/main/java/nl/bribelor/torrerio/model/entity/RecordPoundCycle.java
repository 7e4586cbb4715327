/*
 * Holds one pond cycle entry: whole-number totals for biomass, commercial feed and home-made feed,
 * plus the FCR and a creation date, tied to its Record through _recordId. Gson fills the annotated
 * fields from JSON, and RecordPoundCycle_Table reads and writes the public fields directly for the
 * database. Record.getPoundCycleRecords looks cycles up by _recordId.
 */
package nl.bribelor.torrerio.model.entity;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RecordPoundCycle
{
    /**
     * Month-day-year, unlike Record's day-month-year. Each instance holds its own formatter.
     * Transient, so Gson leaves it out when it reads a cycle from JSON.
     */
    private final transient SimpleDateFormat _dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT);

    @SerializedName("id")
    public long _id = -1;

    public long _recordId = -1;

    @SerializedName("creationDate")
    public Date _creationDate;

    @SerializedName("totalBiomassWeight")
    public int _totalBiomassWeight;

    @SerializedName("totalCommercialFeedWeight")
    public int _totalCommercialFeedWeight;

    @SerializedName("totalHomeMadeFeedWeight")
    public int _totalHomeMadeFeedWeight;

    @SerializedName("fcr")
    public double _fcr;

    public Date getCreationDate()
    {
        return _creationDate;
    }

    public double getFcr()
    {
        return _fcr;
    }

    public String getFormattedCreationDate()
    {
        // Returns an empty string when no creation date is set, instead of passing null to the
        // formatter.
        return (_creationDate == null) ? "" : _dateFormat.format(getCreationDate());
    }

    public long getId()
    {
        return _id;
    }

    public int getTotalBiomassWeight()
    {
        return _totalBiomassWeight;
    }

    public int getTotalCommercialFeedWeight()
    {
        return _totalCommercialFeedWeight;
    }

    public int getTotalHomeMadeFeedWeight()
    {
        return _totalHomeMadeFeedWeight;
    }

    public void setCreationDate(Date creationDate)
    {
        _creationDate = creationDate;
    }

    public void setFcr(double fcr)
    {
        _fcr = fcr;
    }

    public void setId(long id)
    {
        _id = id;
    }

    public void setRecordId(long recordId)
    {
        _recordId = recordId;
    }

    public void setTotalBiomassWeight(int totalBiomassWeight)
    {
        _totalBiomassWeight = totalBiomassWeight;
    }

    public void setTotalCommercialFeedWeight(int totalCommercialFeedWeight)
    {
        _totalCommercialFeedWeight = totalCommercialFeedWeight;
    }

    public void setTotalHomeMadeFeedWeight(int totalHomeMadeFeedWeight)
    {
        _totalHomeMadeFeedWeight = totalHomeMadeFeedWeight;
    }
}
