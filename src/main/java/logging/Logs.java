/*
 * Builds one finished log message per call and hands it to pluggable LogTree writers. Every
 * leveled method of a LogTree funnels into log, which consumes a one-shot per-thread tag, drops
 * empty messages, formats arguments and appends any stack trace before calling the subclass's
 * write. ROOT_TREE instead forwards each leveled call to every tree in TREE_ARRAY, and the static
 * log and logw helpers enter through it.
 */
package logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import support.text.format.helpers.StringConcat;

public final class Logs {

    /**
     * Subclasses supply only write; the leveled methods use priorities 2 (verbose) through 6
     * (error).
     */
    public static abstract class LogTree {
        /**
         * log reads this thread's tag and then removes it, so a tag set before a call applies to
         * that one entry and never to later entries on the same thread.
         */
        public final ThreadLocal<String> currentTag = new ThreadLocal<>();

        public void verbose(String message, Object... args) {
            log(2, null, message, args);
        }

        public void debug(String message, Object... args) {
            log(3, null, message, args);
        }

        public void debugCause(Throwable t, String message, Object... args) {
            log(3, t, message, args);
        }

        public void info(String message, Object... args) {
            log(4, null, message, args);
        }

        public void infoCause(Throwable t, String message, Object... args) {
            log(4, t, message, args);
        }

        public void warn(String message, Object... args) {
            log(5, null, message, args);
        }

        public void warnCause(Throwable t, String message, Object... args) {
            log(5, t, message, args);
        }

        public void error(String message, Object... args) {
            log(6, null, message, args);
        }

        /**
         * Passes a null message, so the stack trace of t becomes the whole text; with t null,
         * nothing is written.
         */
        public void errorCause(Throwable t) {
            log(6, t, null);
        }

        public void errorCauseMessage(Throwable t, String message, Object... args) {
            log(6, t, message, args);
        }

        /**
         * Example: message "x=%d" with args {5} gives "x=5"; adding a Throwable gives "x=5", a
         * newline, then its stack trace. Final, so subclasses cannot change these rules.
         */
        public final void log(int priority, Throwable t, String message, Object... args) {
            String tag = this.currentTag.get();
            if (tag != null) {
                this.currentTag.remove();
            }
            // An empty message counts as null, so ("", no Throwable) returns without calling
            // write.
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return;
                }
                message = stackTraceToString(t);
            } else {
                // With no arguments, String.format is skipped, so a message containing % is
                // written literally rather than throwing.
                if (args != null && args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    message = StringConcat.newBuilder(message, "\n").append(stackTraceToString(t)).toString();
                }
            }
            write(priority, tag, message, t);
        }

        /**
         * The 256 is only the starting buffer size; flushing before toString makes sure all
         * printed output is in the buffer.
         */
        public final String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        public abstract void write(int priority, String tag, String message, Throwable t);
    }

    // Forwards every call to each tree in TREE_ARRAY.
    public static final LogTree ROOT_TREE = new LogTree() {
        // These overrides bypass log, so ROOT_TREE's own currentTag is never read or cleared; each
        // child tree applies its own tag and formatting.
        @Override
        public void verbose(String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.verbose(message, args);
            }
        }

        @Override
        public void debug(String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.debug(message, args);
            }
        }

        @Override
        public void debugCause(Throwable t, String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.debugCause(t, message, args);
            }
        }

        @Override
        public void info(String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.info(message, args);
            }
        }

        @Override
        public void infoCause(Throwable t, String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.infoCause(t, message, args);
            }
        }

        @Override
        public void warn(String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.warn(message, args);
            }
        }

        @Override
        public void warnCause(Throwable t, String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.warnCause(t, message, args);
            }
        }

        @Override
        public void error(String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.error(message, args);
            }
        }

        @Override
        public void errorCause(Throwable t) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.errorCause(t);
            }
        }

        @Override
        public void errorCauseMessage(Throwable t, String message, Object... args) {
            LogTree[] trees = Logs.TREE_ARRAY;
            for (LogTree tree : trees) {
                tree.errorCauseMessage(t, message, args);
            }
        }

        @Override
        public void write(int priority, String tag, String message, Throwable t) {
            // Reached only through a direct ROOT_TREE.log call, because every leveled method is
            // overridden to forward and never calls log.
            throw new AssertionError("Missing override for log method.");
        }
    };
    /**
     * Starting value of TREE_ARRAY, so forwarding loops need no null check and do nothing until
     * trees are installed.
     */
    public static final LogTree[] TREE_ARRAY_EMPTY = new LogTree[0];
    public static final List<LogTree> TREES = new ArrayList<>();
    /**
     * Volatile, so an assigned array becomes visible to logging threads without locking; each
     * forwarding method reads it once into a local, so one call reaches one consistent set of
     * trees.
     */
    public static volatile LogTree[] TREE_ARRAY = TREE_ARRAY_EMPTY;

    public static void log(String message, Object... args) {
        ROOT_TREE.info(message, args);
    }

    /**
     * With a null t, only the formatted message is logged.
     */
    public static void logw(Throwable t, String message, Object... args) {
        ROOT_TREE.warnCause(t, message, args);
    }
}
