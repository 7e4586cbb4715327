package app.serialization;

import d.d.c.n;
import d.d.c.q;
import d.d.c.t;
import d.d.c.x;
import d.d.c.y;

import app.base.DateFormats;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.model.entity.RecordPoundCycle;

/**
 * Writes a Record and its pond cycles; each id is written only when it is a real one.
 */
public class RecordJsonSerializer implements y {

    @Override
    public q a(Object src, Type typeOfSrc, x context) {
        Record record = (Record) src;
        t jsonObject = new t();
        // An id of -1 or a dummy id is left out, so the record goes out with no "id" key.
        if (record.getId() != -1 && !record.getHasDummyId()) {
            jsonObject.i("id", record.getId());
        }
        jsonObject.j("title", record.getTitle());
        jsonObject.i("averageFcr", record.getAverageFcr());
        DateFormat format = DateFormats.JSON_DATE_FORMAT;
        // Both record dates are formatted without a null check, so they must be set; only the
        // cycle date below may be missing.
        jsonObject.j("creationDate", format.format(record.getCreationDate()));
        jsonObject.j("startCycleDate", format.format(record.getStartCycleDate()));
        jsonObject.j("livestockName", record.getLivestockName());
        jsonObject.i("pondSize", record.getPondSize());
        jsonObject.i("stockingCount", record.getStockingCount());
        jsonObject.i("stockingSize", record.getStockingSize());
        jsonObject.i("stockingWeight", record.getStockingWeight());

        n pondCycleJSONArray = new n();
        for (RecordPoundCycle poundCycleRecord : record.getPoundCycleRecords()) {
            t pondCycleJsonObject = new t();

            Date creationDate = poundCycleRecord.getCreationDate();
            // Cycles skip the id only for -1; they have no dummy-id flag.
            if (poundCycleRecord.getId() != -1) {
                pondCycleJsonObject.i("id", poundCycleRecord.getId());

            }
            // A cycle without a date is written without a "creationDate" key.
            if (creationDate != null) {
                pondCycleJsonObject.j("creationDate", DateFormats.JSON_DATE_FORMAT.format(creationDate));
            }
            pondCycleJsonObject.i("totalBiomassWeight", poundCycleRecord.getTotalBiomassWeight());
            pondCycleJsonObject.i("totalCommercialFeedWeight", poundCycleRecord.getTotalCommercialFeedWeight());
            pondCycleJsonObject.i("totalHomeMadeFeedWeight", poundCycleRecord.getTotalHomeMadeFeedWeight());
            pondCycleJsonObject.i("fcr", poundCycleRecord.getFcr());


            pondCycleJSONArray.b.add(pondCycleJsonObject);
        }
        jsonObject.h("poundCycleRecords", pondCycleJSONArray);
        return jsonObject;
    }
}
