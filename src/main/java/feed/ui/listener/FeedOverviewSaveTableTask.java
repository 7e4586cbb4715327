/*
 * Renders the overview table to an image and saves it. It hides the save button, measures the
 * scroll view's first child, and draws the header with that content beneath it onto a padded white
 * RGB_565 bitmap. It then passes the bitmap to the image service, shows the button again,
 * dismisses the progress dialog and reports the outcome in an alert.
 */
package feed.ui.listener;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;
import nl.bribelor.goldenfish.R;

public final class FeedOverviewSaveTableTask implements Runnable {
    public final FeedQuantityOverviewActivity activity;
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        FeedQuantityOverviewActivity module = activity;
        module.binding.saveTable.setVisibility(View.GONE);

        View content = module.binding.scrollView.getChildAt(0);
        // Width is fixed exactly at the current width, while height may be at most the current
        // height, so the measured height never exceeds the laid-out one.
        content.measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(content.getHeight(), View.MeasureSpec.AT_MOST));
        float horizontalPadding = 80;
        float verticalPadding = 60;
        // Example: content 1000 px wide and measured 2000 px tall with a 120 px header gives a
        // 1080 by 2180 bitmap, the float sums being truncated to int.
        float totalWidth = content.getWidth() + horizontalPadding;
        float totalHeight = content.getMeasuredHeight() + verticalPadding + module.binding.feedQuantityHeader.getHeight();

        Bitmap bitmap = Bitmap.createBitmap((int) totalWidth, (int) totalHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Offsets by half of each padding, 40 px left and 30 px top, which leaves equal margins on
        // opposite sides.
        canvas.translate(horizontalPadding / 2, verticalPadding / 2);
        module.binding.feedQuantityHeader.draw(canvas);
        // Shifts down by the header height so the content is drawn directly below the header.
        canvas.translate(0, module.binding.feedQuantityHeader.getHeight());

        content.draw(canvas);
        // A null result counts as success; any non-null string replaces the success message and
        // gets the error title.
        String result = module.imageService.saveRecipeBitmap(module, bitmap, module.getString(R.string.saved_table_title), module.getString(R.string.saved_table_description));
        module.binding.saveTable.setVisibility(View.VISIBLE);
        module.binding.scrollView.requestLayout();
        progressDialog.dismiss();
        String message = module.getString(R.string.table_saved_description);
        String title = module.getString(R.string.table_saved_title);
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
