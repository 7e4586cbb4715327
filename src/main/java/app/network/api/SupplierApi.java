/*
 * Retrofit endpoint that looks up suppliers around a point. Latitude, longitude and radius travel
 * as form-encoded strings in a POST body, so callers must format the numbers themselves.
 */
package app.network.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.POST;

import nl.bribelor.torrerio.model.entity.supplier.Supplier;

public interface SupplierApi {

    @POST("api/suppliers/area")
    @retrofit2.http.FormUrlEncoded
    Single<List<Supplier>> listSuppliersInArea(@retrofit2.http.Field("latitude") String latitude,
                                            @retrofit2.http.Field("longitude") String longitude,
                                            @retrofit2.http.Field("radius") String radius);
}
