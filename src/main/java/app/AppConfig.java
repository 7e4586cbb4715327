package app;

/**
 * Sign-up settings: whether an email address is required, and the shortest password accepted.
 */
public class AppConfig {
    public static final boolean mandatoryEmail = true;
    public static final int minPasswordLength = 6;
}
