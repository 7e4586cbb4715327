package app.network.api;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Path;

import nl.bribelor.torrerio.model.entity.voucher.Voucher;

/**
 * Both calls put the voucher code into the path.
 */
public interface VoucherApi {
    @retrofit2.http.GET("api/voucher/{voucherCode}")
    Single<Voucher> getVoucher(@Path("voucherCode") String voucherCode);

    @POST("api/voucher/{voucherCode}/redeem")
    io.reactivex.Completable redeemVoucher(@Path("voucherCode") String voucherCode);
}
