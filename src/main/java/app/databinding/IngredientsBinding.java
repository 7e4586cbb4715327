/*
 * Abstract binding base for the ingredient screen. It keeps seven views, one of which is the
 * header include's own binding, which the implementation registers as a contained binding and
 * forwards invalidation, pending checks and the lifecycle owner to.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the ingredient selection screen: the header include, the ingredient list and the
 * calculation status bar.
 */
public abstract class IngredientsBinding extends ViewDataBinding {
  public final TextView autoCalculateStatus;

  public final TextView autoCalculateSubStatus;

  public final ProgressBar autoCalculateProgress;

  public final Button continueButton;

  /**
   * A binding, not a View: the header's views are reached through its fields, and it keeps its own
   * pending state.
   */
  public final AppHeaderBindingBase headerView;

  public final RecyclerView ingredientList;

  public final ImageView profileImage;

  /**
   * Parameter order is status, sub-status, progress, button, header, list, image;
   * IngredientsBindingImpl passes slots 5, 6, 3, 7, 1, 2, 4 to match.
   */
  public IngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoCalculateStatus,
      TextView autoCalculateSubStatus,
      ProgressBar autoCalculateProgress,
      Button continueButton,
      AppHeaderBindingBase headerView,
      RecyclerView ingredientList,
      ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCalculateStatus = autoCalculateStatus;
    this.autoCalculateSubStatus = autoCalculateSubStatus;
    this.autoCalculateProgress = autoCalculateProgress;
    this.continueButton = continueButton;
    this.headerView = headerView;
    this.ingredientList = ingredientList;
    this.profileImage = profileImage;
  }
}
