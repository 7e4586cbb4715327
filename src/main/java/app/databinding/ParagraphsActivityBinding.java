/*
 * Binding for a screen of paragraphs with a header include, a footer and a back button. The
 * private constructor reads indexes 0 to 12: the root at 0, the header binding at 1 and the ids of
 * viewsWithIds at 2 to 12. Each of l(), k(), r() and g() deals with this binding's own state and
 * then with headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import nl.bribelor.goldenfish.R;

public class ParagraphsActivityBinding extends ParagraphsBaseBinding {
  /**
   * The only include: the root at index 0 holds view_header_activity, bound at index 1.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  // views
  public final RelativeLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public ParagraphsActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 13, includedLayouts, viewsWithIds));
  }
  private ParagraphsActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each paragraph passes its text index (odd, 3 to 9) before its title index (even, 2 to 8),
    // matching the base constructor's parameter order; since all are TextViews, a swap would store
    // titles in the text fields without any cast error.
    super(bindingComponent, root, 1
        , (Button) bindings[12]
        , (TextView) bindings[10]
        , (AppHeaderBindingBase) bindings[1]
        , (FrameLayout) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    // headerBinding must be non-null before l() runs at the end of this constructor, since l()
    // calls it without a check.
    if (this.headerBinding != null) {
      this.headerBinding.m = this;
    }
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public void l() {
    synchronized(this) {
        // 0x2 goes with the local field count 1 passed to super.
        dirtyFlags = 0x2L;
    }
    headerBinding.l();
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Asked only when this binding's own flags are zero.
    if (headerBinding.k()) {
        return true;
    }
    return false;
  }

  @Override
  public void r(LifecycleOwner lifecycleOwner) {
    super.r(lifecycleOwner);
    headerBinding.r(lifecycleOwner);
  }

  @Override
  public void g() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Only this binding's flags are cleared under the lock; the header then gets h(), not g().
    headerBinding.h();
  }
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(
        0, new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.paragraph_general_notes_title, 2);
    viewsWithIds.put(R.id.paragraph_general_notes_text, 3);
    viewsWithIds.put(R.id.paragraph_step_1_title, 4);
    viewsWithIds.put(R.id.paragraph_step_1_text, 5);
    viewsWithIds.put(R.id.paragraph_step_2_title, 6);
    viewsWithIds.put(R.id.paragraph_step_2_text, 7);
    viewsWithIds.put(R.id.paragraph_step_3_title, 8);
    viewsWithIds.put(R.id.paragraph_step_3_text, 9);
    viewsWithIds.put(R.id.footer, 10);
    viewsWithIds.put(R.id.navBar, 11);
    viewsWithIds.put(R.id.backButton, 12);
  }
}
