package app.calc.codec;

import d.d.c.f0.s;
import d.d.c.n;
import d.d.c.t;
import d.d.c.v;
import d.e.a.a.c.h_2;

import java.util.HashMap;
import java.util.Map;

import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;

/**
 * Stores a RatioMap as text: a JSON array with one {"weight": w, "ingredient": {...}} object per
 * map entry. a() writes it and c() reads it back.
 */
public class RatioMapCodec extends h_2<String, CalculationResult.RatioMap>
{
    /**
     * Elements follow the map's entry iteration order. Any exception, including a null obj or a
     * null ingredient key, is logged and gives null instead of text.
     */
    @Override
    public String a(CalculationResult.RatioMap obj)
    {
        String jsonData;
        try
        {
            // convert the ratio map to a JSON list of weight and included ingredient.
            n jsonElements = new n();

            for (Map.Entry<Ingredient, Double> entry : obj.getRatioMap().entrySet())
            {
                Ingredient ingredient = entry.getKey();
                Double weight = entry.getValue();

                t weightGroup = new t();
                weightGroup.i("weight", weight);

                t ingredientGroup = new t();
                // c() reads back every key written here by the same name, so adding, renaming or
                // removing a field means changing both methods together.
                ingredientGroup.i("_id", ingredient.getId());
                ingredientGroup.j("name", ingredient.name);
                ingredientGroup.j("groupNameReference", ingredient.groupNameReference);
                ingredientGroup.j("referenceName", ingredient.referenceName);
                ingredientGroup.i("sortPriority", ingredient.sortPriority);
                ingredientGroup.i("price", ingredient.price);
                ingredientGroup.i("dm", ingredient.dm);
                ingredientGroup.i("moist", ingredient.moist);
                ingredientGroup.i("ash", ingredient.ash);
                ingredientGroup.i("cp", ingredient.cp);
                ingredientGroup.i("cfat", ingredient.cfat);
                ingredientGroup.i("cfibre", ingredient.cfibre);
                ingredientGroup.i("staew", ingredient.staew);
                ingredientGroup.i("ca", ingredient.ca);
                ingredientGroup.i("p", ingredient.p);
                ingredientGroup.i("ip", ingredient.ip);
                ingredientGroup.i("k", ingredient.k);
                ingredientGroup.i("na", ingredient.na);
                ingredientGroup.i("cl", ingredient.cl);
                ingredientGroup.i("oebr", ingredient.oebr);
                ingredientGroup.i("oelh", ingredient.oelh);
                ingredientGroup.i("opp", ingredient.opp);
                ingredientGroup.i("lys", ingredient.lys);
                ingredientGroup.i("met", ingredient.met);
                ingredientGroup.i("cys", ingredient.cys);
                ingredientGroup.i("mc", ingredient.mc);
                ingredientGroup.i("thr", ingredient.thr);
                ingredientGroup.i("trp", ingredient.trp);
                ingredientGroup.i("ile", ingredient.ile);
                ingredientGroup.i("val", ingredient.val);
                ingredientGroup.i("arg", ingredient.arg);
                ingredientGroup.i("dlysp", ingredient.dlysp);
                ingredientGroup.i("dmetp", ingredient.dmetp);
                ingredientGroup.i("dcysp", ingredient.dcysp);
                ingredientGroup.i("dmcp", ingredient.dmcp);
                ingredientGroup.i("dthrp", ingredient.dthrp);
                ingredientGroup.i("dtryp", ingredient.dtryp);
                ingredientGroup.i("dilep", ingredient.dilep);
                ingredientGroup.i("dargp", ingredient.dargp);
                ingredientGroup.i("dvalp", ingredient.dvalp);
                ingredientGroup.i("dneaa", ingredient.dneaa);
                ingredientGroup.i("c182", ingredient.c182);
                ingredientGroup.i("c20", ingredient.c20);
                ingredientGroup.i("ne2015mj", ingredient.ne2015mj);
                ingredientGroup.i("ne2015kcal", ingredient.ne2015kcal);
                ingredientGroup.i("ewcvb2015", ingredient.ewcvb2015);
                ingredientGroup.i("vppi", ingredient.vppi);
                ingredientGroup.i("sidlys", ingredient.sidlys);
                ingredientGroup.i("sidmet", ingredient.sidmet);
                ingredientGroup.i("sidcys", ingredient.sidcys);
                ingredientGroup.i("sidmc", ingredient.sidmc);
                ingredientGroup.i("sidthr", ingredient.sidthr);
                ingredientGroup.i("sidtrp", ingredient.sidtrp);
                ingredientGroup.i("sidile", ingredient.sidile);
                ingredientGroup.i("sidneaa", ingredient.sidneaa);
                ingredientGroup.i("deomni", ingredient.deomni);
                ingredientGroup.i("digpomni", ingredient.digpomni);
                // The ingredient is nested under "ingredient", which is the key c() looks up.
                weightGroup.h("ingredient", ingredientGroup);

                jsonElements.b.add(weightGroup);
            }

            jsonData = jsonElements.toString();
        }
        catch (Exception e)
        {
            // Failures are not rethrown, so callers receive null.
            m.a.a.d_5.d(e, "Error converting ratio map!");
            jsonData = null;
        }

        return jsonData;
    }

    /**
     * Inverse of a(). An error in any one element discards the whole map and returns null; there
     * is no partial result.
     */
    public CalculationResult.RatioMap c(String data)
    {
        CalculationResult.RatioMap ratioMap;
        try
        {
            // Ingredient is the map key, so two elements that give equal Ingredient objects
            // collapse into one entry and the later weight wins.
            HashMap<Ingredient, Double> map = new HashMap<>();

            // convert the map
            v parser = new v();
            n array = parser.b(data).c();

            for (int i = 0; i < array.b.size(); i++)
            {
                t weightGroup = array.b.get(i).d();
                double weight = weightGroup.k("weight").a();
                s.e_2 ingredientEntry = weightGroup.a.c("ingredient");
                // Without an "ingredient" member this is null, and the next use throws into the
                // catch below.
                t ingredientGroup = (t) (ingredientEntry != null ? ingredientEntry.h : null);

                // Fields not set in the list below keep whatever the Ingredient constructor gives
                // them.
                Ingredient ingredient = new Ingredient();
                ingredient.setId(ingredientGroup.k("_id").f());
                ingredient.name = ingredientGroup.k("name").g();
                ingredient.groupNameReference = ingredientGroup.k("groupNameReference").g();
                ingredient.referenceName = ingredientGroup.k("referenceName").g();
                ingredient.sortPriority = ingredientGroup.k("sortPriority").b();
                ingredient.price = ingredientGroup.k("price").a();
                ingredient.dm = ingredientGroup.k("dm").a();
                ingredient.moist = ingredientGroup.k("moist").a();
                ingredient.ash = ingredientGroup.k("ash").a();
                ingredient.cp = ingredientGroup.k("cp").a();
                ingredient.cfat = ingredientGroup.k("cfat").a();
                ingredient.cfibre = ingredientGroup.k("cfibre").a();
                ingredient.staew = ingredientGroup.k("staew").a();
                ingredient.ca = ingredientGroup.k("ca").a();
                ingredient.p = ingredientGroup.k("p").a();
                ingredient.ip = ingredientGroup.k("ip").a();
                ingredient.k = ingredientGroup.k("k").a();
                ingredient.na = ingredientGroup.k("na").a();
                ingredient.cl = ingredientGroup.k("cl").a();
                ingredient.oebr = ingredientGroup.k("oebr").a();
                ingredient.oelh = ingredientGroup.k("oelh").a();
                ingredient.opp = ingredientGroup.k("opp").a();
                ingredient.lys = ingredientGroup.k("lys").a();
                ingredient.met = ingredientGroup.k("met").a();
                ingredient.cys = ingredientGroup.k("cys").a();
                ingredient.mc = ingredientGroup.k("mc").a();
                ingredient.thr = ingredientGroup.k("thr").a();
                ingredient.trp = ingredientGroup.k("trp").a();
                ingredient.ile = ingredientGroup.k("ile").a();
                ingredient.val = ingredientGroup.k("val").a();
                ingredient.arg = ingredientGroup.k("arg").a();
                ingredient.dlysp = ingredientGroup.k("dlysp").a();
                ingredient.dmetp = ingredientGroup.k("dmetp").a();
                ingredient.dcysp = ingredientGroup.k("dcysp").a();
                ingredient.dmcp = ingredientGroup.k("dmcp").a();
                ingredient.dthrp = ingredientGroup.k("dthrp").a();
                ingredient.dtryp = ingredientGroup.k("dtryp").a();
                ingredient.dilep = ingredientGroup.k("dilep").a();
                ingredient.dargp = ingredientGroup.k("dargp").a();
                ingredient.dvalp = ingredientGroup.k("dvalp").a();
                ingredient.dneaa = ingredientGroup.k("dneaa").a();
                ingredient.c182 = ingredientGroup.k("c182").a();
                ingredient.c20 = ingredientGroup.k("c20").a();
                ingredient.ne2015mj = ingredientGroup.k("ne2015mj").a();
                ingredient.ne2015kcal = ingredientGroup.k("ne2015kcal").a();
                ingredient.ewcvb2015 = ingredientGroup.k("ewcvb2015").a();
                ingredient.vppi = ingredientGroup.k("vppi").a();
                ingredient.sidlys = ingredientGroup.k("sidlys").a();
                ingredient.sidmet = ingredientGroup.k("sidmet").a();
                ingredient.sidcys = ingredientGroup.k("sidcys").a();
                ingredient.sidmc = ingredientGroup.k("sidmc").a();
                ingredient.sidthr = ingredientGroup.k("sidthr").a();
                ingredient.sidtrp = ingredientGroup.k("sidtrp").a();
                ingredient.sidile = ingredientGroup.k("sidile").a();
                ingredient.sidneaa = ingredientGroup.k("sidneaa").a();
                ingredient.deomni = ingredientGroup.k("deomni").a();
                ingredient.digpomni = ingredientGroup.k("digpomni").a();
                map.put(ingredient, weight);
            }

            // An empty array gives an empty RatioMap, not null.
            ratioMap = new CalculationResult.RatioMap(map);
        }
        catch (Exception e)
        {
            m.a.a.d_5.d(e, "Error deserializing ratio map!");
            ratioMap = null;
        }

        return ratioMap;
    }
}
