/*
 * Abstract holder for the hint screen's views. They are passed once into the constructor and never
 * reassigned. The five title text views, the content layout and its button are plain views.
 * headerView is the binding of an included header layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the hint screen: the header include, the step titles and the content with its knowledge
 * database button.
 */
public abstract class ProgressStepsBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final AppHeaderBindingBase headerView;

  public final Button knowledgeDatabaseButton;

  public final TextView titleStart;

  public final TextView titleStep1;

  public final TextView titleStep2;

  public final TextView titleStep3;

  public final TextView titleStep4;

  /**
   * Subclasses must pass the eight views in exactly this order. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  public ProgressStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      AppHeaderBindingBase headerView,
      Button knowledgeDatabaseButton,
      TextView titleStart,
      TextView titleStep1,
      TextView titleStep2,
      TextView titleStep3,
      TextView titleStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.knowledgeDatabaseButton = knowledgeDatabaseButton;
    this.titleStart = titleStart;
    this.titleStep1 = titleStep1;
    this.titleStep2 = titleStep2;
    this.titleStep3 = titleStep3;
    this.titleStep4 = titleStep4;
  }
}
