/*
 * Drives the credits, voucher and database-validation screens against a backend started once for
 * the class. TestBackend.graph gives direct access to the user, database and authentication
 * services behind the screens. Helpers chain the way a user would: openCredits goes through
 * settings, activate types a code and presses the button, and await polls until an asynchronous
 * answer has reached the views. Stored transactions are read straight from the database service,
 * so the send and retry rules are judged by what remains stored rather than by what the screen
 * shows.
 */
package nl.bribelor.torrerio.credits;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.base.DateFormats;
import app.credits.CreditsActivity;
import app.credits.RedeemDialog;
import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.model.entity.transaction.Transaction;
import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.upgrade.ValidateDatabaseActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static nl.bribelor.torrerio.TestBackend.await;
import static nl.bribelor.torrerio.TestBackend.graph;
import static nl.bribelor.torrerio.TestBackend.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 39-41 from the settings screen: the credits screen and the award of a purchase, vouchers,
 * and the admin tool's database validation; with the transaction retry rules and the voucher's
 * country check they rest on. Nothing is bought: only the billing stand-in's test call pays.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditsJobsTest {

    /**
     * Base address of the backend, kept for the one test that posts to it directly; the request
     * path is appended without a slash, so the value is expected to end in one.
     */
    private static String server;

    @BeforeClass
    public static void backend() throws Exception {
        // Called once for the whole class; the tests here each register or log in with their own
        // e-mail address.
        server = TestBackend.fresh();
    }

    /** Settings' credits row (hidden, as the code keeps it) starts the credits screen. */
    static ActivityController<CreditsActivity> openCredits() throws InterruptedException {
        // Built without an intent. The hidden row is still clicked, since performClick fires the
        // listener whatever the row's visibility.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.binding.settingsCredits.getVisibility());
        settings.binding.settingsCredits.performClick();
        ActivityController<CreditsActivity> controller = Robolectric.buildActivity(CreditsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        // The adapter fills only once the store's pack list has arrived; waiting here means every
        // caller gets a loaded list.
        await(() -> controller.get().creditPackAdapter.getItemCount() > 0);
        return controller;
    }

    static List<Transaction> transactions() {
        // Reads the database directly, so tests see what stays stored after a send has succeeded
        // or failed.
        return graph().provideDatabaseService().getUnfinishedTransactions();
    }

    @Test
    public void creditsScreen() throws Exception {
        User farmer = login("farmer@example.com", "pond-farmer-42");
        CreditsActivity credits = openCredits().get();
        // contract 1 (10 credits) runs, contract 2 has expired
        assertEquals("Credits left: 10", credits.binding.creditBalanceTextView.getText().toString());
        // The expected text uses the app's shared date format on the first contract's expiry, so
        // it follows whatever pattern DateFormats holds.
        assertEquals("Valid until " + DateFormats.dateFormat.format(farmer.getContracts().get(0).getExpiryDate()),
                credits.binding.validTillTextView.getText().toString());
        // One adapter entry per configured pack id, in the same order.
        assertEquals(DateFormats.creditPackIds.size(), credits.creditPackAdapter.getItemCount());
        assertEquals(DateFormats.creditPackIds.get(0), credits.creditPackAdapter.creditPacks.get(0).getSku());
        assertEquals(View.GONE, credits.binding.loadingContainer.getVisibility());

        // a pack's buy button: the store answers unpaid, nothing is consumed or recorded
        credits.binding.creditPackList.measure(0, 0);
        // A RecyclerView has no child rows until it is measured and laid out; 480 by 800 gives
        // room for at least the first row's buy button.
        credits.binding.creditPackList.layout(0, 0, 480, 800);
        credits.binding.creditPackList.getChildAt(0).findViewById(R.id.credit_pack_buy_button).performClick();
        // Idling the main looper delivers the store's reply; afterwards nothing is stored, so an
        // unpaid answer records no transaction.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(transactions().isEmpty());

        // the store connection is gone: reload asks again and shows the error
        credits.billingService.destroy();
        // destroy is called first so that the reload's request meets a closed connection.
        credits.binding.reloadCreditPacksButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, credits.binding.errorContainer.getVisibility());

        // The dealer link is a URLSpan in the text; the span at the first character is taken and
        // clicked directly, which starts a view intent just as a tap on the link does.
        URLSpan[] dealer = ((Spanned) credits.binding.dealerLinkTextView.getText()).getSpans(0, 1, URLSpan.class);
        dealer[0].onClick(credits.binding.dealerLinkTextView);
        Intent page = shadowOf(credits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.partner-center.example/", page.getDataString());
    }

    @Test
    public void purchaseAwarded() throws Exception {
        // A newly registered farmer starts with 3 credits, so the award below reads as 3 plus the
        // pack's 10.
        newFarmer("buyer@example.com", "MM");
        CreditsActivity credits = openCredits().get();
        assertEquals("Credits left: 3", credits.binding.creditBalanceTextView.getText().toString());
        // The second pack id; its award is what moves the balance from 3 to 13.
        Purchase purchase = BillingClient.deliverTestPurchase(credits, DateFormats.creditPackIds.get(1));
        // consumed, then stored as a transaction and sent; once accepted it is deleted and the
        // pack's 10 credits show
        shadowOf(Looper.getMainLooper()).idle();
        // The empty list shows the send was accepted; the balance label is polled separately,
        // since it changes on its own schedule after that.
        await(() -> transactions().isEmpty());
        await(() -> "Credits left: 13".equals(credits.binding.creditBalanceTextView.getText().toString()));
        // the backend replacement has it: sending the same order again answers 200, not 201, and adds nothing
        try (Response again = new OkHttpClient().newCall(new Request.Builder().url(server + "api/transactions")
                .header("Authorization", "Bearer " + graph().provideAuthenticationService().getAccessToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"orderId\":\"" + purchase.getOrderId()
                        + "\",\"productId\":\"x\",\"purchaseToken\":\"" + purchase.getPurchaseToken() + "\"}")).build()).execute()) {
            // The repeat is checked on its status only; the credit count fetched after the next
            // login shows nothing was added.
            assertEquals(200, again.code());
        }
        // Logging in again reloads the user from the server, so getCreditsLeft gives the server's
        // count rather than the screen's.
        login("buyer@example.com", "pond-MM");
        assertEquals(13, graph().provideUserService().getCreditsLeft());
    }

    /**
     * Stores a transaction as if an earlier send had failed. minutesAgo moves its date back (6
     * gives now minus 360000 ms), and tryCount seeds the counter the retry rules read.
     */
    static Transaction transaction(String orderId, int tryCount, long minutesAgo) {
        Transaction transaction = new Transaction(orderId, "nl.bribelor.goldenfish", DateFormats.creditPackIds.get(0),
                "0", "0", "No developer payload.", "token-" + orderId, new Date(System.currentTimeMillis() - minutesAgo * 60000), tryCount);
        graph().provideDatabaseService().saveTransaction(transaction);
        return transaction;
    }

    /**
     * Linear search by order id; null means the transaction was deleted, which the tests read as
     * accepted or dropped.
     */
    static Transaction stored(String orderId) {
        for (Transaction transaction : transactions()) {
            if (transaction.getOrderId().equals(orderId)) {
                return transaction;
            }
        }
        return null;
    }

    @Test
    public void unfinishedTransactionsResentOnResume() throws Exception {
        newFarmer("returning@example.com", "MM");
        // Both were already tried twice; only their ages differ, 2 minutes against 6.
        transaction("GPA.RECENT", 2, 2);
        transaction("GPA.DUE", 2, 6);
        // Opening the screen resumes it, and resuming is what starts the resend.
        openCredits();
        // on resume, the one tried 6 minutes ago goes out and is accepted; the one tried 2 minutes ago waits
        await(() -> stored("GPA.DUE") == null);
        // The recent one keeps its count of 2, so it was not sent at all, rather than sent and
        // refused.
        assertEquals(2, stored("GPA.RECENT").getTryCount());
    }

    @Test
    public void transactionRetryRules() throws Exception {
        // Both are dated 6 minutes back, so both are due; only their counts differ.
        transaction("GPA.NINE", 9, 6);
        transaction("GPA.TEN", 10, 6);
        // not logged in: the backend refuses every transaction
        CreditsActivity credits = openCredits().get();
        // After one round the new purchase is at 1 and NINE at 10, both kept, while TEN would
        // reach 11 and is removed. The limit therefore lies above 10 tries.
        Purchase purchase = BillingClient.deliverTestPurchase(credits, DateFormats.creditPackIds.get(0));
        // refused ones are kept with the try counted, and dropped once tried more than 10 times
        await(() -> stored(purchase.getOrderId()) != null && stored(purchase.getOrderId()).getTryCount() == 1
                && stored("GPA.NINE").getTryCount() == 10 && stored("GPA.TEN") == null);
    }

    /** The voucher code typed on the credits screen, and its activate button. */
    static RedeemDialog activate(CreditsActivity credits, String code) throws InterruptedException {
        // The text is set before the click, so the dialog finds the code when the button opens it.
        credits.binding.voucherCodeEditText.setText(code);
        credits.binding.activateButton.performClick();
        // The latest dialog is the one this click opened, provided no later dialog has appeared.
        RedeemDialog dialog = (RedeemDialog) ShadowDialog.getLatestDialog();
        // The dialog starts on child 0 with the checking text. It is done once it moves to another
        // child or child 0 shows a different text, so both an accepted voucher (child 1) and a
        // refused one (child 0 with an error) end the wait.
        await(() -> dialog.binding.stateAnimator.getDisplayedChild() != 0 || !dialog.binding.errorText.getText().toString()
                .equals(credits.getString(R.string.dialog_redeem_checking_voucher)));
        return dialog;
    }

    /** A new farmer of the country signs up (brand general, 3 credits) and logs in. */
    static void newFarmer(String email, String country) throws InterruptedException {
        // The password is built from the country, so a later login with the same pair, as in
        // voucherCountryCheck, matches it.
        Registration registration = new Registration();
        registration.setEmail(email);
        registration.setPassword("pond-" + country);
        registration.setCountry(country);
        // Registration goes straight to the backend helper, not through a sign-up screen.
        TestBackend.register(registration);
        login(email, "pond-" + country);
    }

    @Test
    public void redeemVoucher() throws Exception {
        newFarmer("myanmar@example.com", "MM");
        CreditsActivity credits = openCredits().get();
        RedeemDialog dialog = activate(credits, "INTRACO-20");
        // Child 1 is the confirmation view showing what the voucher gives.
        assertEquals(1, dialog.binding.stateAnimator.getDisplayedChild());
        assertEquals("This voucher gives you 20 credits, valid for 6 months.\nConcentrate brand: Intraco",
                dialog.binding.contractInfo.getText().toString());

        dialog.binding.activate.performClick();
        // Child 2 appears once the server has accepted the redemption.
        await(() -> dialog.binding.stateAnimator.getDisplayedChild() == 2);
        User user = graph().provideUserService().getCurrentUser();
        // A branded voucher sets the user's brand and adds a second contract beside the one from
        // registration.
        assertEquals("intraco", user.getConcentrateBrand());
        assertEquals(2, user.getContracts().size());
        dialog.binding.ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 3 from registration plus the voucher's 20; the label updates only after ok closes the
        // dialog and the looper runs.
        assertEquals("Credits left: 23", credits.binding.creditBalanceTextView.getText().toString());
    }

    @Test
    public void voucherCountryCheck() throws Exception {
        newFarmer("kenya@example.com", "KE");
        CreditsActivity credits = openCredits().get();

        // intraco's concentrate is not sold in Kenya
        RedeemDialog refused = activate(credits, "INTRACO-20");
        // Refused at the lookup: the dialog stays on child 0 and keeps no voucher.
        assertEquals(0, refused.binding.stateAnimator.getDisplayedChild());
        assertEquals(credits.getString(R.string.dialog_redeem_error_voucher_not_valid_for_country), refused.binding.errorText.getText().toString());
        assertNull(refused.voucher);
        // Back closes the refused dialog, so the next activate gets a new dialog as the latest.
        refused.binding.backButton.performClick();

        // a voucher without a brand is good anywhere; redeeming it keeps the user's brand
        RedeemDialog allowed = activate(credits, "WELCOME-5");
        assertEquals(1, allowed.binding.stateAnimator.getDisplayedChild());
        allowed.binding.activate.performClick();
        await(() -> allowed.binding.stateAnimator.getDisplayedChild() == 2);
        assertEquals("general", graph().provideUserService().getCurrentUser().getConcentrateBrand());
        allowed.binding.ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 3 from registration plus the voucher's 5.
        assertEquals("Credits left: 8", credits.binding.creditBalanceTextView.getText().toString());

        // looked up again, the used voucher is refused at the lookup; the balance stays, here and on the server
        RedeemDialog again = activate(credits, "WELCOME-5");
        assertEquals(0, again.binding.stateAnimator.getDisplayedChild());
        // A used code gets the same error as a code that never existed.
        assertEquals(credits.getString(R.string.dialog_redeem_error_voucher_does_not_exist_or_is_used), again.binding.errorText.getText().toString());
        again.binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Credits left: 8", credits.binding.creditBalanceTextView.getText().toString());
        // A fresh login reads the server's count rather than the one cached on the screen.
        login("kenya@example.com", "pond-KE");
        assertEquals(8, graph().provideUserService().getCreditsLeft());
    }

    @Test
    public void unknownVoucher() throws Exception {
        // The seed farmer; the code matches no voucher on the backend.
        login("farmer@example.com", "pond-farmer-42");
        RedeemDialog dialog = activate(openCredits().get(), "NO-SUCH-CODE");
        assertEquals(0, dialog.binding.stateAnimator.getDisplayedChild());
        assertEquals(dialog.getContext().getString(R.string.dialog_redeem_error_voucher_does_not_exist_or_is_used),
                dialog.binding.errorText.getText().toString());
    }

    static AlertDialog shownDialog() throws InterruptedException {
        // Waits until the latest alert dialog exists and is showing; callers reset the shadow
        // first, so a previous dialog cannot end the wait.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void awaitLog(ValidateDatabaseActivity activity, String line) throws InterruptedException {
        // The log view accumulates lines, so contains matches a line written at any earlier point.
        await(() -> activity.binding.logLines.getText().toString().contains(line));
    }

    @Test
    public void validateDatabase() throws Exception {
        // Collects what OkHttp logs through java.util.logging during the admin login, so it can be
        // checked afterwards.
        StringBuilder httpLog = new StringBuilder();
        Handler logged = new Handler() {
            @Override public void publish(LogRecord record) { httpLog.append(record.getMessage()).append('\n'); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Added before the login and removed after it, so only these requests reach httpLog.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(logged);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.settingsUpgrade.performClick();
        ValidateDatabaseActivity validate = Robolectric.buildActivity(ValidateDatabaseActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        validate.binding.btnConnect.performClick();
        AlertDialog login = shownDialog();
        // The login dialog's view holds the user name field first and the password second.
        ViewGroup fields = (ViewGroup) shadowOf(login).getView();
        ((EditText) fields.getChildAt(0)).setText("admin");
        ((EditText) fields.getChildAt(1)).setText("wrong");
        // A wrong password first: the log must report the 401 before a second dialog is opened.
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitLog(validate, "Login failed: HTTP 401");
        // The reset clears the latest alert dialog, so shownDialog waits for the second login
        // dialog instead of returning the first.
        ShadowAlertDialog.reset();
        validate.binding.btnConnect.performClick();
        login = shownDialog();
        fields = (ViewGroup) shadowOf(login).getView();
        ((EditText) fields.getChildAt(0)).setText("admin");
        ((EditText) fields.getChildAt(1)).setText("preset-admin-9");
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitLog(validate, "Logged in.");
        // The HTTP log shows the requests, not the password sent.
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(logged);
        assertTrue(httpLog.toString().contains("admin/login"));
        // The log holds the login request's path but not the password that was sent.
        assertFalse(httpLog.toString().contains("preset-admin-9"));
        assertEquals(View.VISIBLE, validate.binding.selectionStep.getVisibility());

        ShadowAlertDialog.reset();
        validate.binding.upgradeSelectFeedType.performClick();
        // The first item of the feed-type list is picked; it comes back as id 52.
        shadowOf(shownDialog()).clickOnItem(0);
        awaitLog(validate, "Feed type: ");
        assertEquals(52L, (long) validate.feedType.getId());

        ShadowAlertDialog.reset();
        validate.binding.upgradeSelectPreset.performClick();
        shadowOf(shownDialog()).clickOnItem(0);
        awaitLog(validate, "Dataset: admin/datasets/delta-2024/preset");

        // Continue starts the validation; validationMessages stays null until it has finished, and
        // each message must then also appear in the log view.
        validate.binding.btnContinue.performClick();
        await(() -> validate.validationMessages != null);
        assertTrue(validate.validationMessages.size() > 0);
        for (String message : validate.validationMessages) {
            assertTrue(validate.binding.logLines.getText().toString().contains(message));
        }
    }
}
