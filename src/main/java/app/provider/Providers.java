package app.provider;

import f.a.j_2;
import f.a.u.e.k_2;

import java.util.concurrent.Callable;

/**
 * Providing lazy initialized instances with a lifetime of application
 */
public final class Providers {

    /**
     * Instances lazily initialized on first access
     */
    public static final class FirstHolder { public static final j_2 instance = new f.a.u.e.j_2(); }
    /**
     * Each holder's static initializer runs once, on the first read of its field. The instance is
     * therefore created lazily and at most once, even under concurrent access.
     */
    public static final class CacheHolder { public static final j_2 instance = new f.a.u.e.b(); }
    public static final class ThirdHolder { public static final j_2 instance = new f.a.u.e.c_2(); }
    public static final class FourthHolder { public static final j_2 instance = new f.a.u.e.d_2(); }

    /**
     * Implementations of callable instances
     */
    public static final class FirstCallable implements Callable { @Override public Object call() throws Exception { return FirstHolder.instance; } }
    public static final class CacheCallable implements Callable { @Override public Object call() throws Exception { return CacheHolder.instance; } }
    public static final class ThirdCallable implements Callable { @Override public Object call() throws Exception { return ThirdHolder.instance; } }
    public static final class FourthCallable implements Callable { @Override public Object call() throws Exception { return FourthHolder.instance; } }

    /**
     * Holds the value f.a.v.a.d returns for the CacheCallable. The results for FirstCallable and
     * FourthCallable are not kept.
     */
    public static final j_2 primary;

    public static final j_2 secondary;

    static {
        // Passing a callable rather than the instance delays loading its holder class until call()
        // runs.
        f.a.v.a.d(new FirstCallable());
        primary = f.a.v.a.d(new CacheCallable());
        secondary = f.a.v.a.d(new ThirdCallable());
        // reading the field forces initialization of k_2
        final k_2 cacheAndDisk = k_2.a_4;
        final k_2 disk = k_2.a_4;
        f.a.v.a.d(new FourthCallable());
    }
}
