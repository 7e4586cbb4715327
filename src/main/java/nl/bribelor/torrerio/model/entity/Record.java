/*
 * Holds one livestock record that Gson reads from or writes to JSON: title, livestock kind,
 * stocking count, size and weight, pond size, creation and cycle start dates, average FCR and its
 * pond cycles. Getters turn the dates and the FCR into display strings. When no cycles were set,
 * getPoundCycleRecords falls back to the stored cycles, matched through
 * RecordPoundCycle_Table._recordId against this record's _id.
 */
package nl.bribelor.torrerio.model.entity;

import com.google.gson.annotations.SerializedName;
import d.e.a.a.f.e.f_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Record
{
    /**
     * Every Record shares this one formatter, and Locale.ROOT keeps its output the same whatever
     * the device language: a two-digit day, a two-digit month and a four-digit year, joined by
     * dashes.
     */
    public static final SimpleDateFormat RECORD_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);

    /**
     * Serves only as a holder for the allowed livestock names, and nothing in this class rejects a
     * string outside them.
     */
    public @interface LivestockNames
    {
        String CARP = "carp";
        String CATFISH = "catfish";
        String TILAPIA = "tilapia";
    }

    @SerializedName("livestockName")
    public @LivestockNames String _livestockName; // "carp", "catfish", "tilapia"

    @SerializedName("id")
    public long _id = -1;

    @SerializedName("averageFcr")
    public double _averageFcr;

    @SerializedName("title")
    public String _title;

    @SerializedName("creationDate")
    public Date _creationDate;

    @SerializedName("stockingWeight")
    public float _stockingWeight;

    @SerializedName("stockingSize")
    public float _stockingSize;

    @SerializedName("pondSize")
    public double _pondSize;

    @SerializedName("startCycleDate")
    public Date _startCycleDate;

    @SerializedName("stockingCount")
    public int _stockingCount;

    @SerializedName("poundCycleRecords")
    public List<RecordPoundCycle> _poundCycleRecords;

    /**
     * Neither this flag nor the next has a SerializedName, so Gson uses the field names as their
     * JSON keys.
     */
    public boolean _hasFailedToUpdate = false;

    public boolean _hasDummyId = false;

    public List<RecordPoundCycle> getPoundCycleRecords()
    {
        // Without cycles of its own, the record queries the cycles stored for its id.
        if (_poundCycleRecords == null || _poundCycleRecords.isEmpty()) {
            o select = new o(new a[0]);
            f_2 from = new f_2<>(select, RecordPoundCycle.class);
            n[] conditions = {RecordPoundCycle_Table._recordId.b(_id)};
            // The fetched list is not stored in _poundCycleRecords, so each call made while that
            // field is null or empty repeats the lookup.
            return new p(from, conditions).j();
        }

        return _poundCycleRecords;
    }

    public double getAverageFcr()
    {
        return _averageFcr;
    }

    public Date getCreationDate()
    {
        return _creationDate;
    }

    public String getFormattedAverageFcr()
    {
        // Unlike the dates, this uses the default locale's symbols. 1.5 becomes "1.50" and 0.456
        // rounds to "0.46", and under a locale with a decimal comma the first reads "1,50".
        return new DecimalFormat("#0.00")
                .format(getAverageFcr());
    }

    public String getFormattedCreationDate()
    {
        Date creationDate = getCreationDate();

        if (creationDate == null) {
            return "";
        }

        return RECORD_DATE_FORMAT.format(getCreationDate());
    }

    public String getFormattedStartCycleDate()
    {
        // getStartCycleDate never returns null, so an unset start date formats as the current day
        // rather than as an empty string.
        Date startCycleDate = getStartCycleDate();

        if (startCycleDate == null) {
            return "";
        }

        return RECORD_DATE_FORMAT.format(getStartCycleDate());
    }

    public boolean getHasDummyId()
    {
        return _hasDummyId;
    }

    public boolean getHasFailedToUpdate()
    {
        return _hasFailedToUpdate;
    }

    public long getId()
    {
        return _id;
    }

    public String getLivestockName()
    {
        return _livestockName;
    }

    public double getPondSize()
    {
        return _pondSize;
    }

    public Date getStartCycleDate()
    {
        // The substitute date is made fresh on each call and never saved, so the field stays null
        // and two calls can return different instants.
        if (_startCycleDate == null) {
            return new Date();
        }

        return _startCycleDate;
    }

    public int getStockingCount()
    {
        return _stockingCount;
    }

    public float getStockingSize()
    {
        return _stockingSize;
    }

    public float getStockingWeight()
    {
        return _stockingWeight;
    }

    public String getTitle()
    {
        return _title;
    }

    public void setAverageFcr(double averageFcr)
    {
        _averageFcr = averageFcr;
    }

    public void setCreationDate(Date creationDate)
    {
        _creationDate = creationDate;
    }

    public void setHasDummyId(boolean isDummy)
    {
        _hasDummyId = isDummy;
    }

    public void setHasFailedToUpdate(boolean failed)
    {
        _hasFailedToUpdate = failed;
    }

    public void setId(long id)
    {
        _id = id;
    }

    public void setLivestockName(@LivestockNames String name)
    {
        _livestockName = name;
    }

    public void setPondSize(double pondSize)
    {
        _pondSize = pondSize;
    }

    public void setPoundCycleRecords(List<RecordPoundCycle> records)
    {
        _poundCycleRecords = records;
    }

    public void setStartCycleDate(Date date)
    {
        _startCycleDate = date;
    }

    public void setStockingCount(int count)
    {
        _stockingCount = count;
    }

    public void setStockingSize(float stockingSize)
    {
        _stockingSize = stockingSize;
    }

    public void setStockingWeight(float stockingWeight)
    {
        _stockingWeight = stockingWeight;
    }

    public void setTitle(String title)
    {
        _title = title;
    }
}
