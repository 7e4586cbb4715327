/*
 * Describes one feed type through public fields, each with a getter and none with a setter: ids,
 * type, unit and reference names, notes, a default unit and an integer unit range, age limits, a
 * divider flag, a credit cost, a first calculation age and an input layout string. Every field is
 * boxed or a String and may be null, except _creditCost, a primitive int that reads 0 when unset.
 */
package nl.bribelor.torrerio.model.entity.feed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedType
{
    public Long _id;

    public Long _typeId;

    public String _typeName;

    public String _unitName;

    public String _extraNotes;

    public Float _defaultUnit;

    public Integer _minUnit;

    public Integer _maxUnit;

    public Integer _minAgeLimit;

    public Integer _maxAgeLimit;

    public Boolean _dividerAbove;

    public int _creditCost;

    public Integer _firstCalculationAge;

    public String _inputLayout;

    public String _referenceName;


    public int getCreditCost()
    {
        return _creditCost;
    }

    public Float getDefaultUnit()
    {
        return _defaultUnit;
    }

    public Boolean getDividerAbove()
    {
        return _dividerAbove;
    }

    public String getExtraNotes()
    {
        return _extraNotes;
    }

    public Integer getFirstCalculationAge()
    {
        return _firstCalculationAge;
    }

    public Long getId()
    {
        return _id;
    }

    public String getInputLayout()
    {
        return _inputLayout;
    }

    public Integer getMaxAgeLimit()
    {
        return _maxAgeLimit;
    }

    public Integer getMaxUnit()
    {
        return _maxUnit;
    }

    public Integer getMinAgeLimit()
    {
        return _minAgeLimit;
    }

    public Integer getMinUnit()
    {
        return _minUnit;
    }

    public String getReferenceName()
    {
        return _referenceName;
    }

    public Long getTypeId()
    {
        return _typeId;
    }

    public String getTypeName()
    {
        return _typeName;
    }

    public String getUnitName()
    {
        return _unitName;
    }


    /**
     * SOURCE retention drops these annotation types from compiled classes; their String fields are
     * compile-time constants copied into the code that uses them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit
    {
        String KILOGRAM = "kilogram";
        String WEEK = "week";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface InputLayout
    {
        String EXPANDED = "expanded";
        String INLINE = "inline";
    }
}
