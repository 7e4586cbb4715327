/*
 * Holds a single public string constant, CLIENT_ID.
 */
package app.main.base;

/**
 * Sent as the client secret with every token request.
 */
public class FeedCalcConfiguration {
    public static final String CLIENT_ID = "gf-android-7c41e9";
}
