/*
 * Base binding for a layout of guidelines, image views and text views. Its constructor takes these
 * views in a fixed order after the first three arguments, which go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineLayoutBindingBase extends ViewDataBinding {

    /**
     * Callers pass thirteen views in this order: one divider View, four Guidelines, five
     * ImageViews and three TextViews.
     */
    public GuidelineLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
          , View emptyImageDivider
          , Guideline firstRow
          , Guideline secondRow
          , Guideline thirdRow
          , Guideline vLeft1
          , ImageView emptyImage
          , ImageView emptyImage1
          , ImageView imageView
          , ImageView imageView1
          , ImageView imageView2
          , TextView textView
          , TextView textView1
          , TextView textView2
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
