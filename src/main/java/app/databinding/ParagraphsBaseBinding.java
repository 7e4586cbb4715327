/*
 * Abstract holder for the paragraphs screen: of twelve constructor arguments it keeps seven as
 * public final fields, the text views of the general notes and three steps plus the back button,
 * footer and header binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ParagraphsBaseBinding extends ViewDataBinding {
  public final Button backButton;

  public final TextView footerTextView;

  public final AppHeaderBindingBase headerBinding;

  public final TextView paragraphStep1View;

  public final TextView paragraphStep2View;

  public final TextView paragraphStep3View;

  public final TextView paragraphsGeneralNotesView;

  /**
   * navBar and the four title views are accepted but not stored. The eight paragraph TextViews
   * share a type, so only their order decides which becomes a stored text field and which is
   * dropped.
   */
  public ParagraphsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, TextView footerTextView,
      AppHeaderBindingBase headerBinding, FrameLayout navBar,
      TextView paragraphsGeneralNotesView, TextView paragraphsGeneralNotestitleView,
      TextView paragraphStep1View, TextView paragraphStep1titleView,
      TextView paragraphStep2View, TextView paragraphStep2titleView,
      TextView paragraphStep3View, TextView paragraphStep3titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.footerTextView = footerTextView;
    this.headerBinding = headerBinding;
    this.paragraphsGeneralNotesView = paragraphsGeneralNotesView;
    this.paragraphStep1View = paragraphStep1View;
    this.paragraphStep2View = paragraphStep2View;
    this.paragraphStep3View = paragraphStep3View;
  }
}
