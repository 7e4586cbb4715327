/*
 * Creates four RxJava schedulers, one per holder class, each built on the first read of its
 * holder's instance field. Each Callable class returns its holder's instance, so calling call() is
 * what triggers that holder's creation. The static block passes the callables to
 * AppUtils.callScheduler in a fixed order and stores the results for the second and third
 * callables as primary and secondary. Between the third and fourth calls it calls
 * TrampolineScheduler.instance() twice.
 */
package app.provider;

import app.util.AppUtils;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

/**
 * Providing lazy initialized instances with a lifetime of application
 */
public final class Providers {

    /**
     * Instances lazily initialized on first access
     */
    public static final class FirstHolder { public static final Scheduler instance = new SingleScheduler(); }
    /**
     * The JVM initializes this class only on the first access to instance and runs that
     * initialization once, even if several threads access it at the same time. This yields one
     * ComputationScheduler per class loader.
     */
    public static final class CacheHolder { public static final Scheduler instance = new ComputationScheduler(); }
    public static final class ThirdHolder { public static final Scheduler instance = new IoScheduler(); }
    public static final class FourthHolder { public static final Scheduler instance = new NewThreadScheduler(); }

    /**
     * Implementations of callable instances
     */
    public static final class FirstCallable implements Callable { @Override public Object call() throws Exception { return FirstHolder.instance; } }
    /**
     * The raw Callable type makes call() return Object, so callers must cast the result to
     * Scheduler.
     */
    public static final class CacheCallable implements Callable { @Override public Object call() throws Exception { return CacheHolder.instance; } }
    public static final class ThirdCallable implements Callable { @Override public Object call() throws Exception { return ThirdHolder.instance; } }
    public static final class FourthCallable implements Callable { @Override public Object call() throws Exception { return FourthHolder.instance; } }

    /**
     * Holds the value AppUtils.callScheduler returns for the CacheCallable. The results for FirstCallable and
     * FourthCallable are not kept.
     */
    public static final Scheduler primary;

    /**
     * Holds the value AppUtils.callScheduler returns for ThirdCallable.
     */
    public static final Scheduler secondary;

    static {
        // These calls run in order while Providers itself is being initialized. Because the JVM
        // makes other threads wait for that initialization to finish, primary and secondary are
        // assigned before any other class can read them.
        AppUtils.callScheduler(new FirstCallable());
        primary = AppUtils.callScheduler(new CacheCallable());
        secondary = AppUtils.callScheduler(new ThirdCallable());
        // the call forces initialization of TrampolineScheduler
        final TrampolineScheduler cacheAndDisk = TrampolineScheduler.instance();
        final TrampolineScheduler disk = TrampolineScheduler.instance();
        AppUtils.callScheduler(new FourthCallable());
    }
}
