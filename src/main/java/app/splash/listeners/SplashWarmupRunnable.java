package app.splash.listeners;

public final class SplashWarmupRunnable implements Runnable {
    /**
     * Stateless shared instance. Running it does nothing.
     */
    public static final SplashWarmupRunnable instance = new SplashWarmupRunnable();

    @Override
    public final void run() {
    }
}
