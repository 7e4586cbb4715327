/*
 * Two compile-time constants for sign-up rules: an email address is optional (false), and
 * passwords need at least 6 characters.
 */
package app;

/**
 * Sign-up settings: whether an email address is required, and the shortest password accepted.
 * The sign-up form asks for a phone number and an optional email address (SignUpActivity gives the
 * field the mandatory check reads to the phone number), so no email address is required.
 */
public class AppConfig {
    public static final boolean mandatoryEmail = false;
    public static final int minPasswordLength = 6;
}
