/*
 * Holds the header's two image buttons and two text views as public final fields, so callers can
 * reach them without lookups. The constructor assigns them once, after passing its first three
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AppHeaderBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView helpButton;
    public final AppCompatImageView settingsButton;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    /**
     * Argument position alone decides which field each view lands in. AppHeaderBinding's casts of
     * slots 2, 5, 4 and 3 for the last four must stay lined up with this order.
     */
    public AppHeaderBindingBase(Object bindingComponent, View root, int localFieldCount
          , View background
          , View headerSeparator
          , AppCompatImageView helpButton
          , AppCompatImageView settingsButton
          , TextView subtitleTextView
          , TextView titleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.helpButton = helpButton;
        this.settingsButton = settingsButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
}
