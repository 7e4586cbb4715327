/*
 * Works as a Timber tree that sends every message to the Crashlytics log whatever its priority,
 * dropping the tag and the priority.
 */
package app.widget;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Forwards log messages, with any exception appended, to the given sink.
 */
public class ForwardingLogTree extends Timber.Tree {
    public final FirebaseCrashlytics logger;

    public ForwardingLogTree(FirebaseCrashlytics logger) {
        this.logger = logger;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            // Only the exception's toString is appended, not its stack trace.
            logger.log(message + ", exception: " + t.toString());
        } else {
            logger.log(message);
        }
    }
}
