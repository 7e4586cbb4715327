/*
 * Picks a dataset. The tap runs listDatasets on an IO thread, the answer comes back on the main
 * thread and fills a list dialog, and the picked address is stored and shown. The subscription is
 * added to the activity's disposables. Errors are only logged.
 */
package app.upgrade;

import android.app.AlertDialog;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nl.bribelor.torrerio.upgrade.ValidateDatabaseActivity;

/**
 * Lists the datasets of the chosen feed type (all of them while none is chosen) and keeps the
 * address of the one picked as the activity's databaseUrl.
 */
public final class DatasetPickerClickListener implements View.OnClickListener {
  public final ValidateDatabaseActivity activity;

  public DatasetPickerClickListener(ValidateDatabaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Read at tap time, so the feed type picked most recently applies.
    Long feedTypeId = activity.feedType != null ? activity.feedType.getId() : null;
    activity.disposables.add(activity.apiService.listDatasets(feedTypeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showPicker, error -> activity.appendLog("Could not list datasets: " + error.getMessage())));
  }

  public final void showPicker(List<String> databaseUrls) {
    // AlertDialog.setItems needs an array. An empty list gives a dialog with no items.
    String[] urls = databaseUrls.toArray(new String[0]);
    (new AlertDialog.Builder(activity)).setTitle("Dataset").setItems(urls, (dialog, which) -> {
      // which is the index of the tapped item, in the same order as the server's list.
      activity.databaseUrl = urls[which];
      activity.binding.upgradeSelectPreset.setText(urls[which]);
      activity.appendLog("Dataset: " + urls[which]);
    }).show();
  }
}
