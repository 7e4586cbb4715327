/*
 * Maps FeedType objects to a fifteen-column SQLite table keyed by _id. It gives the SQL text for
 * create, insert, update and delete, and the code that binds a model's fields into those
 * statements, into ContentValues, and back from a cursor row. Column order is shared by the SQL
 * strings, ALL_COLUMN_PROPERTIES and every bind method, so a new or moved column must be changed
 * in all of them. The Boolean _dividerAbove is the one field stored through a type converter,
 * which the constructor fetches from the database definition and every bind and load path reads
 * from this table's field.
 */
package nl.bribelor.torrerio.model.entity.feed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.b.d_2;
import d.e.a.a.c.h_2;
import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.f.e.q.c_2;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.i_2;

public final class FeedType_Table extends f_2<FeedType> {
    public static final b<Long> _id = new b<Long>((Class<?>) FeedType.class, "_id");

    public static final b<String> _referenceName = new b<String>((Class<?>) FeedType.class, "_referenceName");

    public static final b<String> _typeName = new b<String>((Class<?>) FeedType.class, "_typeName");

    public static final b<Long> _typeId = new b<Long>((Class<?>) FeedType.class, "_typeId");

    public static final b<Integer> _minAgeLimit = new b<Integer>((Class<?>) FeedType.class, "_minAgeLimit");

    public static final b<Integer> _maxAgeLimit = new b<Integer>((Class<?>) FeedType.class, "_maxAgeLimit");

    public static final b<Integer> _firstCalculationAge = new b<Integer>((Class<?>) FeedType.class, "_firstCalculationAge");

    public static final b<Integer> _minUnit = new b<Integer>((Class<?>) FeedType.class, "_minUnit");

    public static final b<Integer> _maxUnit = new b<Integer>((Class<?>) FeedType.class, "_maxUnit");

    public static final b<Float> _defaultUnit = new b<Float>((Class<?>) FeedType.class, "_defaultUnit");

    /**
     * Unlike the other properties, this one carries a lookup for the Boolean converter. It casts
     * FlowManager.d(cls) to FeedType_Table and reads that instance's converter field instead of
     * holding one statically, so the cast fails with ClassCastException unless that call yields
     * this table type.
     */
    public static final c_2<Integer, Boolean> _dividerAbove = new c_2<Integer, Boolean>((Class<?>) FeedType.class, "_dividerAbove", true, new c_2.a() {
        @Override
        public h_2 getTypeConverter(Class<?> cls) {
            return ((FeedType_Table)FlowManager.d(cls)).global_typeConverterBooleanConverter;
        }
    });

    public static final b<String> _extraNotes = new b<String>((Class<?>) FeedType.class, "_extraNotes");

    public static final b<Integer> _creditCost = new b<Integer>((Class<?>) FeedType.class, "_creditCost");

    public static final b<String> _unitName = new b<String>((Class<?>) FeedType.class, "_unitName");

    public static final b<String> _inputLayout = new b<String>((Class<?>) FeedType.class, "_inputLayout");

    /**
     * Set once in the constructor from getTypeConverterForClass(Boolean.class). loadFromCursor
     * calls it for every row, even when the value is null, so it must not be null.
     */
    private final d.e.a.a.c.c_2 global_typeConverterBooleanConverter;

    /**
     * Fifteen entries in the order of the INSERT column list; getAllColumnProperties returns this
     * array itself.
     */
    public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id,_referenceName,_typeName,_typeId,_minAgeLimit,_maxAgeLimit,_firstCalculationAge,_minUnit,_maxUnit,_defaultUnit,_dividerAbove,_extraNotes,_creditCost,_unitName,_inputLayout};

    /**
     * The first parameter supplies the Boolean converter and the second goes to the superclass.
     * Because of the cast, the converter registered for Boolean must be a d.e.a.a.c.c_2, or
     * construction fails with ClassCastException.
     */
    public FeedType_Table(d_2 databaseDefinition, DatabaseDefinition definition) {
        super(definition);
        this.global_typeConverterBooleanConverter = (d.e.a.a.c.c_2)databaseDefinition.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final void bindToInsertStatement(g_2 sqLiteStatement, FeedType model, int start) {
        Long l = model._id;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 1, l);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(start + 2, model._referenceName);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(start + 3, model._typeName);
        l = model._typeId;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 4, l);
        Integer n = model._minAgeLimit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 5, n);
        n = model._maxAgeLimit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 6, n);
        n = model._firstCalculationAge;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 7, n);
        n = model._minUnit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 8, n);
        n = model._maxUnit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 9, n);
        Float f = model._defaultUnit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).j(start + 10, f);
        // A null _dividerAbove is bound as a null Integer without calling the converter; any other
        // value is passed through the converter, and its result fills position start+11.
        if (model._dividerAbove != null) {
            ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 11, this.global_typeConverterBooleanConverter.a(model._dividerAbove));
        } else {
            ((d.e.a.a.h.k.d_2)sqLiteStatement).k(start + 11, (Integer) null);
        }
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(start + 12, model._extraNotes);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).c(start + 13, model._creditCost);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(start + 14, model._unitName);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(start + 15, model._inputLayout);
    }

    @Override
    public final void bindToUpdateStatement(g_2 sqLiteStatement, FeedType model) {
        Long l = model._id;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(1, l);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(2, model._referenceName);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(3, model._typeName);
        l = model._typeId;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(4, l);
        Integer n = model._minAgeLimit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(5, n);
        n = model._maxAgeLimit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(6, n);
        n = model._firstCalculationAge;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(7, n);
        n = model._minUnit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(8, n);
        n = model._maxUnit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(9, n);
        Float f = model._defaultUnit;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).j(10, f);
        // Same null handling as in bindToInsertStatement, but at fixed position 11.
        if (model._dividerAbove != null) {
            ((d.e.a.a.h.k.d_2)sqLiteStatement).k(11, this.global_typeConverterBooleanConverter.a(model._dividerAbove));
        } else {
            ((d.e.a.a.h.k.d_2)sqLiteStatement).k(11, (Integer) null);
        }
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(12, model._extraNotes);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).c(13, model._creditCost);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(14, model._unitName);
        ((d.e.a.a.h.k.d_2)sqLiteStatement).l(15, model._inputLayout);
        // Rebinds _id for the WHERE clause after the fifteen SET values.
        l = model._id;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(16, l);
    }

    @Override
    public final void bindToDeleteStatement(g_2 sqLiteStatement, FeedType model) {
        // Only _id is bound, filling the single placeholder of getDeleteStatementQuery.
        Long l = model._id;
        ((d.e.a.a.h.k.d_2)sqLiteStatement).k(1, l);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FeedType`(`_id`,`_referenceName`,`_typeName`,`_typeId`,`_minAgeLimit`,`_maxAgeLimit`,`_firstCalculationAge`,`_minUnit`,`_maxUnit`,`_defaultUnit`,`_dividerAbove`,`_extraNotes`,`_creditCost`,`_unitName`,`_inputLayout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FeedType` SET `_id`=?,`_referenceName`=?,`_typeName`=?,`_typeId`=?,`_minAgeLimit`=?,`_maxAgeLimit`=?,`_firstCalculationAge`=?,`_minUnit`=?,`_maxUnit`=?,`_defaultUnit`=?,`_dividerAbove`=?,`_extraNotes`=?,`_creditCost`=?,`_unitName`=?,`_inputLayout`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FeedType` WHERE `_id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // _dividerAbove is declared INTEGER because the Boolean is stored as the converter's
        // result, and _defaultUnit is REAL for the Float field. IF NOT EXISTS leaves an existing
        // table as it is, so editing this text does not alter a table that has already been
        // created.
        return "CREATE TABLE IF NOT EXISTS `FeedType`(`_id` INTEGER, `_referenceName` TEXT, `_typeName` TEXT, `_typeId` INTEGER, `_minAgeLimit` INTEGER, `_maxAgeLimit` INTEGER, `_firstCalculationAge` INTEGER, `_minUnit` INTEGER, `_maxUnit` INTEGER, `_defaultUnit` REAL, `_dividerAbove` INTEGER, `_extraNotes` TEXT, `_creditCost` INTEGER, `_unitName` TEXT, `_inputLayout` TEXT, PRIMARY KEY(`_id`))";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FeedType model) {
        values.put("`_id`", model._id);
        values.put("`_referenceName`", model._referenceName);
        values.put("`_typeName`", model._typeName);
        values.put("`_typeId`", model._typeId);
        values.put("`_minAgeLimit`", model._minAgeLimit);
        values.put("`_maxAgeLimit`", model._maxAgeLimit);
        values.put("`_firstCalculationAge`", model._firstCalculationAge);
        values.put("`_minUnit`", model._minUnit);
        values.put("`_maxUnit`", model._maxUnit);
        values.put("`_defaultUnit`", model._defaultUnit);
        // A null flag is written with putNull rather than passed to the converter; any other value
        // is stored as the converter's output.
        if (model._dividerAbove != null) {
            values.put("`_dividerAbove`", this.global_typeConverterBooleanConverter.a(model._dividerAbove));
        } else {
            values.putNull("`_dividerAbove`");
        }
        values.put("`_extraNotes`", model._extraNotes);
        values.put("`_creditCost`", model._creditCost);
        values.put("`_unitName`", model._unitName);
        values.put("`_inputLayout`", model._inputLayout);
    }

    @Override
    public final void loadFromCursor(i_2 cursor, FeedType model) {
        // Every field is reassigned, so nothing from the model's earlier state survives a load.
        // Most reads pass a null of the field's type alongside the column name, while the String
        // fields and _creditCost pass the name alone.
        model._id = cursor.U("_id", (Long)null);
        model._referenceName = cursor.V("_referenceName");
        model._typeName = cursor.V("_typeName");
        model._typeId = cursor.U("_typeId", (Long)null);
        model._minAgeLimit = cursor.S("_minAgeLimit", (Integer)null);
        model._maxAgeLimit = cursor.S("_maxAgeLimit", (Integer)null);
        model._firstCalculationAge = cursor.S("_firstCalculationAge", (Integer)null);
        model._minUnit = cursor.S("_minUnit", (Integer)null);
        model._maxUnit = cursor.S("_maxUnit", (Integer)null);
        model._defaultUnit = cursor.B("_defaultUnit", (Float)null);
        // getColumnIndex returns -1 when the cursor has no such column, so a missing column and an
        // SQL NULL both reach the else branch. That branch passes null to the converter and stores
        // whatever it returns, so _dividerAbove ends up as the converter's result for null.
        int index = cursor.getColumnIndex("_dividerAbove");
        if (index != -1 && !cursor.isNull(index)) {
            model._dividerAbove = (Boolean)this.global_typeConverterBooleanConverter.c(Integer.valueOf(cursor.getInt(index)));
        } else {
            model._dividerAbove = (Boolean)this.global_typeConverterBooleanConverter.c(null);
        }
        model._extraNotes = cursor.V("_extraNotes");
        model._creditCost = cursor.I("_creditCost");
        model._unitName = cursor.V("_unitName");
        model._inputLayout = cursor.V("_inputLayout");
    }

    @Override
    public final boolean exists(FeedType model, d.e.a.a.h.k.h_2 wrapper) {
        // Builds a count query over FeedType, restricted by the condition from
        // getPrimaryConditionClause, and returns what c gives for the supplied wrapper.
        o database = SQLite.selectCountOf();
        d.e.a.a.f.e.f_2 qOp = (d.e.a.a.f.e.f_2)new d.e.a.a.f.e.f_2(database, FeedType.class);
        n[] nArr = new n[]{this.getPrimaryConditionClause(model)};
        return new p(qOp, nArr).c(wrapper);
    }

    @Override
    public final FeedType newInstance() {
        return new FeedType();
    }

    @Override
    public final l_2 getPrimaryConditionClause(FeedType model) {
        // The condition holds one term, built from the _id property and the model's _id, so exists
        // decides row identity by _id alone.
        l_2 conditionClause = new l_2();
        conditionClause.j(_id.b(model._id));
        return conditionClause;
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final b getProperty(String str) {
        // The cases hold backtick-quoted names, so str goes through the helper before the switch.
        // The order of the cases has no effect, and any name outside the fifteen columns throws
        // IllegalArgumentException.
        String nameAlias = d.e.a.a.f.c_2.g(str);
        switch (nameAlias) {
            case "`_dividerAbove`": {
                return _dividerAbove;
            }
            case "`_extraNotes`": {
                return _extraNotes;
            }
            case "`_typeName`": {
                return _typeName;
            }
            case "`_maxUnit`": {
                return _maxUnit;
            }
            case "`_typeId`": {
                return _typeId;
            }
            case "`_id`": {
                return _id;
            }
            case "`_defaultUnit`": {
                return _defaultUnit;
            }
            case "`_creditCost`": {
                return _creditCost;
            }
            case "`_maxAgeLimit`": {
                return _maxAgeLimit;
            }
            case "`_firstCalculationAge`": {
                return _firstCalculationAge;
            }
            case "`_minUnit`": {
                return _minUnit;
            }
            case "`_minAgeLimit`": {
                return _minAgeLimit;
            }
            case "`_unitName`": {
                return _unitName;
            }
            case "`_inputLayout`": {
                return _inputLayout;
            }
            case "`_referenceName`": {
                return _referenceName;
            }
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, matching the quoting used for the table name in every SQL
        // string above.
        return "`FeedType`";
    }

    @Override
    public final Class<FeedType> getModelClass() {
        return FeedType.class;
    }
}
