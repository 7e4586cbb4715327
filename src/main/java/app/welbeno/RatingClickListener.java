package app.welbeno;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.base.DateFormats;
import app.databinding.MainContentBindingBase;

import nl.bribelor.torrerio.recipe.ShoppingListActivity;
import nl.bribelor.goldenfish.R;

public final class RatingClickListener implements View.OnClickListener {
    public final ShoppingListActivity activity;

    public RatingClickListener(ShoppingListActivity shoppingListActivity) {
        this.activity = shoppingListActivity;
    }

    @Override
    public final void onClick(View view) {
        ShoppingListActivity shoppingListActivity = this.activity;
        // Other state values match no branch and leave the prompt unchanged.
        int i = shoppingListActivity.selectedPosition;
        // State 1 asks for feedback by e-mail, state 2 for a store rating; the prompt only closes once the target opened.
        if (i == 0) {
            // From state 0 this button leads to the rating question, state 2, and relabels the
            // title and buttons.
            shoppingListActivity.selectedPosition = 2;
            ((MainContentBindingBase) shoppingListActivity.binding).titleTextView.setText(shoppingListActivity.getString(R.string.ratings_rating_question_title));
            ((MainContentBindingBase) shoppingListActivity.binding).fourthButton.setText(shoppingListActivity.getString(R.string.ratings_rating_question_negative_button));
            ((MainContentBindingBase) shoppingListActivity.binding).fifthButton.setText(shoppingListActivity.getString(R.string.ratings_rating_question_positive_button));
        } else if (i == 1) {
            // SENDTO with a mailto URI limits the chooser to mail apps; the body starts empty.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@vendor.example", (String) null));
            intent.putExtra("android.intent.extra.SUBJECT", shoppingListActivity.getString(R.string.ratings_email_subject));
            intent.putExtra("android.intent.extra.TEXT", "");
            try {
                shoppingListActivity.startActivity(Intent.createChooser(intent, shoppingListActivity.getString(R.string.ratings_email_intent_title)));
            } catch (ActivityNotFoundException unused) {
                // Without a mail app a long toast is shown and the prompt stays open.
                Toast.makeText(shoppingListActivity, R.string.ratings_email_error, Toast.LENGTH_LONG).show();
                return;
            }
            shoppingListActivity.hideRatingPrompt();
        } else if (i == 2) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            StringBuilder start = new StringBuilder("market://details?id=");
            start.append(DateFormats.packageName);
            // The market scheme opens the Play Store app on this application's ID.
            intent2.setData(Uri.parse(start.toString()));
            try {
                shoppingListActivity.startActivity(intent2);
            } catch (ActivityNotFoundException unused2) {
                // Without a store app, the same page is tried in a browser over HTTPS.
                Intent intent3 = new Intent("android.intent.action.VIEW");
                StringBuilder start2 = new StringBuilder("https://play.google.com/store/apps/details?id=");
                start2.append(DateFormats.packageName);
                intent3.setData(Uri.parse(start2.toString()));
                try {
                    shoppingListActivity.startActivity(intent3);
                } catch (ActivityNotFoundException unused3) {
                    // If neither target opens, a long toast is shown and the prompt stays open.
                    Toast.makeText(shoppingListActivity, R.string.ratings_url_open_error, Toast.LENGTH_LONG).show();
                    return;
                }
            }
            shoppingListActivity.hideRatingPrompt();
        }
    }
}
