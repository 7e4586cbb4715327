/*
 * Checks what the account screens do when the input or the server says no. It covers the local
 * field checks that stop a request, login and sign-up errors shown as toasts, the change-password
 * dialog's error state, and a refused or expired session. It reuses AccountJobsTest's helpers and
 * TestBackend and adds attemptLogin, which submits the login form without waiting so callers can
 * inspect it, and session, which overwrites the held tokens. One backend serves the whole class;
 * noServerShowsNetworkMessage stops it and calls fresh() again before it returns.
 */
package nl.bribelor.torrerio.user;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ViewAnimator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.model.entity.user.Tokens;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.AuthenticationService;

import static nl.bribelor.torrerio.TestBackend.await;
import static nl.bribelor.torrerio.TestBackend.graph;
import static nl.bribelor.torrerio.TestBackend.login;
import static nl.bribelor.torrerio.user.AccountJobsTest.fillSignUp;
import static nl.bribelor.torrerio.user.AccountJobsTest.next;
import static nl.bribelor.torrerio.user.AccountJobsTest.openMyAccount;
import static nl.bribelor.torrerio.user.AccountJobsTest.type;
import static nl.bribelor.torrerio.user.AccountJobsTest.users;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks and error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    /**
     * Runs once for the class; noServerShowsNetworkMessage repeats the call in its finally block,
     * so tests run after it start from the same call the class made.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.fresh();
    }

    static LoginActivity attemptLogin(String login, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Same fields as AccountJobsTest.logInOnScreen: login into passwordEditText, password into
        // emailEditText, sent with cancelButton. It returns right after the click, so a request it
        // started may still be running when the caller checks.
        type(activity, R.id.passwordEditText, login);
        type(activity, R.id.emailEditText, password);
        activity.findViewById(R.id.cancelButton).performClick();
        return activity;
    }

    /** Swaps the held tokens for the given ones, as an expired or revoked session leaves them. */
    static AuthenticationService session(String access, String refresh) {
        // refusedSessionSignsOut and expiredAccessTokenIsRefreshedOnceAndRetried rely on later
        // requests picking up the tokens stored here; the returned service lets them read the
        // tokens after they change.
        AuthenticationService auth = graph().provideAuthenticationService();
        Tokens tokens = new Tokens();
        // Only these two fields are set on a new Tokens; anything else it holds keeps its default.
        tokens._accessToken = access;
        tokens._refreshToken = refresh;
        auth.storeTokens(tokens);
        return auth;
    }

    @Test
    public void loginChecksFieldsBeforeSending() {
        // "+95 94x" is refused as a login and "pond" as a password; one click sets both errors,
        // each on its own field.
        LoginActivity login = attemptLogin("+95 94x", "pond");
        assertEquals(login.getString(R.string.error_email_address_invalid),
                ((EditText) login.findViewById(R.id.passwordEditText)).getError().toString());
        assertEquals(login.getString(R.string.error_password_invalid),
                ((EditText) login.findViewById(R.id.emailEditText)).getError().toString());
        // No dialog of any kind was shown and the screen stays open, which is how the test tells
        // that the form stopped before sending.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
        // The login name is a phone number: an e-mail address is refused and nothing is sent.
        login = attemptLogin("farmer@example.com", "pond-farmer-42");
        // An e-mail address gets the same error as a malformed number, on passwordEditText.
        assertEquals(login.getString(R.string.error_email_address_invalid),
                ((EditText) login.findViewById(R.id.passwordEditText)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsAuthenticationMessage() throws Exception {
        // The password differs from the right one only in its last character, so it passes the
        // field check and the error arrives as a toast, not as a field error.
        LoginActivity login = attemptLogin("+959400000001", "pond-farmer-43");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.error_login_authentication_error), ShadowToast.getTextOfLatestToast());
        assertFalse(users().isLoggedIn());
    }

    @Test
    public void noServerShowsNetworkMessage() throws Exception {
        // With the backend stopped, the toast must carry the network message, not the
        // authentication one a wrong password gives.
        TestBackend.stop();
        try {
            LoginActivity login = attemptLogin("+959400000001", "pond-farmer-42");
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(login.getString(R.string.error_login_network_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // In finally so the backend is started again even when an assertion above fails.
            TestBackend.fresh();
        }
    }

    @Test
    public void signUpChecksPasswords() {
        // "short" has 5 characters, one under the minimum of 6, and the repeat "shorts" differs
        // from it, so one click sets both password errors; the optional e-mail is left empty.
        SignUpActivity signUp = fillSignUp("+959400000066", "", "short", "shorts");
        signUp.findViewById(R.id.btnSignup).performClick();
        // Compared as a literal rather than read from resources, so rewording the message in the
        // app breaks this test and changePasswordChecksNewAndCurrentPassword.
        assertEquals("The password must have at least 6 characters",
                ((EditText) signUp.findViewById(R.id.password)).getError().toString());
        assertEquals(signUp.getString(R.string.error_password_again),
                ((EditText) signUp.findViewById(R.id.passwordAgain)).getError().toString());
        // The button is enabled right after the click; in takenEmailShowsUserExists the same
        // button is awaited until enabled after a request that reached the server.
        assertTrue(signUp.findViewById(R.id.btnSignup).isEnabled());
    }

    @Test
    public void takenEmailShowsUserExists() throws Exception {
        SignUpActivity signUp = fillSignUp("+959400000055", "farmer@example.com", "secret-55", "secret-55");
        signUp.findViewById(R.id.btnSignup).performClick();
        // The toast is read only once the button is enabled again, and the screen must not have
        // finished.
        await(() -> signUp.findViewById(R.id.btnSignup).isEnabled());
        assertEquals(signUp.getString(R.string.error_sign_up_user_exists), ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void changePasswordChecksNewAndCurrentPassword() throws Exception {
        login("advisor@example.com", "no-credits-7");
        openMyAccount().findViewById(R.id.changePassword).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both inputs are wrong: the current password ends in 6 instead of 7, and the new one has
        // 5 characters.
        type(dialog, R.id.oldPassword, "no-credits-6");
        type(dialog, R.id.newPassword, "short");
        type(dialog, R.id.newPasswordAgain, "short");
        dialog.findViewById(R.id.change).performClick();
        EditText newPassword = dialog.findViewById(R.id.newPassword);
        // Read without await: the length error is set within the click, before the wrong current
        // password is found.
        assertEquals("The password must have at least 6 characters", newPassword.getError().toString());
        type(dialog, R.id.newPassword, "long-enough");
        type(dialog, R.id.newPasswordAgain, "long-enough");
        dialog.findViewById(R.id.change).performClick();
        EditText oldPassword = dialog.findViewById(R.id.oldPassword);
        // The wrong current password shows only after the request, so its error is awaited, and
        // the dialog stays at child 0 rather than the success child 2.
        await(() -> oldPassword.getError() != null);
        assertEquals(dialog.getContext().getString(R.string.error_incorrect_password), oldPassword.getError().toString());
        assertEquals(0, ((ViewAnimator) dialog.findViewById(R.id.stateAnimator)).getDisplayedChild());
    }

    @Test
    public void refusedSessionSignsOut() throws Exception {
        login("farmer@example.com", "pond-farmer-42");
        // Both tokens are replaced with "revoked", so opening my account is enough to end the
        // session.
        AuthenticationService auth = session("revoked", "revoked");
        MyAccountActivity account = openMyAccount();
        await(account::isFinishing);
        next(account, LoginActivity.class);
        // The forced sign-out clears the same state as AccountJobsTest.logOut: the held session,
        // the stored tokens and the current user.
        assertEquals(account.getString(R.string.error_session_expired), ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isLoggedIn());
        assertNull(graph().provideDatabaseService().queryTokens());
        assertNull(users().getCurrentUser());
    }

    @Test
    public void expiredAccessTokenIsRefreshedOnceAndRetried() throws Exception {
        login("farmer@example.com", "pond-farmer-42");
        // The refresh token from the real login is kept and only the access token is replaced, so
        // getMe has a refresh token it can still use.
        String refresh = graph().provideAuthenticationService().getRefreshToken();
        AuthenticationService auth = session("expired", refresh);
        AtomicReference<Object> result = new AtomicReference<>();
        // Success and error both go into result; the cast to User below fails with a
        // ClassCastException if getMe ended in an error.
        users().getMe().subscribe(result::set, result::set);
        await(() -> result.get() != null);
        assertEquals("farmer@example.com", ((User) result.get()).getEmail());
        // Both tokens differ from before, so the refresh also issued a new refresh token, and the
        // database holds the new access token as well as the service.
        assertNotEquals("expired", auth.getAccessToken());
        assertNotEquals(refresh, auth.getRefreshToken());
        assertEquals(auth.getAccessToken(), graph().provideDatabaseService().queryTokens().getAccessToken());
    }
}
