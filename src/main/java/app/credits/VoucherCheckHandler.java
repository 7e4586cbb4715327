package app.credits;

import nl.bribelor.torrerio.model.entity.voucher.Voucher;
import nl.bribelor.goldenfish.R;

/**
 * Receives a looked-up voucher. It rejects the voucher when its concentrate brand is not allowed
 * for the current user's country, and otherwise shows its credits and validity.
 */
public final class VoucherCheckHandler implements io.reactivex.functions.Consumer {
    public final RedeemDialog dialog;

    public VoucherCheckHandler(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        Voucher voucher = (Voucher) o;
        // first check if the concentrate is available in this country:
        io.reactivex.Single<Boolean> allowed = dialog.databaseService.isConcentrateAllowedForCountry(
                dialog.userService.getCurrentUser(), voucher.getConcentrateBrand());
        // wait for the result of the check
        // Blocks this thread until the country check has delivered a result or an error.
        // A failed check is rethrown rather than treated as not allowed.
        // Unboxing assumes the check emitted a non-null Boolean.
        boolean isAllowed = allowed.blockingGet();
        if (!isAllowed) {
            dialog.showError(new Exception("Voucher is not valid for current user country."), R.string.dialog_redeem_error_voucher_not_valid_for_country);
            return;
        }

        // Stored only after the country check passes; the redeem click reads the code from here.
        dialog.voucher = voucher;
        Long credits = voucher.getCredits();
        String validForMonths = dialog.getContext().getString(R.string.dialog_redeem_valid_for_months, voucher.getValidForMonths());
        String info = dialog.getContext().getString(R.string.dialog_redeem_voucher_info, credits, validForMonths);
        String concentrateBrand = dialog.translationService.getConcentrateBrand(dialog.getContext(), voucher.getConcentrateBrand());
        // The brand line is appended only when a translation for the brand exists.
        if (concentrateBrand != null) {
            info = new StringBuilder(info)
                    .append(dialog.getContext().getString(R.string.dialog_redeem_voucher_info_concentrate_brand, concentrateBrand))
                    .toString();
        }

        dialog.binding.contractInfo.setText(app.util.AppUtils.fromHtml(info));
        // Child 1 shows the voucher info; child 0 is the status view used while redeeming.
        dialog.binding.stateAnimator.setDisplayedChild(1); // switch to contract info element.
    }
}
