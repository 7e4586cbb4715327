package app.network.api;

import f.a.k_2;

import java.util.List;

import annotations.o;
import annotations.p;
import annotations.s;

import nl.bribelor.torrerio.model.entity.Record;

/**
 * Listing uses the plural path. Creating, updating and deleting a single record use the singular
 * one.
 */
public interface FeedingRecordApi {

    @l.k0.f_2("api/feedingrecords")
    k_2<List<Record>> listRecords();

    @p("api/feedingrecord/{recordId}")
    f.a.a updateRecord(@s("recordId") Long recordId, @l.k0.a Record record);

    @o("api/feedingrecord")
    f.a.a createRecord(@l.k0.a Record record);

    @l.k0.b("api/feedingrecord/{recordId}")
    f.a.a deleteRecord(@s("recordId") Long recordId);
}
