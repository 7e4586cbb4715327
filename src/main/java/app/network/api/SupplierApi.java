package app.network.api;

import f.a.k_2;

import java.util.List;

import annotations.o;

import nl.bribelor.torrerio.model.entity.supplier.Supplier;

public interface SupplierApi {

    /**
     * Latitude, longitude and radius are sent as strings, so callers format the numbers
     * themselves.
     */
    @o("api/suppliers/area")
    @l.k0.e_2
    k_2<List<Supplier>> listSuppliersInArea(@l.k0.c_2("latitude") String latitude,
                                            @l.k0.c_2("longitude") String longitude,
                                            @l.k0.c_2("radius") String radius);
}
