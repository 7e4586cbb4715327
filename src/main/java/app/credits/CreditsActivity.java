/*
 * Drives the credits screen from two sources: the user service for the balance and contract
 * expiry, and the billing base for the packs on sale. onCreate takes its services from the
 * application's component, wires the list and buttons, shows the credits already held and then
 * reloads the user. The billing base later reports setup through onBillingClientSetupFinished,
 * which starts the SKU query. Completed purchases come in through deliverPurchase, and both that
 * path and the redeem dialog's dismissal end in showCredits.
 */
package app.credits;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.base.DateFormats;
import app.dashboard.ErrorLogHandler;
import app.databinding.CreditsBinding;
import app.di.AppComponent;

import java.util.Date;
import java.util.List;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.user.Contract;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

/**
 * Credits screen: the user's credit balance and how long the contracts run, the credit packs for
 * sale, and a voucher code field that opens the redeem dialog.
 */
public class CreditsActivity extends BillingBaseActivity<CreditsBinding> {
    public UserService userService;
    public CreditPackAdapter creditPackAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_credits;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transaction service must be set before onResume, which syncs unfinished
        // transactions.
        AppComponent component = ((TorreRioApplication) getApplicationContext()).appComponent;
        userService = component.provideUserService();
        transactionService = component.provideTransactionService();

        creditPackAdapter = new CreditPackAdapter(this);
        binding.creditPackList.setLayoutManager(new LinearLayoutManager(this));
        binding.creditPackList.setAdapter(creditPackAdapter);
        binding.reloadCreditPacksButton.setOnClickListener(new ReloadCreditPacksClickListener(this));
        binding.activateButton.setOnClickListener(new ActivateVoucherClickListener(this));
        // The dealer text holds a link, which only responds to taps with a movement method.
        binding.dealerLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // showCredits first shows whatever user is already held, so the screen has values before
        // getMe answers; refreshCredits then shows them again.
        showCredits();
        refreshCredits();
    }

    /**
     * The packs are only asked for once the billing client is ready; a failed setup shows the
     * error view with its reload button.
     */
    @Override
    public void onBillingClientSetupFinished(boolean success) {
        if (success) {
            loadCreditPacks();
        } else {
            showCreditPacksError();
        }
    }

    public final void loadCreditPacks() {
        // Hiding the error view here lets the reload button reuse this method;
        // CreditPacksLoadedListener later hides the loading view either way.
        binding.errorContainer.setVisibility(View.GONE);
        binding.loadingContainer.setVisibility(View.VISIBLE);
        billingService.querySkuDetailsAsync(DateFormats.creditPackIds, new CreditPacksLoadedListener(this));
    }

    public final void showCreditPacks(List<SkuDetails> creditPacks) {
        binding.loadingContainer.setVisibility(View.GONE);
        // Clear then addAll replaces the whole list, so a reload never duplicates packs.
        creditPackAdapter.creditPacks.clear();
        creditPackAdapter.creditPacks.addAll(creditPacks);
        creditPackAdapter.notifyDataSetChanged();
    }

    public final void showCreditPacksError() {
        binding.loadingContainer.setVisibility(View.GONE);
        binding.errorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the credits left on the current user's contracts, and the last expiry date among
     * them. The negative status codes of getCreditsLeft (no contract, expired, not logged in)
     * show as 0.
     */
    public final void showCredits() {
        // Math.max clamps any negative result to 0: for example, -2 shows as 0 while 5 shows as 5.
        binding.creditBalanceTextView.setText(getString(R.string.credits_credit_balance, Math.max(userService.getCreditsLeft(), 0)));
        // Stays null when no contract has an expiry date, which blanks the valid-till text below.
        Date validTill = null;
        User user = userService.getCurrentUser();
        if (user != null && user.getContracts() != null) {
            for (Contract contract : user.getContracts()) {
                Date expiryDate = contract.getExpiryDate();
                // Keeps the latest date whatever the list order: with expiries on day 10 and day
                // 40, day 40 wins. Contracts with a null date are skipped.
                if (expiryDate != null && (validTill == null || expiryDate.after(validTill))) {
                    validTill = expiryDate;
                }
            }
        }
        // An empty string is set when no date was found, so an earlier date never stays on screen
        // after a refresh.
        binding.validTillTextView.setText(validTill != null ? getString(R.string.credits_valid_till, DateFormats.dateFormat.format(validTill)) : "");
    }

    /**
     * Loads the user again, with its contracts, and then shows the credits.
     */
    public final void refreshCredits() {
        // Added to disposables so it can be disposed with the activity's other subscriptions. On
        // an error only ErrorLogHandler runs and showCredits is not called, so the previous values
        // stay.
        disposables.add(userService.getMe().subscribe(new CreditsRefreshConsumer(this), ErrorLogHandler.INSTANCE));
    }

    /**
     * The credits of a recorded purchase are added to the user's contracts by the server, so the
     * user is loaded again to show them.
     */
    @Override
    public void deliverPurchase(Purchase purchase) {
        // The purchase itself is not read; only the reloaded user drives the display.
        refreshCredits();
    }
}
