/*
 * Gson serializer that turns a Record and its pond cycle entries into one JSON object, leaving out
 * ids that are not real and cycle dates that are missing. All dates use one per-call copy of the
 * shared dateTimeFormat, reused for the record and every one of its cycles.
 */
package app.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.base.DateFormats;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.model.entity.RecordPoundCycle;

public class RecordJsonSerializer implements JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        Record record = (Record) src;
        JsonObject jsonObject = new JsonObject();
        // An id of -1 or a dummy id is left out entirely, so a record without a real id produces
        // JSON with no id key.
        if (record.getId() != -1 && !record.getHasDummyId()) {
            jsonObject.addProperty("id", record.getId());
        }
        jsonObject.addProperty("title", record.getTitle());
        jsonObject.addProperty("averageFcr", record.getAverageFcr());
        // A copy per record: the creates of one sync are written on several threads at once.
        DateFormat format = (DateFormat) DateFormats.dateTimeFormat.clone();
        jsonObject.addProperty("creationDate", format.format(record.getCreationDate()));
        jsonObject.addProperty("startCycleDate", format.format(record.getStartCycleDate()));
        jsonObject.addProperty("livestockName", record.getLivestockName());
        jsonObject.addProperty("pondSize", record.getPondSize());
        jsonObject.addProperty("stockingCount", record.getStockingCount());
        jsonObject.addProperty("stockingSize", record.getStockingSize());
        jsonObject.addProperty("stockingWeight", record.getStockingWeight());

        JsonArray pondCycleJSONArray = new JsonArray();
        for (RecordPoundCycle poundCycleRecord : record.getPoundCycleRecords()) {
            JsonObject pondCycleJsonObject = new JsonObject();

            Date creationDate = poundCycleRecord.getCreationDate();
            // Cycles drop only an id of -1; unlike the record, no dummy id check applies here.
            if (poundCycleRecord.getId() != -1) {
                pondCycleJsonObject.addProperty("id", poundCycleRecord.getId());

            }
            // A null cycle date is skipped rather than formatted, so this key may be absent from
            // some cycle objects.
            if (creationDate != null) {
                pondCycleJsonObject.addProperty("creationDate", format.format(creationDate));
            }
            pondCycleJsonObject.addProperty("totalBiomassWeight", poundCycleRecord.getTotalBiomassWeight());
            pondCycleJsonObject.addProperty("totalCommercialFeedWeight", poundCycleRecord.getTotalCommercialFeedWeight());
            pondCycleJsonObject.addProperty("totalHomeMadeFeedWeight", poundCycleRecord.getTotalHomeMadeFeedWeight());
            // fcr is written as stored on the cycle; it is not recomputed here.
            pondCycleJsonObject.addProperty("fcr", poundCycleRecord.getFcr());


            pondCycleJSONArray.add(pondCycleJsonObject);
        }
        // The array key is spelled poundCycleRecords, and an empty cycle list gives an empty
        // array.
        jsonObject.add("poundCycleRecords", pondCycleJSONArray);
        return jsonObject;
    }
}
