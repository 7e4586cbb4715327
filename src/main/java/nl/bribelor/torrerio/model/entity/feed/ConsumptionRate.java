/*
 * Holds one consumption rate row: a feed type id, a start age, a gram amount, comma-joined notes,
 * a group name and a nullable flag for leaving the rate out of a total.
 */
package nl.bribelor.torrerio.model.entity.feed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConsumptionRate
{
    private final static String EXTRA_NOTES_SEPARATOR = ",";


    public Long _id;

    public Long _feedTypeId;

    public int _startAge;

    public Float _grams;

    public String _extraNotes;

    public String _groupName;

    public Boolean _ignoreInTotal;


    public List<String> getExtraNotes()
    {
        // Null or empty notes give an empty list; otherwise split keeps each piece as-is, so "a,
        // b" gives "a" and " b", and trailing empty pieces such as those in "a,," are dropped.
        return _extraNotes == null || _extraNotes.length() == 0 ? Collections.emptyList() : Arrays.asList(_extraNotes.split(EXTRA_NOTES_SEPARATOR));
    }

    public Long getFeedTypeId()
    {
        return _feedTypeId;
    }

    public Float getGrams()
    {
        return _grams;
    }

    public String getGroupName()
    {
        return _groupName;
    }

    public Long getId()
    {
        return _id;
    }

    public int getStartAge()
    {
        return _startAge;
    }

    public void setGrams(Float grams)
    {
        _grams = grams;
    }

    public void setStartAge(int startAge)
    {
        _startAge = startAge;
    }

    public Boolean shouldIgnoreInTotal()
    {
        return _ignoreInTotal;
    }
}
