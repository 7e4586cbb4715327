package app.splash.listeners;

import nl.bribelor.torrerio.splash.SplashActivity;

public final class SplashWarmupRunnable implements Runnable {
    /**
     * Stateless shared instance. Running it only reads SplashActivity.DEFAULT_FLAG.
     */
    public static final SplashWarmupRunnable instance = new SplashWarmupRunnable();

    @Override
    public final void run() {
        int value = SplashActivity.DEFAULT_FLAG;
    }
}
