/*
 * Builds the splash-layout binding. mapBindings fills a 14-slot array, with the root in slot 0 and
 * thirteen ids in slots 1 to 13. The private constructor casts these into the base's guideline,
 * image, text and divider fields. A single lock-guarded dirty flag is the only state: invalidating
 * sets it and a pass clears it, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

/**
 * Binding for the splash screen: the root in slot 0 and thirteen views found by id. The screen
 * sets its content without binding it, so this is only made when the layout is bound.
 */
public class SplashScreenBindingImpl extends GuidelineLayoutBindingBase {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slots 1 to 13 must match the indexes cast in the private constructor and stay below the
    // array size of 14. The four guidelines take slots 1 to 4.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.firstRow, 1);
    VIEW_IDS.put(R.id.secondRow, 2);
    VIEW_IDS.put(R.id.thirdRow, 3);
    VIEW_IDS.put(R.id.vLeft1, 4);
    VIEW_IDS.put(R.id.imageView, 5);
    VIEW_IDS.put(R.id.textView, 6);
    VIEW_IDS.put(R.id.imageView1, 7);
    VIEW_IDS.put(R.id.textView1, 8);
    VIEW_IDS.put(R.id.imageView2, 9);
    VIEW_IDS.put(R.id.textView2, 10);
    VIEW_IDS.put(R.id.emptyImage, 11);
    VIEW_IDS.put(R.id.emptyImageDivider, 12);
    VIEW_IDS.put(R.id.emptyImage1, 13);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 until the constructor's invalidateAll sets it to 1; only 0 means clean.
   */
  public long dirtyFlags = -1;

  public SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is the root plus thirteen ids. No included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
  }

  private SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor, not slot order: slot 12 is passed first as a plain
    // View, the guidelines follow as slots 1 to 4, then the images as slots 11, 13, 5, 7 and 9 and
    // the texts as slots 6, 8 and 10.
    super(bindingComponent, root, 0, (View) bindings[12], (Guideline) bindings[1],
        (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4],
        (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[5],
        (ImageView) bindings[7], (ImageView) bindings[9], (TextView) bindings[6],
        (TextView) bindings[8], (TextView) bindings[10]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker tag on the root once mapBindings has found it.
    this.rootLayout.setTag(null);
    // Associates this binding with the root view for later lookup.
    setRootTag(root);
    // Runs after all the fields are assigned and schedules the first, empty pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // With no child bindings, a clean flag means nothing is pending.
    return false;
  }

  /**
   * Nothing to bind, so a pass only resets the flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
