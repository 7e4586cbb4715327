/*
 * Holds the views of a place details card as final non-null fields: name, subtitle, distance,
 * address, phone, web and description text, an image, a ChipGroup of labels and a constraint
 * Group. The constructor builds ViewDataBinding first and then stores each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class PlaceDetailsBindingBase extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ChipGroup labelsChipGroup;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView wwwTextView;

  /**
   * Twelve positional views, seven of them TextViews, so PlaceDetailsBinding must pass them in
   * exactly this order or the wrong text view is wired.
   */
  public PlaceDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, TextView descriptionTextView, Group detailsGroup,
      TextView distanceTextView, View divider, ImageView imageView, ChipGroup labelsChipGroup,
      TextView nameTextView, TextView phoneTextView, TextView subtitleTextView, ImageView toggle,
      TextView wwwTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.descriptionTextView = descriptionTextView;
    this.detailsGroup = detailsGroup;
    this.distanceTextView = distanceTextView;
    this.imageView = imageView;
    this.labelsChipGroup = labelsChipGroup;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.subtitleTextView = subtitleTextView;
    this.wwwTextView = wwwTextView;
  }
}
