/*
 * Click handler for the rating prompt, driven by the activity's selectedPosition field, which it
 * shares with ShoppingListRatingClickListener. From state 0 it switches to the rating question;
 * state 1 opens a mail app chooser and state 2 the store page. Any other value does nothing.
 */
package app.welbeno;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.base.DateFormats;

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
        int state = shoppingListActivity.selectedPosition;
        // State 1 asks for feedback by e-mail, state 2 for a store rating; the prompt only closes once the target opened.
        if (state == 0) {
            // From 0 the field becomes 2 and the three texts change in place, so the next click on
            // this listener takes the store branch.
            shoppingListActivity.selectedPosition = 2;
            shoppingListActivity.binding.titleTextView.setText(shoppingListActivity.getString(R.string.ratings_rating_question_title));
            shoppingListActivity.binding.ratingsNegativeButton.setText(shoppingListActivity.getString(R.string.ratings_rating_question_negative_button));
            shoppingListActivity.binding.ratingsPositiveButton.setText(shoppingListActivity.getString(R.string.ratings_rating_question_positive_button));
        } else if (state == 1) {
            // SENDTO with a mailto URI limits the handlers to mail apps; the subject comes from
            // resources and the body starts empty.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@vendor.example", (String) null));
            intent.putExtra("android.intent.extra.SUBJECT", shoppingListActivity.getString(R.string.ratings_email_subject));
            intent.putExtra("android.intent.extra.TEXT", "");
            try {
                shoppingListActivity.startActivity(Intent.createChooser(intent, shoppingListActivity.getString(R.string.ratings_email_intent_title)));
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(shoppingListActivity, R.string.ratings_email_error, Toast.LENGTH_LONG).show();
                // Returning here skips hideRatingPrompt, so the prompt stays visible when no app
                // can take the intent.
                return;
            }
            shoppingListActivity.hideRatingPrompt();
        } else if (state == 2) {
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            StringBuilder storeUrl = new StringBuilder("market://details?id=");
            storeUrl.append(DateFormats.packageName);
            storeIntent.setData(Uri.parse(storeUrl.toString()));
            try {
                shoppingListActivity.startActivity(storeIntent);
            } catch (ActivityNotFoundException unused2) {
                // When no app handles the market scheme, the same listing is tried as a web URL;
                // only if that fails too does a toast appear and the prompt stay open.
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                StringBuilder browserUrl = new StringBuilder("https://play.google.com/store/apps/details?id=");
                browserUrl.append(DateFormats.packageName);
                browserIntent.setData(Uri.parse(browserUrl.toString()));
                try {
                    shoppingListActivity.startActivity(browserIntent);
                } catch (ActivityNotFoundException unused3) {
                    Toast.makeText(shoppingListActivity, R.string.ratings_url_open_error, Toast.LENGTH_LONG).show();
                    return;
                }
            }
            shoppingListActivity.hideRatingPrompt();
        }
    }
}
