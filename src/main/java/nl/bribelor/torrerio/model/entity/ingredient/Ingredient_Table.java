/*
 * Maps the Ingredient model onto a SQLite table of 95 columns: an integer key `_id`, three TEXT
 * columns, one INTEGER column and 90 REAL columns ending with `price`. A static handle is declared
 * for each column, the handles are gathered into ALL_COLUMN_PROPERTIES, and getProperty maps a
 * quoted column name back to one of them. Writes take three routes: positional binding for INSERT
 * from start + 1, fixed positions for UPDATE (1 to 96) and DELETE (1), and name-keyed
 * ContentValues. Reads go through loadFromCursor, which names each column. Row identity for
 * exists, update and delete rests on `_id` alone.
 */
package nl.bribelor.torrerio.model.entity.ingredient;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.d_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;
import d.e.a.a.h.k.i_2;

/**
 * Maps Ingredient to the `Ingredient` table, one column for each field. The column order in
 * ALL_COLUMN_PROPERTIES, the INSERT and UPDATE text and every bind method must stay the same,
 * because values are bound by position.
 */
public final class Ingredient_Table extends f_2<Ingredient> {
    /**
     * The key column. Every query that picks out one row uses this column and no other: the delete
     * and update WHERE clauses and the clause from getPrimaryConditionClause. Each handle pairs
     * Ingredient.class with the bare column name, without the backticks used in the SQL strings
     * and the getProperty cases.
     */
    public static final b<Long> _id = new b<>(Ingredient.class, "_id");
    /**
     * referenceName, groupNameReference and name are the String-typed handles. They are stored as
     * TEXT and bound through l in both bind methods.
     */
    public static final b<String> referenceName = new b<>(Ingredient.class, "referenceName");
    public static final b<String> groupNameReference = new b<>(Ingredient.class, "groupNameReference");
    /**
     * The only Integer-typed column. It is bound through c and read back through I, unlike every
     * other column.
     */
    public static final b<Integer> sortPriority = new b<>(Ingredient.class, "sortPriority");
    public static final b<String> name = new b<>(Ingredient.class, "name");
    /**
     * From moist through price every handle is Double-typed, 90 in all. They are stored as REAL,
     * bound through f and read through b. A new numeric column added to this run must take the
     * same slot in every list below.
     */
    public static final b<Double> moist = new b<>(Ingredient.class, "moist");
    public static final b<Double> f_mois = new b<>(Ingredient.class, "f_mois");
    public static final b<Double> dm = new b<>(Ingredient.class, "dm");
    public static final b<Double> f_dm = new b<>(Ingredient.class, "f_dm");
    public static final b<Double> cp = new b<>(Ingredient.class, "cp");
    public static final b<Double> f_cp = new b<>(Ingredient.class, "f_cp");
    public static final b<Double> cfat = new b<>(Ingredient.class, "cfat");
    public static final b<Double> f_cfat = new b<>(Ingredient.class, "f_cfat");
    public static final b<Double> ash = new b<>(Ingredient.class, "ash");
    public static final b<Double> f_ash = new b<>(Ingredient.class, "f_ash");
    public static final b<Double> cfibre = new b<>(Ingredient.class, "cfibre");
    public static final b<Double> f_cfib = new b<>(Ingredient.class, "f_cfib");
    public static final b<Double> sug = new b<>(Ingredient.class, "sug");
    public static final b<Double> mc = new b<>(Ingredient.class, "mc");
    public static final b<Double> c182 = new b<>(Ingredient.class, "c182");
    public static final b<Double> c20 = new b<>(Ingredient.class, "c20");
    public static final b<Double> dmcp = new b<>(Ingredient.class, "dmcp");
    public static final b<Double> lys = new b<>(Ingredient.class, "lys");
    public static final b<Double> dlysp = new b<>(Ingredient.class, "dlysp");
    public static final b<Double> met = new b<>(Ingredient.class, "met");
    public static final b<Double> dmetp = new b<>(Ingredient.class, "dmetp");
    public static final b<Double> cys = new b<>(Ingredient.class, "cys");
    public static final b<Double> dcysp = new b<>(Ingredient.class, "dcysp");
    public static final b<Double> thr = new b<>(Ingredient.class, "thr");
    public static final b<Double> dthrp = new b<>(Ingredient.class, "dthrp");
    public static final b<Double> tyr = new b<>(Ingredient.class, "tyr");
    public static final b<Double> trp = new b<>(Ingredient.class, "trp");
    public static final b<Double> dtryp = new b<>(Ingredient.class, "dtryp");
    public static final b<Double> arg = new b<>(Ingredient.class, "arg");
    public static final b<Double> dargp = new b<>(Ingredient.class, "dargp");
    public static final b<Double> ile = new b<>(Ingredient.class, "ile");
    public static final b<Double> dilep = new b<>(Ingredient.class, "dilep");
    public static final b<Double> leu = new b<>(Ingredient.class, "leu");
    public static final b<Double> val = new b<>(Ingredient.class, "val");
    public static final b<Double> dvalp = new b<>(Ingredient.class, "dvalp");
    public static final b<Double> his = new b<>(Ingredient.class, "his");
    public static final b<Double> dneaa = new b<>(Ingredient.class, "dneaa");
    public static final b<Double> phe = new b<>(Ingredient.class, "phe");
    public static final b<Double> phetyr = new b<>(Ingredient.class, "phetyr");
    public static final b<Double> opp = new b<>(Ingredient.class, "opp");
    public static final b<Double> oelh = new b<>(Ingredient.class, "oelh");
    public static final b<Double> oebr = new b<>(Ingredient.class, "oebr");
    public static final b<Double> staew = new b<>(Ingredient.class, "staew");
    public static final b<Double> vppi = new b<>(Ingredient.class, "vppi");
    public static final b<Double> pcat = new b<>(Ingredient.class, "pcat");
    public static final b<Double> decat = new b<>(Ingredient.class, "decat");
    public static final b<Double> sidmc = new b<>(Ingredient.class, "sidmc");
    public static final b<Double> sidmet = new b<>(Ingredient.class, "sidmet");
    public static final b<Double> sidlys = new b<>(Ingredient.class, "sidlys");
    public static final b<Double> sidthr = new b<>(Ingredient.class, "sidthr");
    public static final b<Double> sidtrp = new b<>(Ingredient.class, "sidtrp");
    public static final b<Double> sidcys = new b<>(Ingredient.class, "sidcys");
    public static final b<Double> sidneaa = new b<>(Ingredient.class, "sidneaa");
    public static final b<Double> sidile = new b<>(Ingredient.class, "sidile");
    public static final b<Double> amccat = new b<>(Ingredient.class, "amccat");
    public static final b<Double> alyscat = new b<>(Ingredient.class, "alyscat");
    public static final b<Double> ametcat = new b<>(Ingredient.class, "ametcat");
    public static final b<Double> atyrcat = new b<>(Ingredient.class, "atyrcat");
    public static final b<Double> athrcat = new b<>(Ingredient.class, "athrcat");
    public static final b<Double> aargcat = new b<>(Ingredient.class, "aargcat");
    public static final b<Double> atrpcat = new b<>(Ingredient.class, "atrpcat");
    public static final b<Double> ailecat = new b<>(Ingredient.class, "ailecat");
    public static final b<Double> aleucat = new b<>(Ingredient.class, "aleucat");
    public static final b<Double> avalcat = new b<>(Ingredient.class, "avalcat");
    public static final b<Double> ahiscat = new b<>(Ingredient.class, "ahiscat");
    public static final b<Double> aphecat = new b<>(Ingredient.class, "aphecat");
    public static final b<Double> acyscat = new b<>(Ingredient.class, "acyscat");
    public static final b<Double> aptcat = new b<>(Ingredient.class, "aptcat");
    public static final b<Double> deomni = new b<>(Ingredient.class, "deomni");
    public static final b<Double> digpomni = new b<>(Ingredient.class, "digpomni");
    public static final b<Double> f_cal = new b<>(Ingredient.class, "f_cal");
    public static final b<Double> f_nit = new b<>(Ingredient.class, "f_nit");
    public static final b<Double> f_phyt = new b<>(Ingredient.class, "f_phyt");
    public static final b<Double> f_phos = new b<>(Ingredient.class, "f_phos");
    public static final b<Double> ca = new b<>(Ingredient.class, "ca");
    public static final b<Double> p = new b<>(Ingredient.class, "p");
    public static final b<Double> ip = new b<>(Ingredient.class, "ip");
    public static final b<Double> k = new b<>(Ingredient.class, "k");
    public static final b<Double> cl = new b<>(Ingredient.class, "cl");
    public static final b<Double> na = new b<>(Ingredient.class, "na");
    public static final b<Double> f_sod = new b<>(Ingredient.class, "f_sod");
    public static final b<Double> f_staew = new b<>(Ingredient.class, "f_staew");
    public static final b<Double> f_carb = new b<>(Ingredient.class, "f_carb");
    public static final b<Double> f_de = new b<>(Ingredient.class, "f_de");
    public static final b<Double> f_digp = new b<>(Ingredient.class, "f_digp");
    public static final b<Double> cho = new b<>(Ingredient.class, "cho");
    /**
     * The digits are part of these column names. They must be spelled identically in the handle,
     * both SQL strings, the CREATE text, the ContentValues key, the getProperty case and the
     * cursor read.
     */
    public static final b<Double> ne2015mj = new b<>(Ingredient.class, "ne2015mj");
    public static final b<Double> ne2015kcal = new b<>(Ingredient.class, "ne2015kcal");
    public static final b<Double> ewcvb2015 = new b<>(Ingredient.class, "ewcvb2015");
    /**
     * price is the last column in every list. It is placeholder 95 in the INSERT, the last SET
     * entry before the WHERE key in the UPDATE, the last ContentValues key and the last case in
     * getProperty.
     */
    public static final b<Double> price = new b<>(Ingredient.class, "price");

    /**
     * No initializer here; the static block at the end of the class assigns it exactly once. Being
     * final, the field cannot be reassigned afterwards, though the array's slots can still be
     * written.
     */
    public static final a[] ALL_COLUMN_PROPERTIES;

    /**
     * Counts the rows whose key matches the model's `_id`, using the clause from
     * getPrimaryConditionClause as the only condition. It returns whatever p.c gives for the
     * wrapper. For a model with `_id` 7 the count covers rows where `_id` equals 7. No other
     * column is compared, so a row with the same key but different data still matches.
     */
    @Override
    public final boolean exists(Ingredient model, h_2 wrapper) {
        return new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), Ingredient.class), new n[] { this.getPrimaryConditionClause(model) }).c(wrapper);
    }

    /**
     * Builds a fresh l_2 per call holding a single condition on `_id`, so callers never share a
     * clause object. The key is read at call time: changing model._id before exists runs changes
     * which row is checked.
     */
    @Override
    public final l_2 getPrimaryConditionClause(Ingredient model) {
        final l_2 i = new l_2();
        i.j(Ingredient_Table._id.b(model._id));
        return i;
    }

    /**
     * Only the database definition is taken. GeneratedDatabaseHolder constructs this adapter with
     * the definition alone, whereas adapters such as CalculationResult_Table also receive the
     * holder.
     */
    public Ingredient_Table(DatabaseDefinition definition) {
        super(definition);
    }

    /**
     * getDeleteStatementQuery has a single placeholder, so the key is the only value bound, always
     * at index 1.
     */
    @Override
    public final void bindToDeleteStatement(final g_2 statement, final Ingredient model) {
        ((d_2) statement).k(1, model._id);
    }

    /**
     * Binds all 95 columns in INSERT column order. start is a Java int passed by value, so the
     * increments stay local and the caller's variable does not change. A caller placing this row
     * after n earlier placeholders passes start = n, and the values then fill n + 1 through n +
     * 95.
     */
    @Override
    public final void bindToInsertStatement(final g_2 statement, final Ingredient model, int start) {
        // The cast requires the statement passed in to be a d_2. Any other g_2 fails here with
        // ClassCastException before a single value is bound.
        final d_2 target = (d_2) statement;
        // start is incremented before each use, so binding begins at start + 1. With start 0, _id
        // fills placeholder 1, matching getCompiledStatementQuery.
        target.k(++start, model._id);
        // The call changes here from k to l, because the bind call for each column follows its
        // handle's type. Long _id uses k, String columns use l, Integer sortPriority uses c and
        // Double columns use f. Changing a column's type means changing its call in both bind
        // methods too.
        target.l(++start, model.referenceName);
        target.l(++start, model.groupNameReference);
        // With start 0, sortPriority lands on placeholder 4. That is the same slot it holds in the
        // INSERT column list and in bindToUpdateStatement.
        target.c(++start, model.sortPriority);
        target.l(++start, model.name);
        // From here to the end every value goes through f. With start 0 these calls cover
        // placeholders 6 through 95.
        target.f(++start, model.moist);
        target.f(++start, model.f_mois);
        target.f(++start, model.dm);
        target.f(++start, model.f_dm);
        target.f(++start, model.cp);
        target.f(++start, model.f_cp);
        target.f(++start, model.cfat);
        target.f(++start, model.f_cfat);
        target.f(++start, model.ash);
        target.f(++start, model.f_ash);
        target.f(++start, model.cfibre);
        target.f(++start, model.f_cfib);
        target.f(++start, model.sug);
        target.f(++start, model.mc);
        target.f(++start, model.c182);
        target.f(++start, model.c20);
        target.f(++start, model.dmcp);
        target.f(++start, model.lys);
        target.f(++start, model.dlysp);
        target.f(++start, model.met);
        target.f(++start, model.dmetp);
        target.f(++start, model.cys);
        target.f(++start, model.dcysp);
        target.f(++start, model.thr);
        target.f(++start, model.dthrp);
        target.f(++start, model.tyr);
        target.f(++start, model.trp);
        target.f(++start, model.dtryp);
        target.f(++start, model.arg);
        target.f(++start, model.dargp);
        target.f(++start, model.ile);
        target.f(++start, model.dilep);
        target.f(++start, model.leu);
        target.f(++start, model.val);
        target.f(++start, model.dvalp);
        target.f(++start, model.his);
        target.f(++start, model.dneaa);
        target.f(++start, model.phe);
        target.f(++start, model.phetyr);
        target.f(++start, model.opp);
        target.f(++start, model.oelh);
        target.f(++start, model.oebr);
        target.f(++start, model.staew);
        target.f(++start, model.vppi);
        target.f(++start, model.pcat);
        target.f(++start, model.decat);
        target.f(++start, model.sidmc);
        target.f(++start, model.sidmet);
        target.f(++start, model.sidlys);
        target.f(++start, model.sidthr);
        target.f(++start, model.sidtrp);
        target.f(++start, model.sidcys);
        target.f(++start, model.sidneaa);
        target.f(++start, model.sidile);
        target.f(++start, model.amccat);
        target.f(++start, model.alyscat);
        target.f(++start, model.ametcat);
        target.f(++start, model.atyrcat);
        target.f(++start, model.athrcat);
        target.f(++start, model.aargcat);
        target.f(++start, model.atrpcat);
        target.f(++start, model.ailecat);
        target.f(++start, model.aleucat);
        target.f(++start, model.avalcat);
        target.f(++start, model.ahiscat);
        target.f(++start, model.aphecat);
        target.f(++start, model.acyscat);
        target.f(++start, model.aptcat);
        target.f(++start, model.deomni);
        target.f(++start, model.digpomni);
        target.f(++start, model.f_cal);
        target.f(++start, model.f_nit);
        target.f(++start, model.f_phyt);
        target.f(++start, model.f_phos);
        target.f(++start, model.ca);
        target.f(++start, model.p);
        target.f(++start, model.ip);
        target.f(++start, model.k);
        target.f(++start, model.cl);
        target.f(++start, model.na);
        target.f(++start, model.f_sod);
        target.f(++start, model.f_staew);
        target.f(++start, model.f_carb);
        target.f(++start, model.f_de);
        target.f(++start, model.f_digp);
        target.f(++start, model.cho);
        target.f(++start, model.ne2015mj);
        target.f(++start, model.ne2015kcal);
        target.f(++start, model.ewcvb2015);
        // After this call start equals its original value plus 95. With start 0, price fills the
        // 95th and last placeholder of getCompiledStatementQuery.
        target.f(++start, model.price);
    }

    /**
     * Fills ContentValues with the same 95 columns, keyed by backtick-quoted names that match the
     * identifiers in the SQL strings. Order has no effect here, unlike in the positional binders.
     * A column missing from this method would be absent from writes built from these values while
     * still present in the INSERT text.
     */
    @Override
    public final void bindToInsertValues(final ContentValues values, final Ingredient model) {
        // The key is put like any other column, so an insert built from these values carries
        // whatever `_id` the model holds. SQLite assigns a rowid only when that value is null.
        values.put("`_id`", model._id);
        values.put("`referenceName`", model.referenceName);
        values.put("`groupNameReference`", model.groupNameReference);
        values.put("`sortPriority`", model.sortPriority);
        values.put("`name`", model.name);
        values.put("`moist`", model.moist);
        values.put("`f_mois`", model.f_mois);
        values.put("`dm`", model.dm);
        values.put("`f_dm`", model.f_dm);
        values.put("`cp`", model.cp);
        values.put("`f_cp`", model.f_cp);
        values.put("`cfat`", model.cfat);
        values.put("`f_cfat`", model.f_cfat);
        values.put("`ash`", model.ash);
        values.put("`f_ash`", model.f_ash);
        values.put("`cfibre`", model.cfibre);
        values.put("`f_cfib`", model.f_cfib);
        values.put("`sug`", model.sug);
        values.put("`mc`", model.mc);
        values.put("`c182`", model.c182);
        values.put("`c20`", model.c20);
        values.put("`dmcp`", model.dmcp);
        values.put("`lys`", model.lys);
        values.put("`dlysp`", model.dlysp);
        values.put("`met`", model.met);
        values.put("`dmetp`", model.dmetp);
        values.put("`cys`", model.cys);
        values.put("`dcysp`", model.dcysp);
        values.put("`thr`", model.thr);
        values.put("`dthrp`", model.dthrp);
        values.put("`tyr`", model.tyr);
        values.put("`trp`", model.trp);
        values.put("`dtryp`", model.dtryp);
        values.put("`arg`", model.arg);
        values.put("`dargp`", model.dargp);
        values.put("`ile`", model.ile);
        values.put("`dilep`", model.dilep);
        values.put("`leu`", model.leu);
        values.put("`val`", model.val);
        values.put("`dvalp`", model.dvalp);
        values.put("`his`", model.his);
        values.put("`dneaa`", model.dneaa);
        values.put("`phe`", model.phe);
        values.put("`phetyr`", model.phetyr);
        values.put("`opp`", model.opp);
        values.put("`oelh`", model.oelh);
        values.put("`oebr`", model.oebr);
        values.put("`staew`", model.staew);
        values.put("`vppi`", model.vppi);
        values.put("`pcat`", model.pcat);
        values.put("`decat`", model.decat);
        values.put("`sidmc`", model.sidmc);
        values.put("`sidmet`", model.sidmet);
        values.put("`sidlys`", model.sidlys);
        values.put("`sidthr`", model.sidthr);
        values.put("`sidtrp`", model.sidtrp);
        values.put("`sidcys`", model.sidcys);
        values.put("`sidneaa`", model.sidneaa);
        values.put("`sidile`", model.sidile);
        values.put("`amccat`", model.amccat);
        values.put("`alyscat`", model.alyscat);
        values.put("`ametcat`", model.ametcat);
        values.put("`atyrcat`", model.atyrcat);
        values.put("`athrcat`", model.athrcat);
        values.put("`aargcat`", model.aargcat);
        values.put("`atrpcat`", model.atrpcat);
        values.put("`ailecat`", model.ailecat);
        values.put("`aleucat`", model.aleucat);
        values.put("`avalcat`", model.avalcat);
        values.put("`ahiscat`", model.ahiscat);
        values.put("`aphecat`", model.aphecat);
        values.put("`acyscat`", model.acyscat);
        values.put("`aptcat`", model.aptcat);
        values.put("`deomni`", model.deomni);
        values.put("`digpomni`", model.digpomni);
        values.put("`f_cal`", model.f_cal);
        values.put("`f_nit`", model.f_nit);
        values.put("`f_phyt`", model.f_phyt);
        values.put("`f_phos`", model.f_phos);
        values.put("`ca`", model.ca);
        values.put("`p`", model.p);
        values.put("`ip`", model.ip);
        values.put("`k`", model.k);
        values.put("`cl`", model.cl);
        values.put("`na`", model.na);
        values.put("`f_sod`", model.f_sod);
        values.put("`f_staew`", model.f_staew);
        values.put("`f_carb`", model.f_carb);
        values.put("`f_de`", model.f_de);
        values.put("`f_digp`", model.f_digp);
        values.put("`cho`", model.cho);
        values.put("`ne2015mj`", model.ne2015mj);
        values.put("`ne2015kcal`", model.ne2015kcal);
        values.put("`ewcvb2015`", model.ewcvb2015);
        // price is the last of the 95 entries. Checking this list against the INSERT column list
        // entry by entry is the quickest way to catch a missing column.
        values.put("`price`", model.price);
    }

    /**
     * Fills the 96 placeholders of getUpdateStatementQuery. Indices are literal numbers, not a
     * running counter. Inserting a column in the middle therefore means renumbering every later
     * call and moving the WHERE key from 96 up by one.
     */
    @Override
    public final void bindToUpdateStatement(final g_2 statement, final Ingredient model) {
        // As in the insert binding, a statement that is not a d_2 fails here with
        // ClassCastException before any value is bound.
        final d_2 target = (d_2) statement;
        // Placeholders 1 to 95 are the SET values and 96 is the WHERE key. _id is bound to both.
        target.k(1, model._id);
        // Each update index is one higher than the column's position in ALL_COLUMN_PROPERTIES,
        // which counts from 0. For example, referenceName sits at array index 1 and is bound to
        // placeholder 2.
        target.l(2, model.referenceName);
        target.l(3, model.groupNameReference);
        target.c(4, model.sortPriority);
        target.l(5, model.name);
        // Placeholders 6 to 95 carry the 90 REAL columns in the same sequence as the insert
        // binding. A column bound at index i here is bound at start + i there, so the two methods
        // agree exactly when start is 0.
        target.f(6, model.moist);
        target.f(7, model.f_mois);
        target.f(8, model.dm);
        target.f(9, model.f_dm);
        target.f(10, model.cp);
        target.f(11, model.f_cp);
        target.f(12, model.cfat);
        target.f(13, model.f_cfat);
        target.f(14, model.ash);
        target.f(15, model.f_ash);
        target.f(16, model.cfibre);
        target.f(17, model.f_cfib);
        target.f(18, model.sug);
        target.f(19, model.mc);
        target.f(20, model.c182);
        target.f(21, model.c20);
        target.f(22, model.dmcp);
        target.f(23, model.lys);
        target.f(24, model.dlysp);
        target.f(25, model.met);
        target.f(26, model.dmetp);
        target.f(27, model.cys);
        target.f(28, model.dcysp);
        target.f(29, model.thr);
        target.f(30, model.dthrp);
        target.f(31, model.tyr);
        target.f(32, model.trp);
        target.f(33, model.dtryp);
        target.f(34, model.arg);
        target.f(35, model.dargp);
        target.f(36, model.ile);
        target.f(37, model.dilep);
        target.f(38, model.leu);
        target.f(39, model.val);
        target.f(40, model.dvalp);
        target.f(41, model.his);
        target.f(42, model.dneaa);
        target.f(43, model.phe);
        target.f(44, model.phetyr);
        target.f(45, model.opp);
        target.f(46, model.oelh);
        target.f(47, model.oebr);
        target.f(48, model.staew);
        target.f(49, model.vppi);
        target.f(50, model.pcat);
        target.f(51, model.decat);
        target.f(52, model.sidmc);
        target.f(53, model.sidmet);
        target.f(54, model.sidlys);
        target.f(55, model.sidthr);
        target.f(56, model.sidtrp);
        target.f(57, model.sidcys);
        target.f(58, model.sidneaa);
        target.f(59, model.sidile);
        target.f(60, model.amccat);
        target.f(61, model.alyscat);
        target.f(62, model.ametcat);
        target.f(63, model.atyrcat);
        target.f(64, model.athrcat);
        target.f(65, model.aargcat);
        target.f(66, model.atrpcat);
        target.f(67, model.ailecat);
        target.f(68, model.aleucat);
        target.f(69, model.avalcat);
        target.f(70, model.ahiscat);
        target.f(71, model.aphecat);
        target.f(72, model.acyscat);
        target.f(73, model.aptcat);
        target.f(74, model.deomni);
        target.f(75, model.digpomni);
        target.f(76, model.f_cal);
        target.f(77, model.f_nit);
        target.f(78, model.f_phyt);
        target.f(79, model.f_phos);
        target.f(80, model.ca);
        target.f(81, model.p);
        target.f(82, model.ip);
        target.f(83, model.k);
        target.f(84, model.cl);
        target.f(85, model.na);
        target.f(86, model.f_sod);
        target.f(87, model.f_staew);
        target.f(88, model.f_carb);
        target.f(89, model.f_de);
        target.f(90, model.f_digp);
        target.f(91, model.cho);
        target.f(92, model.ne2015mj);
        target.f(93, model.ne2015kcal);
        target.f(94, model.ewcvb2015);
        // Placeholder 95 is the last SET value. The SET part needs 95 slots because it repeats
        // every column, including the key.
        target.f(95, model.price);
        // Both this index and index 1 take the same model._id. The statement therefore finds the
        // row by its current key and writes that key back unchanged, so a row's key cannot be
        // changed through this binding.
        target.k(96, model._id);
    }

    /**
     * Returns the shared static array itself, not a copy. Every caller sees the same 95 entries in
     * INSERT order, and writing into a slot would change it for all of them.
     */
    @Override
    public final a[] getAllColumnProperties() {
        return Ingredient_Table.ALL_COLUMN_PROPERTIES;
    }

    /**
     * The INSERT names all 95 columns and supplies 95 placeholders. The column list, the
     * placeholder count and bindToInsertStatement must grow together, because SQLite rejects an
     * INSERT whose value count differs from its column count.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Ingredient`(`_id`,`referenceName`,`groupNameReference`,`sortPriority`,`name`,`moist`,`f_mois`,`dm`,`f_dm`,`cp`,`f_cp`,`cfat`,`f_cfat`,`ash`,`f_ash`,`cfibre`,`f_cfib`,`sug`,`mc`,`c182`,`c20`,`dmcp`,`lys`,`dlysp`,`met`,`dmetp`,`cys`,`dcysp`,`thr`,`dthrp`,`tyr`,`trp`,`dtryp`,`arg`,`dargp`,`ile`,`dilep`,`leu`,`val`,`dvalp`,`his`,`dneaa`,`phe`,`phetyr`,`opp`,`oelh`,`oebr`,`staew`,`vppi`,`pcat`,`decat`,`sidmc`,`sidmet`,`sidlys`,`sidthr`,`sidtrp`,`sidcys`,`sidneaa`,`sidile`,`amccat`,`alyscat`,`ametcat`,`atyrcat`,`athrcat`,`aargcat`,`atrpcat`,`ailecat`,`aleucat`,`avalcat`,`ahiscat`,`aphecat`,`acyscat`,`aptcat`,`deomni`,`digpomni`,`f_cal`,`f_nit`,`f_phyt`,`f_phos`,`ca`,`p`,`ip`,`k`,`cl`,`na`,`f_sod`,`f_staew`,`f_carb`,`f_de`,`f_digp`,`cho`,`ne2015mj`,`ne2015kcal`,`ewcvb2015`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS makes this statement do nothing once the table exists. A column added here and
     * in the other lists is therefore not added to a table that is already present; this text
     * shapes only a table created from scratch.
     */
    @Override
    public final String getCreationQuery() {
        // _id is a plain INTEGER primary key without AUTOINCREMENT: ingredients keep the ids they
        // are shipped with.
        return "CREATE TABLE IF NOT EXISTS `Ingredient`(`_id` INTEGER, `referenceName` TEXT, `groupNameReference` TEXT, `sortPriority` INTEGER, `name` TEXT, `moist` REAL, `f_mois` REAL, `dm` REAL, `f_dm` REAL, `cp` REAL, `f_cp` REAL, `cfat` REAL, `f_cfat` REAL, `ash` REAL, `f_ash` REAL, `cfibre` REAL, `f_cfib` REAL, `sug` REAL, `mc` REAL, `c182` REAL, `c20` REAL, `dmcp` REAL, `lys` REAL, `dlysp` REAL, `met` REAL, `dmetp` REAL, `cys` REAL, `dcysp` REAL, `thr` REAL, `dthrp` REAL, `tyr` REAL, `trp` REAL, `dtryp` REAL, `arg` REAL, `dargp` REAL, `ile` REAL, `dilep` REAL, `leu` REAL, `val` REAL, `dvalp` REAL, `his` REAL, `dneaa` REAL, `phe` REAL, `phetyr` REAL, `opp` REAL, `oelh` REAL, `oebr` REAL, `staew` REAL, `vppi` REAL, `pcat` REAL, `decat` REAL, `sidmc` REAL, `sidmet` REAL, `sidlys` REAL, `sidthr` REAL, `sidtrp` REAL, `sidcys` REAL, `sidneaa` REAL, `sidile` REAL, `amccat` REAL, `alyscat` REAL, `ametcat` REAL, `atyrcat` REAL, `athrcat` REAL, `aargcat` REAL, `atrpcat` REAL, `ailecat` REAL, `aleucat` REAL, `avalcat` REAL, `ahiscat` REAL, `aphecat` REAL, `acyscat` REAL, `aptcat` REAL, `deomni` REAL, `digpomni` REAL, `f_cal` REAL, `f_nit` REAL, `f_phyt` REAL, `f_phos` REAL, `ca` REAL, `p` REAL, `ip` REAL, `k` REAL, `cl` REAL, `na` REAL, `f_sod` REAL, `f_staew` REAL, `f_carb` REAL, `f_de` REAL, `f_digp` REAL, `cho` REAL, `ne2015mj` REAL, `ne2015kcal` REAL, `ewcvb2015` REAL, `price` REAL, PRIMARY KEY(`_id`))";
    }

    /**
     * Deletes by key alone, with bindToDeleteStatement supplying that one value at index 1.
     * Because `_id` is the primary key, at most one row can match, and a key that matches no row
     * deletes nothing.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Ingredient` WHERE `_id`=?";
    }

    @Override
    public final Class<Ingredient> getModelClass() {
        return Ingredient.class;
    }

    /**
     * Resolves a column name to its static handle. The name first passes through c_2.g, and the
     * switch then compares the result with String.equals, so matching is exact and case-sensitive.
     * If g returns null, the switch itself throws NullPointerException before any case is tried.
     */
    @Override
    public final b getProperty(String columnName) {
        // The cases match backtick-quoted names only. Any name not listed throws.
        columnName = d.e.a.a.f.c_2.g(columnName);
        switch (columnName) {
            // Each case returns the same static instance declared at the top of the class, so
            // handles obtained here can be compared by identity with the static fields.
            case "`_id`": {
                return Ingredient_Table._id;
            }
            case "`referenceName`": {
                return Ingredient_Table.referenceName;
            }
            case "`groupNameReference`": {
                return Ingredient_Table.groupNameReference;
            }
            case "`sortPriority`": {
                return Ingredient_Table.sortPriority;
            }
            case "`name`": {
                return Ingredient_Table.name;
            }
            case "`moist`": {
                return Ingredient_Table.moist;
            }
            case "`f_mois`": {
                return Ingredient_Table.f_mois;
            }
            case "`dm`": {
                return Ingredient_Table.dm;
            }
            case "`f_dm`": {
                return Ingredient_Table.f_dm;
            }
            case "`cp`": {
                return Ingredient_Table.cp;
            }
            case "`f_cp`": {
                return Ingredient_Table.f_cp;
            }
            case "`cfat`": {
                return Ingredient_Table.cfat;
            }
            case "`f_cfat`": {
                return Ingredient_Table.f_cfat;
            }
            case "`ash`": {
                return Ingredient_Table.ash;
            }
            case "`f_ash`": {
                return Ingredient_Table.f_ash;
            }
            case "`cfibre`": {
                return Ingredient_Table.cfibre;
            }
            case "`f_cfib`": {
                return Ingredient_Table.f_cfib;
            }
            case "`sug`": {
                return Ingredient_Table.sug;
            }
            case "`mc`": {
                return Ingredient_Table.mc;
            }
            case "`c182`": {
                return Ingredient_Table.c182;
            }
            case "`c20`": {
                return Ingredient_Table.c20;
            }
            case "`dmcp`": {
                return Ingredient_Table.dmcp;
            }
            case "`lys`": {
                return Ingredient_Table.lys;
            }
            case "`dlysp`": {
                return Ingredient_Table.dlysp;
            }
            case "`met`": {
                return Ingredient_Table.met;
            }
            case "`dmetp`": {
                return Ingredient_Table.dmetp;
            }
            case "`cys`": {
                return Ingredient_Table.cys;
            }
            case "`dcysp`": {
                return Ingredient_Table.dcysp;
            }
            case "`thr`": {
                return Ingredient_Table.thr;
            }
            case "`dthrp`": {
                return Ingredient_Table.dthrp;
            }
            case "`tyr`": {
                return Ingredient_Table.tyr;
            }
            case "`trp`": {
                return Ingredient_Table.trp;
            }
            case "`dtryp`": {
                return Ingredient_Table.dtryp;
            }
            case "`arg`": {
                return Ingredient_Table.arg;
            }
            case "`dargp`": {
                return Ingredient_Table.dargp;
            }
            case "`ile`": {
                return Ingredient_Table.ile;
            }
            case "`dilep`": {
                return Ingredient_Table.dilep;
            }
            case "`leu`": {
                return Ingredient_Table.leu;
            }
            case "`val`": {
                return Ingredient_Table.val;
            }
            case "`dvalp`": {
                return Ingredient_Table.dvalp;
            }
            case "`his`": {
                return Ingredient_Table.his;
            }
            case "`dneaa`": {
                return Ingredient_Table.dneaa;
            }
            case "`phe`": {
                return Ingredient_Table.phe;
            }
            case "`phetyr`": {
                return Ingredient_Table.phetyr;
            }
            case "`opp`": {
                return Ingredient_Table.opp;
            }
            case "`oelh`": {
                return Ingredient_Table.oelh;
            }
            case "`oebr`": {
                return Ingredient_Table.oebr;
            }
            case "`staew`": {
                return Ingredient_Table.staew;
            }
            case "`vppi`": {
                return Ingredient_Table.vppi;
            }
            case "`pcat`": {
                return Ingredient_Table.pcat;
            }
            case "`decat`": {
                return Ingredient_Table.decat;
            }
            case "`sidmc`": {
                return Ingredient_Table.sidmc;
            }
            case "`sidmet`": {
                return Ingredient_Table.sidmet;
            }
            case "`sidlys`": {
                return Ingredient_Table.sidlys;
            }
            case "`sidthr`": {
                return Ingredient_Table.sidthr;
            }
            case "`sidtrp`": {
                return Ingredient_Table.sidtrp;
            }
            case "`sidcys`": {
                return Ingredient_Table.sidcys;
            }
            case "`sidneaa`": {
                return Ingredient_Table.sidneaa;
            }
            case "`sidile`": {
                return Ingredient_Table.sidile;
            }
            case "`amccat`": {
                return Ingredient_Table.amccat;
            }
            case "`alyscat`": {
                return Ingredient_Table.alyscat;
            }
            case "`ametcat`": {
                return Ingredient_Table.ametcat;
            }
            case "`atyrcat`": {
                return Ingredient_Table.atyrcat;
            }
            case "`athrcat`": {
                return Ingredient_Table.athrcat;
            }
            case "`aargcat`": {
                return Ingredient_Table.aargcat;
            }
            case "`atrpcat`": {
                return Ingredient_Table.atrpcat;
            }
            case "`ailecat`": {
                return Ingredient_Table.ailecat;
            }
            case "`aleucat`": {
                return Ingredient_Table.aleucat;
            }
            case "`avalcat`": {
                return Ingredient_Table.avalcat;
            }
            case "`ahiscat`": {
                return Ingredient_Table.ahiscat;
            }
            case "`aphecat`": {
                return Ingredient_Table.aphecat;
            }
            case "`acyscat`": {
                return Ingredient_Table.acyscat;
            }
            case "`aptcat`": {
                return Ingredient_Table.aptcat;
            }
            case "`deomni`": {
                return Ingredient_Table.deomni;
            }
            case "`digpomni`": {
                return Ingredient_Table.digpomni;
            }
            case "`f_cal`": {
                return Ingredient_Table.f_cal;
            }
            case "`f_nit`": {
                return Ingredient_Table.f_nit;
            }
            case "`f_phyt`": {
                return Ingredient_Table.f_phyt;
            }
            case "`f_phos`": {
                return Ingredient_Table.f_phos;
            }
            case "`ca`": {
                return Ingredient_Table.ca;
            }
            case "`p`": {
                return Ingredient_Table.p;
            }
            case "`ip`": {
                return Ingredient_Table.ip;
            }
            case "`k`": {
                return Ingredient_Table.k;
            }
            case "`cl`": {
                return Ingredient_Table.cl;
            }
            case "`na`": {
                return Ingredient_Table.na;
            }
            case "`f_sod`": {
                return Ingredient_Table.f_sod;
            }
            case "`f_staew`": {
                return Ingredient_Table.f_staew;
            }
            case "`f_carb`": {
                return Ingredient_Table.f_carb;
            }
            case "`f_de`": {
                return Ingredient_Table.f_de;
            }
            case "`f_digp`": {
                return Ingredient_Table.f_digp;
            }
            case "`cho`": {
                return Ingredient_Table.cho;
            }
            case "`ne2015mj`": {
                return Ingredient_Table.ne2015mj;
            }
            case "`ne2015kcal`": {
                return Ingredient_Table.ne2015kcal;
            }
            case "`ewcvb2015`": {
                return Ingredient_Table.ewcvb2015;
            }
            // price is the last case. A column added to the table needs its own case here, or a
            // lookup of its name falls through to the default branch.
            case "`price`": {
                return Ingredient_Table.price;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * The name is returned in backticks, the same form used inside every SQL string in this class.
     */
    @Override
    public final String getTableName() {
        return "`Ingredient`";
    }

    /**
     * SET lists all 95 columns, key first, and is followed by WHERE on the key, 96 placeholders in
     * all. The WHERE index in bindToUpdateStatement is tied to this count.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Ingredient` SET `_id`=?,`referenceName`=?,`groupNameReference`=?,`sortPriority`=?,`name`=?,`moist`=?,`f_mois`=?,`dm`=?,`f_dm`=?,`cp`=?,`f_cp`=?,`cfat`=?,`f_cfat`=?,`ash`=?,`f_ash`=?,`cfibre`=?,`f_cfib`=?,`sug`=?,`mc`=?,`c182`=?,`c20`=?,`dmcp`=?,`lys`=?,`dlysp`=?,`met`=?,`dmetp`=?,`cys`=?,`dcysp`=?,`thr`=?,`dthrp`=?,`tyr`=?,`trp`=?,`dtryp`=?,`arg`=?,`dargp`=?,`ile`=?,`dilep`=?,`leu`=?,`val`=?,`dvalp`=?,`his`=?,`dneaa`=?,`phe`=?,`phetyr`=?,`opp`=?,`oelh`=?,`oebr`=?,`staew`=?,`vppi`=?,`pcat`=?,`decat`=?,`sidmc`=?,`sidmet`=?,`sidlys`=?,`sidthr`=?,`sidtrp`=?,`sidcys`=?,`sidneaa`=?,`sidile`=?,`amccat`=?,`alyscat`=?,`ametcat`=?,`atyrcat`=?,`athrcat`=?,`aargcat`=?,`atrpcat`=?,`ailecat`=?,`aleucat`=?,`avalcat`=?,`ahiscat`=?,`aphecat`=?,`acyscat`=?,`aptcat`=?,`deomni`=?,`digpomni`=?,`f_cal`=?,`f_nit`=?,`f_phyt`=?,`f_phos`=?,`ca`=?,`p`=?,`ip`=?,`k`=?,`cl`=?,`na`=?,`f_sod`=?,`f_staew`=?,`f_carb`=?,`f_de`=?,`f_digp`=?,`cho`=?,`ne2015mj`=?,`ne2015kcal`=?,`ewcvb2015`=?,`price`=? WHERE `_id`=?";
    }

    /**
     * Overwrites the fields of an existing model from the current cursor row and returns nothing.
     * Every read names its column as an unquoted string, not the backtick form of the
     * ContentValues keys. These lines are therefore tied to column names, not to positions as the
     * binders are.
     */
    @Override
    public final void loadFromCursor(final i_2 cursor, final Ingredient model) {
        model._id = cursor.U("_id", null);
        model.referenceName = cursor.V("referenceName");
        model.groupNameReference = cursor.V("groupNameReference");
        model.sortPriority = cursor.I("sortPriority");
        model.name = cursor.V("name");
        // From moist to price, all 90 reads go through b, in the same sequence as the bind
        // methods.
        model.moist = cursor.b("moist");
        model.f_mois = cursor.b("f_mois");
        model.dm = cursor.b("dm");
        model.f_dm = cursor.b("f_dm");
        model.cp = cursor.b("cp");
        model.f_cp = cursor.b("f_cp");
        model.cfat = cursor.b("cfat");
        model.f_cfat = cursor.b("f_cfat");
        model.ash = cursor.b("ash");
        model.f_ash = cursor.b("f_ash");
        model.cfibre = cursor.b("cfibre");
        model.f_cfib = cursor.b("f_cfib");
        model.sug = cursor.b("sug");
        model.mc = cursor.b("mc");
        model.c182 = cursor.b("c182");
        model.c20 = cursor.b("c20");
        model.dmcp = cursor.b("dmcp");
        model.lys = cursor.b("lys");
        model.dlysp = cursor.b("dlysp");
        model.met = cursor.b("met");
        model.dmetp = cursor.b("dmetp");
        model.cys = cursor.b("cys");
        model.dcysp = cursor.b("dcysp");
        model.thr = cursor.b("thr");
        model.dthrp = cursor.b("dthrp");
        model.tyr = cursor.b("tyr");
        model.trp = cursor.b("trp");
        model.dtryp = cursor.b("dtryp");
        model.arg = cursor.b("arg");
        model.dargp = cursor.b("dargp");
        model.ile = cursor.b("ile");
        model.dilep = cursor.b("dilep");
        model.leu = cursor.b("leu");
        model.val = cursor.b("val");
        model.dvalp = cursor.b("dvalp");
        model.his = cursor.b("his");
        model.dneaa = cursor.b("dneaa");
        model.phe = cursor.b("phe");
        model.phetyr = cursor.b("phetyr");
        model.opp = cursor.b("opp");
        model.oelh = cursor.b("oelh");
        model.oebr = cursor.b("oebr");
        model.staew = cursor.b("staew");
        model.vppi = cursor.b("vppi");
        model.pcat = cursor.b("pcat");
        model.decat = cursor.b("decat");
        model.sidmc = cursor.b("sidmc");
        model.sidmet = cursor.b("sidmet");
        model.sidlys = cursor.b("sidlys");
        model.sidthr = cursor.b("sidthr");
        model.sidtrp = cursor.b("sidtrp");
        model.sidcys = cursor.b("sidcys");
        model.sidneaa = cursor.b("sidneaa");
        model.sidile = cursor.b("sidile");
        model.amccat = cursor.b("amccat");
        model.alyscat = cursor.b("alyscat");
        model.ametcat = cursor.b("ametcat");
        model.atyrcat = cursor.b("atyrcat");
        model.athrcat = cursor.b("athrcat");
        model.aargcat = cursor.b("aargcat");
        model.atrpcat = cursor.b("atrpcat");
        model.ailecat = cursor.b("ailecat");
        model.aleucat = cursor.b("aleucat");
        model.avalcat = cursor.b("avalcat");
        model.ahiscat = cursor.b("ahiscat");
        model.aphecat = cursor.b("aphecat");
        model.acyscat = cursor.b("acyscat");
        model.aptcat = cursor.b("aptcat");
        model.deomni = cursor.b("deomni");
        model.digpomni = cursor.b("digpomni");
        model.f_cal = cursor.b("f_cal");
        model.f_nit = cursor.b("f_nit");
        model.f_phyt = cursor.b("f_phyt");
        model.f_phos = cursor.b("f_phos");
        model.ca = cursor.b("ca");
        model.p = cursor.b("p");
        model.ip = cursor.b("ip");
        model.k = cursor.b("k");
        model.cl = cursor.b("cl");
        model.na = cursor.b("na");
        model.f_sod = cursor.b("f_sod");
        model.f_staew = cursor.b("f_staew");
        model.f_carb = cursor.b("f_carb");
        model.f_de = cursor.b("f_de");
        model.f_digp = cursor.b("f_digp");
        model.cho = cursor.b("cho");
        model.ne2015mj = cursor.b("ne2015mj");
        model.ne2015kcal = cursor.b("ne2015kcal");
        model.ewcvb2015 = cursor.b("ewcvb2015");
        // price is the last field written. Any field of the model not assigned in this method
        // keeps the value it held before the call.
        model.price = cursor.b("price");
    }

    /**
     * Returns a new Ingredient on every call, with its fields as the Ingredient constructor leaves
     * them; nothing is read from the database here.
     */
    @Override
    public final Ingredient newInstance() {
        return new Ingredient();
    }

    static {
        // This block comes after the field declarations, which initialise in textual order, so
        // every entry is already set when the array is built.
        ALL_COLUMN_PROPERTIES = new a[] { Ingredient_Table._id, Ingredient_Table.referenceName, Ingredient_Table.groupNameReference, Ingredient_Table.sortPriority, Ingredient_Table.name, Ingredient_Table.moist, Ingredient_Table.f_mois, Ingredient_Table.dm, Ingredient_Table.f_dm, Ingredient_Table.cp, Ingredient_Table.f_cp, Ingredient_Table.cfat, Ingredient_Table.f_cfat, Ingredient_Table.ash, Ingredient_Table.f_ash, Ingredient_Table.cfibre, Ingredient_Table.f_cfib, Ingredient_Table.sug, Ingredient_Table.mc, Ingredient_Table.c182, Ingredient_Table.c20, Ingredient_Table.dmcp, Ingredient_Table.lys, Ingredient_Table.dlysp, Ingredient_Table.met, Ingredient_Table.dmetp, Ingredient_Table.cys, Ingredient_Table.dcysp, Ingredient_Table.thr, Ingredient_Table.dthrp, Ingredient_Table.tyr, Ingredient_Table.trp, Ingredient_Table.dtryp, Ingredient_Table.arg, Ingredient_Table.dargp, Ingredient_Table.ile, Ingredient_Table.dilep, Ingredient_Table.leu, Ingredient_Table.val, Ingredient_Table.dvalp, Ingredient_Table.his, Ingredient_Table.dneaa, Ingredient_Table.phe, Ingredient_Table.phetyr, Ingredient_Table.opp, Ingredient_Table.oelh, Ingredient_Table.oebr, Ingredient_Table.staew, Ingredient_Table.vppi, Ingredient_Table.pcat, Ingredient_Table.decat, Ingredient_Table.sidmc, Ingredient_Table.sidmet, Ingredient_Table.sidlys, Ingredient_Table.sidthr, Ingredient_Table.sidtrp, Ingredient_Table.sidcys, Ingredient_Table.sidneaa, Ingredient_Table.sidile, Ingredient_Table.amccat, Ingredient_Table.alyscat, Ingredient_Table.ametcat, Ingredient_Table.atyrcat, Ingredient_Table.athrcat, Ingredient_Table.aargcat, Ingredient_Table.atrpcat, Ingredient_Table.ailecat, Ingredient_Table.aleucat, Ingredient_Table.avalcat, Ingredient_Table.ahiscat, Ingredient_Table.aphecat, Ingredient_Table.acyscat, Ingredient_Table.aptcat, Ingredient_Table.deomni, Ingredient_Table.digpomni, Ingredient_Table.f_cal, Ingredient_Table.f_nit, Ingredient_Table.f_phyt, Ingredient_Table.f_phos, Ingredient_Table.ca, Ingredient_Table.p, Ingredient_Table.ip, Ingredient_Table.k, Ingredient_Table.cl, Ingredient_Table.na, Ingredient_Table.f_sod, Ingredient_Table.f_staew, Ingredient_Table.f_carb, Ingredient_Table.f_de, Ingredient_Table.f_digp, Ingredient_Table.cho, Ingredient_Table.ne2015mj, Ingredient_Table.ne2015kcal, Ingredient_Table.ewcvb2015, Ingredient_Table.price };
    }
}
