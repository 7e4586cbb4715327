package feed.ui.listener;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.databinding.FeedQuantityBindingBase;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;
import nl.bribelor.goldenfish.R;

/**
 * Draws the header and scroll content into one bitmap, saves it, then reports success or the
 * error.
 */
public final class FeedOverviewSaveTableTask implements Runnable {
    public final FeedQuantityOverviewActivity activity;
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        Bitmap b;
        FeedQuantityOverviewActivity module = activity;
        ProgressDialog progressDialog = this.progressDialog;
        ((FeedQuantityBindingBase) module.binding).saveTable.setVisibility(View.GONE);

        // The save button is hidden before measuring so it stays out of the image; it is shown
        // again after saving.
        View v = ((FeedQuantityBindingBase) module.binding).scrollView.getChildAt(0);
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.AT_MOST));
        float horizontalPadding = 80;
        float verticalPadding = 60;
        // Example: content 1000 by 2000 with a 120-high header gives a 1080 by 2180 bitmap.
        float totalWidth = v.getWidth() + horizontalPadding;
        float totalHeight = v.getMeasuredHeight() + verticalPadding + ((FeedQuantityBindingBase) module.binding).feedQuantityHeader.getHeight();

        b = Bitmap.createBitmap((int) totalWidth, (int) totalHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(b);
        // RGB_565 has no alpha channel, so the background is filled white before drawing.
        canvas.drawColor(Color.WHITE);
        // Half the padding on each side: a 40-pixel left and 30-pixel top margin.
        canvas.translate(horizontalPadding / 2, verticalPadding / 2);
        ((FeedQuantityBindingBase) module.binding).feedQuantityHeader.draw(canvas);
        // Move down by the header height so the content is drawn below it.
        canvas.translate(0, ((FeedQuantityBindingBase) module.binding).feedQuantityHeader.getHeight());

        v.draw(canvas);
        String result = module.imageService.saveRecipeBitmap(module, b, module.getString(R.string.saved_table_title), module.getString(R.string.saved_table_description));
        ((FeedQuantityBindingBase) module.binding).saveTable.setVisibility(View.VISIBLE);
        ((FeedQuantityBindingBase) module.binding).scrollView.requestLayout();
        progressDialog.dismiss();
        String message = module.getString(R.string.table_saved_description);
        String title = module.getString(R.string.table_saved_title);
        // A non-null result from saveRecipeBitmap is the error text shown to the user.
        if (result != null) {
            title = module.getString(R.string.error_saving_table);
            message = result;
        }
        new AlertDialog.Builder(module).setCancelable(true).setPositiveButton(R.string.ok, null).setMessage(message).setTitle(title).show();
    }

    public FeedOverviewSaveTableTask(FeedQuantityOverviewActivity module, ProgressDialog progressDialog) {
        this.activity = module;
        this.progressDialog = progressDialog;
    }
}
