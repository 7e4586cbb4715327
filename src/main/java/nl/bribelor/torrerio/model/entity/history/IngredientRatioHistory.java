/*
 * Plain record of one ingredient's ratio and price at a creation date, tied to a feed type.
 * IngredientRatioHistory_Table reads and writes its public fields directly rather than through
 * these accessors.
 */
package nl.bribelor.torrerio.model.entity.history;

import java.util.Date;

public class IngredientRatioHistory {

    /**
     * Primitive, so it is 0 until an id is stored; the table class treats 0 or below as not yet
     * saved.
     */
    public long _id;
    public Long _feedTypeId;
    public Date _creationDate;
    public Long _ingredientId;
    public Double _ratio;
    public Double _price;

    public Date getCreationDate()
    {
        return _creationDate;
    }

    public Long getIngredientId()
    {
        return _ingredientId;
    }

    public Double getPrice()
    {
        return _price;
    }

    public Double getRatio()
    {
        return _ratio;
    }

    public void setCreationDate(Date creationDate)
    {
        _creationDate = creationDate;
    }

    public void setFeedTypeId(Long feedTypeId)
    {
        _feedTypeId = feedTypeId;
    }

    public void setIngredientId(Long ingredientId)
    {
        _ingredientId = ingredientId;
    }

    public void setPrice(Double price)
    {
        _price = price;
    }

    public void setRatio(Double ratio)
    {
        _ratio = ratio;
    }

}
