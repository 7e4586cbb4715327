/*
 * Handles one voucher code inside a dialog. The constructor gets four services from the
 * application's component, wires the buttons and shows a checking message before subscribing.
 * Later steps run in separate listener classes that reach back into binding, voucher and
 * voucherService, and showError is the shared exit for failures.
 */
package app.credits;

import android.content.Context;

import app.base.BaseBindingDialog;
import app.databinding.ActivationDialogBinding;
import app.di.AppComponent;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.voucher.Voucher;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.model.service.VoucherService;
import nl.bribelor.goldenfish.R;

import timber.log.Timber;

/**
 * Dialog that looks up a voucher code, shows what the voucher gives and redeems it. The animator's
 * child 0 shows the status text (errorText), child 1 the voucher info with the activate and
 * cancel buttons, and child 2 the result with the ok button.
 */
public class RedeemDialog extends BaseBindingDialog<ActivationDialogBinding> {
    public UserService userService;
    public DatabaseService databaseService;
    public TranslationService translationService;
    public VoucherService voucherService;
    /**
     * Set by VoucherCheckHandler once the voucher passed the country check; the redeem click reads
     * its code from here.
     */
    public Voucher voucher;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_redeem;
    }

    /**
     * The context's application must be a TorreRioApplication. The lookup starts right away, and
     * VoucherCheckHandler or VoucherErrorHandler picks the next child.
     */
    public RedeemDialog(Context context, String voucherCode) {
        super(context);
        AppComponent component = ((TorreRioApplication) context.getApplicationContext()).appComponent;
        this.userService = component.provideUserService();
        this.databaseService = component.provideDatabaseService();
        this.translationService = component.provideTranslationService();
        this.voucherService = component.provideVoucherService();
        setSizeFraction(0.9f, 0.6f);
        this.binding.activate.setOnClickListener(new RedeemVoucherClickListener(this));
        this.binding.cancelActivate.setOnClickListener(new DismissClickListener(this));
        this.binding.backButton.setOnClickListener(new DismissClickListener(this));
        this.binding.ok.setOnClickListener(new DismissClickListener(this));

        // The status text is set before the subscription, so a handler that answers at once
        // overwrites it rather than being overwritten by it.
        this.binding.errorText.setText(R.string.dialog_redeem_checking_voucher);
        this.binding.stateAnimator.setDisplayedChild(0);
        this.voucherService.getVoucherDetails(voucherCode).subscribe(new VoucherCheckHandler(this), new VoucherErrorHandler(this));
    }

    /**
     * Logs the failure and shows the message on the status child, whose back button closes the
     * dialog.
     */
    public final void showError(Throwable throwable, int messageRes) {
        Timber.w(throwable, "Voucher could not be redeemed.");
        this.binding.errorText.setText(messageRes);
        // Switching back to child 0 also covers failures that arrive while child 1 or 2 is
        // showing.
        this.binding.stateAnimator.setDisplayedChild(0);
    }
}
