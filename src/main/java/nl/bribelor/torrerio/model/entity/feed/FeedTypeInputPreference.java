/*
 * Mutable holder of three nullable Long values, an age in weeks, a count and a feed type id, each
 * with a getter and a setter; all start as null.
 */
package nl.bribelor.torrerio.model.entity.feed;

public class FeedTypeInputPreference
{
    public Long _ageInWeeks;

    public Long _count;

    public Long _feedTypeId;


    public Long getAgeInWeeks()
    {
        return _ageInWeeks;
    }

    public Long getCount()
    {
        return _count;
    }

    public Long getFeedTypeId()
    {
        return _feedTypeId;
    }

    public void setAgeInWeeks(Long ageInWeeks)
    {
        _ageInWeeks = ageInWeeks;
    }

    public void setCount(Long count)
    {
        _count = count;
    }

    public void setFeedTypeId(Long feedTypeId)
    {
        _feedTypeId = feedTypeId;
    }
}
