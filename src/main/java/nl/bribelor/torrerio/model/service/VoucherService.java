/*
 * Looks up and redeems vouchers by code through the REST API. Each call returns an Rx stream set
 * up with the shared schedulers from BaseApiService, and nothing runs until it is subscribed.
 */
package nl.bribelor.torrerio.model.service;

import app.network.api.VoucherApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Retrofit;

import nl.bribelor.torrerio.model.entity.voucher.Voucher;

/**
 * Voucher service
 */
public class VoucherService extends BaseApiService {

    private VoucherApi _voucherApi;

    public VoucherService(Retrofit retrofit) {
        this._voucherApi = retrofit.create(VoucherApi.class);
    }

    public Single<Voucher> getVoucherDetails(String voucherCode) {
        return this._voucherApi.getVoucher(voucherCode)
                .compose(_applySingleSchedulers());
    }

    public Completable redeemVoucher(String voucherCode) {
        return this._voucherApi.redeemVoucher(voucherCode)
                .compose(_applyCompletableSchedulers());
    }
}
