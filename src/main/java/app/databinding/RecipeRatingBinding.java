/*
 * Binds the recipe rating screen, which has two includes: view_header_activity at slot 3 and
 * view_shopping_list_overview at slot 4. Around them sit rating buttons, a scrollable main content
 * area, a shopping list table and bottom buttons. Here g() does real work: when bit 0x4 of
 * mDirtyFlags is set, it builds a title from ratings_question_title with the app name filled in,
 * and writes it to titleTextView only if the text changed. l() sets exactly that bit and marks
 * both includes, so the first g() after construction fills the title. k(), r() and g() each also
 * visit both include bindings, the header before the shopping list section.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class RecipeRatingBinding extends MainContentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root (headerContainer), 3 and 4 hold the two includes and 5 to
        // 14 the ids below. Slots 1 and 2 come from neither table and are read as a LinearLayout
        // and a TextView. The same 15 goes to o.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[] {"view_header_activity"},
            new int[] {3},
            new int[] {nl.bribelor.goldenfish.R.layout.view_header_activity});
        // Index 1 places the shopping list include inside the view at slot 1, the LinearLayout
        // passed to the base constructor.
        sIncludes.setIncludes(
            1, new String[] {"view_shopping_list_overview"},
            new int[] {4},
            new int[] {nl.bribelor.goldenfish.R.layout.view_shopping_list_overview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.ratingsView, 5);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.ratingsNegativeButton, 6);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.ratingsPositiveButton, 7);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.mainContent, 8);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.shoppingListTable, 9);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.bottomButtons, 10);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.nutritiousValueButton, 11);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.howMuchToFeedButton, 12);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.howToMixButton, 13);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.saveRecipe, 14);
    }
    // views
    public final LinearLayout headerContainer;

    // dirt flags
    public long mDirtyFlags = -1L;
    public RecipeRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RecipeRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // MainContentBindingBase's constructor sets the argument order, not the slot numbers, so a
        // new view must be placed to match its parameters.
        super(bindingComponent, root, 2,
                (AppHeaderBindingBase) bindings[3]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (ScrollView) bindings[8]
                , (Button) bindings[11]
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[5]
                , (Button) bindings[14]
                , (ShoppingListOverviewBindingBase) bindings[4]
                , (LinearLayout) bindings[9]
        );
        if (this.headerInclude != null) {
            this.headerInclude.m = this;
        }
        this.contentLayout.setTag(null);
        this.headerContainer = (LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.titleTextView.setTag(null);
        if (this.sectionInclude != null) {
            this.sectionInclude.m = this;
        }
        // Here root is the constructor parameter, not a field. Storing this binding under the
        // dataBinding key lets holders of the root view get it back with getTag.
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        l();
    }
    @Override
    public void l() {
        synchronized(this) {
            // 4 is the 0x4 bit that g() tests, so each call to l() schedules the title to be
            // rebuilt.
            mDirtyFlags = 4;
        }
        this.headerInclude.l();
        this.sectionInclude.l();
        q();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when this binding's own flags are 0, header before section.
        if (this.headerInclude.k()) {
            return true;
        }
        if (this.sectionInclude.k()) {
            return true;
        }
        return false;
    }

    @Override
    public void r(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.r(lifecycleOwner);
        this.headerInclude.r(lifecycleOwner);
        this.sectionInclude.r(lifecycleOwner);
    }

    @Override
    public void g() {
        // Takes a copy of the flags and clears them under the lock, then works on the copy outside
        // it. A flag set by another thread during the update stays in mDirtyFlags for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after l() dirtyFlags is 4, and 4 & 0x4 is 4, so the title is rebuilt.
        // A second g() with no l() in between sees 0 and skips the block.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView titleView = this.titleTextView;
            Resources resources = titleView.getResources();
            // The app name string is the format argument of ratings_question_title. Both strings
            // are looked up from the same view's resources.
            CharSequence title = resources.getString(nl.bribelor.goldenfish.R.string.ratings_question_title, this.titleTextView.getResources().getString(nl.bribelor.goldenfish.R.string.app_name));
            CharSequence oldText = titleView.getText();
            // set the text only when it differs from what the view already shows
            if (title != oldText && (title != null || oldText.length() != 0)) {
                // Spanned text carries styling, so it is compared with equals rather than
                // character by character.
                if (title instanceof Spanned) {
                    if (!title.equals(oldText)) {
                        titleView.setText(title);
                    }
                } else {
                    boolean changed = true;
                    // A null on only one side counts as changed and two nulls count as unchanged.
                    // Equal lengths fall through to the character loop, while unequal lengths stay
                    // changed.
                    if ((title == null) == (oldText == null)) {
                        if (title == null) {
                            changed = false;
                        } else if (title.length() == oldText.length()) {
                            changed = false;
                            // For example, title "Rate it" against old text "Rate it" has equal
                            // length 7 and no differing character, so changed stays false and
                            // setText is skipped. Against "Rate us", the loop stops at index 5 and
                            // the text is set.
                            for (int i = 0; i < title.length(); i++) {
                                if (title.charAt(i) != oldText.charAt(i)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (changed) {
                        titleView.setText(title);
                    }
                }
            }
        }
        // Runs after the title update, header include first, then the shopping list section.
        this.headerInclude.h();
        this.sectionInclude.h();
    }

}
