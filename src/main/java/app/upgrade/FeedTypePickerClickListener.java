/*
 * Fetches the feed types on an IO thread and, back on the main thread, shows them labelled in a
 * dialog. Picking one sets the activity's feedType, which the dataset and download listeners read
 * when tapped, and clears databaseUrl and its label. Errors are only logged.
 */
package app.upgrade;

import android.app.AlertDialog;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.upgrade.ValidateDatabaseActivity;

/**
 * Lists the feed types of the dataset server and lets the user pick one. Picking another feed type
 * drops the chosen dataset, since datasets belong to feed types.
 */
public final class FeedTypePickerClickListener implements View.OnClickListener {
  public final ValidateDatabaseActivity activity;

  public FeedTypePickerClickListener(ValidateDatabaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.disposables.add(activity.apiService.listFeedTypes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showPicker, error -> activity.appendLog("Could not list feed types: " + error.getMessage())));
  }

  public final void showPicker(List<FeedType> feedTypes) {
    String[] names = new String[feedTypes.size()];
    for (int i = 0; i < names.length; i++) {
      // The app's translated feed name where it has one, otherwise the reference name.
      String name = activity.translationService.getFeedName(activity, feedTypes.get(i));
      // For example, a feed type with id 7 and the translated name Layer is listed as "Layer (7)".
      names[i] = (name != null ? name : feedTypes.get(i).getReferenceName()) + " (" + feedTypes.get(i).getId() + ")";
    }
    (new AlertDialog.Builder(activity)).setTitle("Feed type").setItems(names, (dialog, which) -> {
      // names and feedTypes share indices, so which picks the same entry from both.
      activity.feedType = feedTypes.get(which);
      activity.databaseUrl = null;
      activity.binding.upgradeSelectFeedType.setText(names[which]);
      // Clearing the preset label keeps the screen in step with the databaseUrl that was just set
      // to null.
      activity.binding.upgradeSelectPreset.setText(null);
      activity.appendLog("Feed type: " + names[which]);
    }).show();
  }
}
