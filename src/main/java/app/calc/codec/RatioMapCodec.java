/*
 * Turns a ratio map (ingredient to weight) into JSON array text and back. Method a walks the map
 * entries and writes one element per entry: a "weight" value and a nested "ingredient" object with
 * the id, names, sort priority, price and every nutrient field. Method c parses that array,
 * rebuilds a new Ingredient for each element field by field from the same keys, and wraps the
 * resulting HashMap in a RatioMap. The two methods form a pair: a key written by a but not read by
 * c is silently dropped, and a key c reads that is absent makes the whole decode fail. Both
 * methods catch every exception, log it through Timber and return null instead of throwing.
 */
package app.calc.codec;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import d.e.a.a.c.h_2;

import java.util.HashMap;
import java.util.Map;

import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;

import timber.log.Timber;

/**
 * The class has no fields of its own, so one instance can encode and decode any number of maps; c
 * reads back the same keys, in the same order, that a writes.
 */
public class RatioMapCodec extends h_2<String, CalculationResult.RatioMap>
{
    /**
     * Encodes: a map holding two ingredients at weights 0.6 and 0.4 gives a two-element array, and
     * an empty map gives "[]". Array order follows the iteration order of the map's entry set.
     */
    @Override
    public String a(CalculationResult.RatioMap obj)
    {
        // Set to null in the catch block, which is the value returned on any failure.
        String jsonData;
        try
        {
            // convert the ratio map to a JSON list of weight and included ingredient.
            JsonArray jsonElements = new JsonArray();

            // A null obj, or a null map from getRatioMap(), throws here; the throw is caught
            // below, so the method returns null.
            for (Map.Entry<Ingredient, Double> entry : obj.getRatioMap().entrySet())
            {
                Ingredient ingredient = entry.getKey();
                // The weight is boxed. A null weight is written as JSON null, and c's getAsDouble
                // cannot read JSON null, so decoding that text returns null.
                Double weight = entry.getValue();

                JsonObject weightGroup = new JsonObject();
                weightGroup.addProperty("weight", weight);

                JsonObject ingredientGroup = new JsonObject();
                // Each key here must match the key c reads for the same field. Renaming only one
                // side either drops that value silently (an extra key) or makes every decode of
                // the text return null (a missing key).
                ingredientGroup.addProperty("_id", ingredient.getId());
                // A null String field is written as JSON null. c calls getAsString on it, which
                // throws, so such a map does not survive a round trip.
                ingredientGroup.addProperty("name", ingredient.name);
                ingredientGroup.addProperty("groupNameReference", ingredient.groupNameReference);
                ingredientGroup.addProperty("referenceName", ingredient.referenceName);
                ingredientGroup.addProperty("sortPriority", ingredient.sortPriority);
                ingredientGroup.addProperty("price", ingredient.price);
                ingredientGroup.addProperty("dm", ingredient.dm);
                ingredientGroup.addProperty("moist", ingredient.moist);
                ingredientGroup.addProperty("ash", ingredient.ash);
                ingredientGroup.addProperty("cp", ingredient.cp);
                ingredientGroup.addProperty("cfat", ingredient.cfat);
                ingredientGroup.addProperty("cfibre", ingredient.cfibre);
                ingredientGroup.addProperty("staew", ingredient.staew);
                ingredientGroup.addProperty("ca", ingredient.ca);
                ingredientGroup.addProperty("p", ingredient.p);
                ingredientGroup.addProperty("ip", ingredient.ip);
                ingredientGroup.addProperty("k", ingredient.k);
                ingredientGroup.addProperty("na", ingredient.na);
                ingredientGroup.addProperty("cl", ingredient.cl);
                ingredientGroup.addProperty("oebr", ingredient.oebr);
                ingredientGroup.addProperty("oelh", ingredient.oelh);
                ingredientGroup.addProperty("opp", ingredient.opp);
                ingredientGroup.addProperty("lys", ingredient.lys);
                ingredientGroup.addProperty("met", ingredient.met);
                ingredientGroup.addProperty("cys", ingredient.cys);
                ingredientGroup.addProperty("mc", ingredient.mc);
                ingredientGroup.addProperty("thr", ingredient.thr);
                ingredientGroup.addProperty("trp", ingredient.trp);
                ingredientGroup.addProperty("ile", ingredient.ile);
                ingredientGroup.addProperty("val", ingredient.val);
                ingredientGroup.addProperty("arg", ingredient.arg);
                ingredientGroup.addProperty("dlysp", ingredient.dlysp);
                ingredientGroup.addProperty("dmetp", ingredient.dmetp);
                ingredientGroup.addProperty("dcysp", ingredient.dcysp);
                ingredientGroup.addProperty("dmcp", ingredient.dmcp);
                ingredientGroup.addProperty("dthrp", ingredient.dthrp);
                ingredientGroup.addProperty("dtryp", ingredient.dtryp);
                ingredientGroup.addProperty("dilep", ingredient.dilep);
                ingredientGroup.addProperty("dargp", ingredient.dargp);
                ingredientGroup.addProperty("dvalp", ingredient.dvalp);
                ingredientGroup.addProperty("dneaa", ingredient.dneaa);
                ingredientGroup.addProperty("c182", ingredient.c182);
                ingredientGroup.addProperty("c20", ingredient.c20);
                ingredientGroup.addProperty("ne2015mj", ingredient.ne2015mj);
                ingredientGroup.addProperty("ne2015kcal", ingredient.ne2015kcal);
                ingredientGroup.addProperty("ewcvb2015", ingredient.ewcvb2015);
                ingredientGroup.addProperty("vppi", ingredient.vppi);
                ingredientGroup.addProperty("sidlys", ingredient.sidlys);
                ingredientGroup.addProperty("sidmet", ingredient.sidmet);
                ingredientGroup.addProperty("sidcys", ingredient.sidcys);
                ingredientGroup.addProperty("sidmc", ingredient.sidmc);
                ingredientGroup.addProperty("sidthr", ingredient.sidthr);
                ingredientGroup.addProperty("sidtrp", ingredient.sidtrp);
                ingredientGroup.addProperty("sidile", ingredient.sidile);
                ingredientGroup.addProperty("sidneaa", ingredient.sidneaa);
                ingredientGroup.addProperty("deomni", ingredient.deomni);
                ingredientGroup.addProperty("digpomni", ingredient.digpomni);
                // Nests the ingredient record under the element, so one array element carries both
                // the weight and the full ingredient.
                weightGroup.add("ingredient", ingredientGroup);

                jsonElements.add(weightGroup);
            }

            // JsonElement.toString gives compact JSON text with no added whitespace.
            jsonData = jsonElements.toString();
        }
        catch (Exception e)
        {
            // Logs the stack trace and returns null instead of throwing. Callers must treat null
            // as a failed encode.
            Timber.e(e, "Error converting ratio map!");
            jsonData = null;
        }

        return jsonData;
    }

    /**
     * Decodes text in the shape a produces. Any bad element discards the whole map rather than
     * only that entry, and the method returns null in place of an exception.
     */
    public CalculationResult.RatioMap c(String data)
    {
        CalculationResult.RatioMap ratioMap;
        try
        {
            // Each call gets a new HashMap. If two elements yield equal Ingredient keys, put keeps
            // the weight of the later element.
            HashMap<Ingredient, Double> map = new HashMap<>();

            // convert the map
            JsonParser parser = new JsonParser();
            // Null data, or text that is not a JSON array (for example "{}"), throws here, and the
            // method returns null.
            JsonArray array = parser.parse(data).getAsJsonArray();

            for (int i = 0; i < array.size(); i++)
            {
                JsonObject weightGroup = array.get(i).getAsJsonObject();
                // A missing "weight" makes get return null and throws a NullPointerException; a
                // JSON null throws from getAsDouble. The catch below handles both.
                double weight = weightGroup.get("weight").getAsDouble();
                JsonElement ingredientEntry = weightGroup.get("ingredient");
                // If "ingredient" is missing, this is null and the next get throws. If it is not
                // an object, the cast throws ClassCastException.
                JsonObject ingredientGroup = (JsonObject) ingredientEntry;

                // Any Ingredient state not assigned below keeps whatever the no-argument
                // constructor sets.
                Ingredient ingredient = new Ingredient();
                ingredient.setId(ingredientGroup.get("_id").getAsLong());
                ingredient.name = ingredientGroup.get("name").getAsString();
                ingredient.groupNameReference = ingredientGroup.get("groupNameReference").getAsString();
                ingredient.referenceName = ingredientGroup.get("referenceName").getAsString();
                // getAsInt takes the integer value of the JSON number, so 3.7 would come back as
                // 3.
                ingredient.sortPriority = ingredientGroup.get("sortPriority").getAsInt();
                ingredient.price = ingredientGroup.get("price").getAsDouble();
                ingredient.dm = ingredientGroup.get("dm").getAsDouble();
                ingredient.moist = ingredientGroup.get("moist").getAsDouble();
                ingredient.ash = ingredientGroup.get("ash").getAsDouble();
                ingredient.cp = ingredientGroup.get("cp").getAsDouble();
                ingredient.cfat = ingredientGroup.get("cfat").getAsDouble();
                ingredient.cfibre = ingredientGroup.get("cfibre").getAsDouble();
                ingredient.staew = ingredientGroup.get("staew").getAsDouble();
                ingredient.ca = ingredientGroup.get("ca").getAsDouble();
                ingredient.p = ingredientGroup.get("p").getAsDouble();
                ingredient.ip = ingredientGroup.get("ip").getAsDouble();
                ingredient.k = ingredientGroup.get("k").getAsDouble();
                ingredient.na = ingredientGroup.get("na").getAsDouble();
                ingredient.cl = ingredientGroup.get("cl").getAsDouble();
                ingredient.oebr = ingredientGroup.get("oebr").getAsDouble();
                ingredient.oelh = ingredientGroup.get("oelh").getAsDouble();
                ingredient.opp = ingredientGroup.get("opp").getAsDouble();
                ingredient.lys = ingredientGroup.get("lys").getAsDouble();
                ingredient.met = ingredientGroup.get("met").getAsDouble();
                ingredient.cys = ingredientGroup.get("cys").getAsDouble();
                ingredient.mc = ingredientGroup.get("mc").getAsDouble();
                ingredient.thr = ingredientGroup.get("thr").getAsDouble();
                ingredient.trp = ingredientGroup.get("trp").getAsDouble();
                ingredient.ile = ingredientGroup.get("ile").getAsDouble();
                ingredient.val = ingredientGroup.get("val").getAsDouble();
                ingredient.arg = ingredientGroup.get("arg").getAsDouble();
                ingredient.dlysp = ingredientGroup.get("dlysp").getAsDouble();
                ingredient.dmetp = ingredientGroup.get("dmetp").getAsDouble();
                ingredient.dcysp = ingredientGroup.get("dcysp").getAsDouble();
                ingredient.dmcp = ingredientGroup.get("dmcp").getAsDouble();
                ingredient.dthrp = ingredientGroup.get("dthrp").getAsDouble();
                ingredient.dtryp = ingredientGroup.get("dtryp").getAsDouble();
                ingredient.dilep = ingredientGroup.get("dilep").getAsDouble();
                ingredient.dargp = ingredientGroup.get("dargp").getAsDouble();
                ingredient.dvalp = ingredientGroup.get("dvalp").getAsDouble();
                ingredient.dneaa = ingredientGroup.get("dneaa").getAsDouble();
                ingredient.c182 = ingredientGroup.get("c182").getAsDouble();
                ingredient.c20 = ingredientGroup.get("c20").getAsDouble();
                ingredient.ne2015mj = ingredientGroup.get("ne2015mj").getAsDouble();
                ingredient.ne2015kcal = ingredientGroup.get("ne2015kcal").getAsDouble();
                ingredient.ewcvb2015 = ingredientGroup.get("ewcvb2015").getAsDouble();
                ingredient.vppi = ingredientGroup.get("vppi").getAsDouble();
                ingredient.sidlys = ingredientGroup.get("sidlys").getAsDouble();
                ingredient.sidmet = ingredientGroup.get("sidmet").getAsDouble();
                ingredient.sidcys = ingredientGroup.get("sidcys").getAsDouble();
                ingredient.sidmc = ingredientGroup.get("sidmc").getAsDouble();
                ingredient.sidthr = ingredientGroup.get("sidthr").getAsDouble();
                ingredient.sidtrp = ingredientGroup.get("sidtrp").getAsDouble();
                ingredient.sidile = ingredientGroup.get("sidile").getAsDouble();
                ingredient.sidneaa = ingredientGroup.get("sidneaa").getAsDouble();
                ingredient.deomni = ingredientGroup.get("deomni").getAsDouble();
                ingredient.digpomni = ingredientGroup.get("digpomni").getAsDouble();
                // The Ingredient is fully populated before it becomes a key, so a hashCode that
                // depends on its fields sees the final values.
                map.put(ingredient, weight);
            }

            // Reached only after every element has parsed. "[]" yields a RatioMap over an empty
            // map, not null.
            ratioMap = new CalculationResult.RatioMap(map);
        }
        catch (Exception e)
        {
            // As in a, callers receive null rather than an exception.
            Timber.e(e, "Error deserializing ratio map!");
            ratioMap = null;
        }

        return ratioMap;
    }
}
