package app.network.api;

import f.a.k_2;

import annotations.o;
import annotations.s;

import nl.bribelor.torrerio.model.entity.voucher.Voucher;

/**
 * Both calls put the voucher code into the path.
 */
public interface VoucherApi {
    @l.k0.f_2("api/voucher/{voucherCode}")
    k_2<Voucher> getVoucher(@s("voucherCode") String voucherCode);

    @o("api/voucher/{voucherCode}/redeem")
    f.a.a redeemVoucher(@s("voucherCode") String voucherCode);
}
