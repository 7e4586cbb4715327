/*
 * Drives each account task through the real screens under Robolectric: it types into views, clicks
 * them and follows the intents each activity starts. It then checks the outcome through the
 * services taken from TestBackend.graph(). The static helpers here (next, type, pick,
 * openMyAccount, logInOnScreen, fillSignUp) are also imported by AuthRulesTest, so changing their
 * steps changes both classes. Results that come after a click are read only once a condition
 * handed to TestBackend.await holds. One backend is started for the whole class and nothing here
 * resets it between tests, so each test uses its own account or one no other test here changes.
 */
package nl.bribelor.torrerio.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.settings.SettingsActivity;

import static nl.bribelor.torrerio.TestBackend.await;
import static nl.bribelor.torrerio.TestBackend.graph;
import static nl.bribelor.torrerio.TestBackend.login;
import static nl.bribelor.torrerio.TestBackend.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs (log in, sign up, password help, helpline, my account, password, delete, log out). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs once before all tests of the class, not before each one; the tests log in to accounts
     * they never register, such as +959400000001 with pond-farmer-42, so they depend on what this
     * call sets up.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.fresh();
    }

    static UserService users() {
        return graph().provideUserService();
    }

    /** Starts the activity the given one started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, oldest first, so a
        // second call gets the following start or null; with nothing started the intent is null
        // and the next line throws a NullPointerException instead of failing the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from that same intent, so its extras reach it, and setup() carries
        // it through create, start and resume before it is returned.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void type(Object screen, int id, String text) {
        // Only an Activity or a Dialog is accepted; any other object fails the cast, and an id
        // absent from the screen gives null and a NullPointerException on setText.
        EditText field = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
        field.setText(text);
    }

    /** Picks an item of the list dialog shown last (platform or AppCompat). */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is read as the platform AlertDialog when it is one and otherwise cast to the
        // AppCompat one, so a dialog of another kind fails the cast and no dialog at all ends in a
        // NullPointerException.
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        // No row view is passed and index serves as both position and id, so pick(2) clicks
        // position 2 with id 2.
        list.performItemClick(null, index, index);
    }

    static MyAccountActivity openMyAccount() {
        // My account is reached from the settings screen, as a user reaches it, so next() also
        // checks that the settings item starts MyAccountActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_my_account).performClick();
        return next(settings, MyAccountActivity.class);
    }

    @Test
    public void logIn() throws Exception {
        // Typing into the form needs this first LoginActivity to stay open, which the second half
        // of the test shows it does not do once a user is logged in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInOnScreen(login, "+959400000001", "pond-farmer-42");
        assertTrue(users().isLoggedIn());
        // getContracts() must hold at least one entry or get(0) throws.
        assertEquals(Long.valueOf(1), users().getCurrentUser().getContracts().get(0).getUserId());
        // Already logged in: the login screen goes straight on to the dashboard.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Checked without await: the finish and the start of DashboardActivity are already done
        // when setup() returns.
        assertTrue(again.isFinishing());
        assertEquals(DashboardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs in on the login screen by phone number, as a user does, and goes on to the dashboard. */
    static void logInOnScreen(LoginActivity login, String phone, String password) throws Exception {
        // The phone number goes into passwordEditText and the password into emailEditText, and
        // cancelButton sends the form; AuthRulesTest.attemptLogin fills the same views the same
        // way.
        type(login, R.id.passwordEditText, phone);
        type(login, R.id.emailEditText, password);
        login.findViewById(R.id.cancelButton).performClick();
        // The login counts as done once the screen finishes; next() then asserts that the screen
        // it started is the dashboard and builds that too.
        await(login::isFinishing);
        next(login, DashboardActivity.class);
    }

    /** Opens sign-up from the login screen and fills the form, pickers included. */
    static SignUpActivity fillSignUp(String phone, String email, String password, String again) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's loginButton opens sign-up. If a user is still logged in, the login
        // screen has already started DashboardActivity at setup, and next() would meet that intent
        // first and fail.
        login.findViewById(R.id.loginButton).performClick();
        SignUpActivity signUp = next(login, SignUpActivity.class);
        // The phone number is typed into R.id.email and the e-mail address into
        // R.id.emailOptional; signUp() reads them back as the user's phone number and e-mail.
        type(signUp, R.id.email, phone);
        type(signUp, R.id.password, password);
        // again is its own argument so a caller can type a repeat that differs from password, as
        // AuthRulesTest.signUpChecksPasswords does.
        type(signUp, R.id.passwordAgain, again);
        type(signUp, R.id.name, "Nandar");
        type(signUp, R.id.emailOptional, email);
        type(signUp, R.id.village, "Dala");
        type(signUp, R.id.township, "Twante");
        // Each picker opens a list dialog and pick() clicks an entry of it by position, so the
        // values follow the order of those lists: per signUp(), country 0 gives "AF", user type 2
        // gives "nurserer" and gender 1 gives "female".
        signUp.findViewById(R.id.country).performClick();
        pick(0);
        signUp.findViewById(R.id.userType).performClick();
        pick(2);
        signUp.findViewById(R.id.gender).performClick();
        pick(1);
        return signUp;
    }

    @Test
    public void signUp() throws Exception {
        SignUpActivity signUp = fillSignUp("+959400000077", "nandar@example.com", "secret-77", "secret-77");
        // Turning the device keeps the form, the pickers' choices included.
        Bundle state = new Bundle();
        // The Bundle is filled by calling onSaveInstanceState directly and passed to setup(state)
        // of a new activity built with the same intent. The click below acts on that restored
        // copy, so every value asserted afterwards must have come through the Bundle.
        signUp.onSaveInstanceState(state);
        signUp = Robolectric.buildActivity(SignUpActivity.class, signUp.getIntent()).setup(state).get();
        signUp.findViewById(R.id.btnSignup).performClick();
        await(signUp::isFinishing);
        ThankYouActivity thanks = next(signUp, ThankYouActivity.class);
        // The current user is read right after the thank-you screen opens, so the sign-up has
        // already left the new user logged in.
        User user = users().getCurrentUser();
        assertEquals("nurserer", user.getUserType());
        assertEquals("female", user.getGender());
        assertEquals("nandar@example.com", user.getEmail());
        assertEquals("+959400000077", user.getPhoneNumber());
        assertEquals("AF", user.getCountry());
        thanks.findViewById(R.id.getStartedButton).performClick();
        next(thanks, DashboardActivity.class);
        // Log out and in again with the phone number the form took.
        MyAccountActivity account = openMyAccount();
        account.findViewById(R.id.logout).performClick();
        // Log-out from my account starts LoginActivity, which next() builds; with nobody logged in
        // it stays open for logInOnScreen.
        logInOnScreen(next(account, LoginActivity.class), "+959400000077", "secret-77");
        // The local user is cleared by log-out (see logOut()), so the name typed at sign-up comes
        // back with the new login.
        assertEquals("Nandar", users().getCurrentUser().getName());
    }

    @Test
    public void forgottenPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // nameEditText on the login screen opens the password help dialog, which getLatestDialog
        // returns as the dialog shown last.
        login.findViewById(R.id.nameEditText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.emailEditText, "farmer@example.com");
        dialog.findViewById(R.id.btnRecoverPassword).performClick();
        ViewAnimator state = dialog.findViewById(R.id.stateAnimator);
        // finalText is compared only once the ViewAnimator shows child 2; in the change-password
        // dialog a refused request leaves it at child 0, as AuthRulesTest checks.
        await(() -> state.getDisplayedChild() == 2);
        assertEquals(login.getString(R.string.dialog_recover_password_success),
                ((TextView) dialog.findViewById(R.id.finalText)).getText().toString());
    }

    @Test
    public void helpline() throws Exception {
        // The session comes from TestBackend.login rather than the login screen, and that call is
        // given an e-mail address, which the login screen refuses (see AuthRulesTest).
        login("farmer@example.com", "pond-farmer-42");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The helpdesk button is clicked only once the dashboard's reviewAdapter holds 3 reviews.
        await(() -> dashboard.reviewAdapter.reviews.size() == 3);
        dashboard.findViewById(R.id.button_helpdesk).performClick();
        // The dial intent is taken as the next started one, so it must be the first activity the
        // dashboard started after setup.
        Intent dial = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100100", dial.getDataString());
    }

    @Test
    public void myAccount() throws Exception {
        // The account is registered on the server with a name, so the form can be checked to open
        // with it filled in.
        Registration registration = new Registration();
        registration.setPhoneNumber("+959400000033");
        registration.setEmail("kyaw@example.com");
        registration.setName("Kyaw");
        registration.setPassword("moving-33");
        register(registration);
        login("+959400000033", "moving-33");
        MyAccountActivity account = openMyAccount();
        assertEquals("Kyaw", ((TextView) account.findViewById(R.id.name)).getText().toString());
        type(account, R.id.name, "Kyaw Zin");
        // R.id.email gets a phone number here; after saving and reopening, R.id.email shows that
        // number and R.id.phoneNumber shows the registered e-mail address.
        type(account, R.id.email, "+959400000034");
        type(account, R.id.village, "Dala");
        type(account, R.id.township, "Twante");
        account.findViewById(R.id.country).performClick();
        pick(0);
        account.findViewById(R.id.userType).performClick();
        // The same positions as in sign-up give other values here: user type 1 gives
        // "feed_miller", while gender 1 and country 0 again give "female" and "AF".
        pick(1);
        account.findViewById(R.id.gender).performClick();
        pick(1);
        account.findViewById(R.id.saveChangesButton).performClick();
        // The toast is read only after the activity is finishing, since saving ends with both.
        await(account::isFinishing);
        assertEquals(account.getString(R.string.my_account_user_updated), ShadowToast.getTextOfLatestToast());
        // A new MyAccountActivity is built, so the values below are what it loads, not what was
        // typed into the old one.
        MyAccountActivity again = openMyAccount();
        assertEquals("Kyaw Zin", ((TextView) again.findViewById(R.id.name)).getText().toString());
        assertEquals("kyaw@example.com", ((TextView) again.findViewById(R.id.phoneNumber)).getText().toString());
        assertEquals("+959400000034", ((TextView) again.findViewById(R.id.email)).getText().toString());
        assertEquals("female", users().getCurrentUser().getGender());
        assertEquals("feed_miller", users().getCurrentUser().getUserType());
        assertEquals("AF", users().getCurrentUser().getCountry());
        // The server took the new phone number: it logs in with it.
        assertEquals("+959400000034", login("+959400000034", "moving-33").getPhoneNumber());
    }

    @Test
    public void changePassword() throws Exception {
        // No other test in this class uses this account, and this one leaves its password as
        // no-credits-8 on the shared backend.
        login("advisor@example.com", "no-credits-7");
        MyAccountActivity account = openMyAccount();
        account.findViewById(R.id.changePassword).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.oldPassword, "no-credits-7");
        type(dialog, R.id.newPassword, "no-credits-8");
        type(dialog, R.id.newPasswordAgain, "no-credits-8");
        dialog.findViewById(R.id.change).performClick();
        ViewAnimator state = dialog.findViewById(R.id.stateAnimator);
        await(() -> state.getDisplayedChild() == 2);
        assertEquals(account.getString(R.string.dialog_change_password_success),
                ((TextView) dialog.findViewById(R.id.finalText)).getText().toString());
        // Logging in with no-credits-8 is the last step and its result is not asserted, so whether
        // this test notices a password the server did not take rests on how TestBackend.login
        // reacts to a refused login.
        login("advisor@example.com", "no-credits-8");
    }

    @Test
    public void deleteAccount() throws Exception {
        // Only phone number and password are set; the other fields keep what a new Registration
        // holds.
        Registration registration = new Registration();
        registration.setPhoneNumber("+959400000088");
        registration.setPassword("leaving-88");
        register(registration);
        login("+959400000088", "leaving-88");
        MyAccountActivity account = openMyAccount();
        account.findViewById(R.id.removeAccountButton).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(account::isFinishing);
        next(account, LoginActivity.class);
        assertEquals(account.getString(R.string.my_account_account_removed), ShadowToast.getTextOfLatestToast());
        assertFalse(users().isLoggedIn());
        AtomicReference<Object> done = new AtomicReference<>();
        // Success and error are both stored in done, so the await ends on either; if the old
        // credentials were still accepted, the cast below fails with a ClassCastException.
        graph().provideAuthenticationService().authenticate("+959400000088", "leaving-88").subscribe(done::set, done::set);
        await(() -> done.get() != null);
        assertEquals(401, ((HttpException) done.get()).code());
    }

    @Test
    public void logOut() throws Exception {
        login("farmer@example.com", "pond-farmer-42");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Log-out starts only once topic_subscriptions holds 2 entries, so the last check sees the
        // set emptied by log-out rather than never filled.
        await(() -> prefs.getStringSet("topic_subscriptions", Collections.emptySet()).size() == 2);
        MyAccountActivity account = openMyAccount();
        account.findViewById(R.id.logout).performClick();
        // Unlike saving changes, logging out finishes the activity within the click, so this is
        // checked without await.
        assertTrue(account.isFinishing());
        assertEquals(1999, shadowOf(account).getResultCode());
        assertEquals(-1, shadowOf(account).getResultIntent().getIntExtra("activity_destroy_count", 0));
        next(account, LoginActivity.class);
        assertFalse(users().isLoggedIn());
        // Log-out clears the session in three places: the token held by the authentication
        // service, and the tokens and the user in the database service.
        assertNull(graph().provideAuthenticationService().getAccessToken());
        assertNull(graph().provideDatabaseService().queryTokens());
        assertNull(graph().provideDatabaseService().queryUser());
        // Of the log-out's effects only the emptied topic_subscriptions set is waited for; the
        // others are asserted at once.
        await(() -> prefs.getStringSet("topic_subscriptions", Collections.emptySet()).isEmpty());
    }
}
