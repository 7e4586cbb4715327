/*
 * Sends downloadPreset for the activity's current databaseUrl and feed type on an IO thread and
 * handles the answer on the main thread. A successful answer replaces validationMessages as a
 * whole. On failure the earlier messages stay and only the error is logged.
 */
package app.upgrade;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nl.bribelor.torrerio.upgrade.ValidateDatabaseActivity;

/**
 * Downloads the preset of the chosen dataset for the chosen feed type. Its validation messages are
 * kept in the activity and written to the log; nothing else is done with it.
 */
public final class DownloadPresetClickListener implements View.OnClickListener {
  public final ValidateDatabaseActivity activity;

  public DownloadPresetClickListener(ValidateDatabaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Retrofit leaves a null @Query value out of the request, so no feed type is sent when none is
    // picked.
    Long feedTypeId = activity.feedType != null ? activity.feedType.getId() : null;
    // Logged before the request, so it shows null when no dataset has been picked.
    activity.appendLog("Downloading preset " + activity.databaseUrl + "...");
    // Without a chosen dataset the address is null, and Retrofit reports that as the error.
    activity.disposables.add(activity.apiService.downloadPreset(activity.databaseUrl, feedTypeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(messages -> {
          activity.validationMessages = messages;
          // An empty answer still replaces the earlier messages but logs nothing.
          for (String message : messages) {
            activity.appendLog(message);
          }
        }, error -> activity.appendLog("Download failed: " + error.getMessage())));
  }
}
