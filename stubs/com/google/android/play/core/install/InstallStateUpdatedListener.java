// Stand-in for Play Core's InstallStateUpdatedListener (com.google.android.play:app-update, which needs
// the Play Store app): told each new InstallState of an update.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
