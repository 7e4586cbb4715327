/*
 * Click handler that shares the activity's selectedPosition state with RatingClickListener: from
 * state 0 it moves to state 1 and shows the feedback question texts, and in any other state it
 * hides the prompt.
 */
package app.welbeno;

import android.view.View;

import nl.bribelor.torrerio.recipe.ShoppingListActivity;
import nl.bribelor.goldenfish.R;

public final class ShoppingListRatingClickListener implements View.OnClickListener {
    public final ShoppingListActivity activity;

    public ShoppingListRatingClickListener(ShoppingListActivity shoppingListActivity) {
        this.activity = shoppingListActivity;
    }

    @Override
    public final void onClick(View view) {
        ShoppingListActivity shoppingListActivity = this.activity;
        int state = shoppingListActivity.selectedPosition;
        // Returning after the text change keeps the prompt open, so only a click in state 0
        // changes the question and a later click closes it.
        if (state == 0) {
            shoppingListActivity.selectedPosition = 1;
            shoppingListActivity.binding.titleTextView.setText(shoppingListActivity.getString(R.string.ratings_feedback_question_title));
            shoppingListActivity.binding.ratingsNegativeButton.setText(shoppingListActivity.getString(R.string.ratings_feedback_question_negative_button));
            shoppingListActivity.binding.ratingsPositiveButton.setText(shoppingListActivity.getString(R.string.ratings_feedback_question_positive_button));
            return;
        }
        shoppingListActivity.hideRatingPrompt();
    }
}
