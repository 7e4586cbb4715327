/*
 * Renders parts of the shopping list screen into one bitmap and saves it as an image. A header
 * view is inflated and laid out off screen, then drawn first; the live section view and the
 * shopping list table are drawn beneath it, each centred horizontally. The bitmap goes to the
 * activity's image service, then the progress dialog closes and an alert reports success or the
 * save error.
 */
package app.welbeno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.databinding.MainContentBindingBase;

import nl.bribelor.torrerio.recipe.ShoppingListActivity;
import nl.bribelor.goldenfish.R;

public final class RecipeScreenshotSaver implements Runnable {
    public final ShoppingListActivity activity;
    public final ProgressDialog progressDialog;

    public RecipeScreenshotSaver(ShoppingListActivity shoppingListActivity, ProgressDialog progressDialog) {
        this.activity = shoppingListActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        ShoppingListActivity shoppingListActivity = this.activity;
        View inflate = shoppingListActivity.getLayoutInflater().inflate(R.layout.view_header_screenshot_recipe, ((MainContentBindingBase) shoppingListActivity.binding).scrollView, false);
        // MeasureSpec.EXACTLY fixes the header to the scroll view's width and the
        // header height dimension.
        inflate.measure(View.MeasureSpec.makeMeasureSpec(((MainContentBindingBase) shoppingListActivity.binding).scrollView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) shoppingListActivity.getResources().getDimension(R.dimen.screenshot_header_height), View.MeasureSpec.EXACTLY));
        // layout gives the detached header real bounds; without it getHeight below would be 0 and
        // the section would be drawn over the header.
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        View child = ((MainContentBindingBase) shoppingListActivity.binding).scrollView.getChildAt(0);
        // The sizes come from the live views' current dimensions, so those views must already be
        // laid out. Example: a child width of 1000 gives a width of 1080; header 200, section 300
        // and measured table 900 give a height of 200 + 380 + 900 + 60 = 1540.
        int height = ((MainContentBindingBase) shoppingListActivity.binding).sectionInclude.root.getHeight() + 80;
        int width = child.getWidth() + 80;
        int height2 = inflate.getHeight() + height;
        int measuredHeight = ((MainContentBindingBase) shoppingListActivity.binding).shoppingListTable.getMeasuredHeight() + height2 + 60;
        Bitmap bitmap = Bitmap.createBitmap(width, measuredHeight, Bitmap.Config.RGB_565);
        // The header, the section and the footer are drawn below each other on a white canvas.
        Canvas canvas = new Canvas(bitmap);
        // RGB_565 stores no alpha, so filling with white before drawing gives every pixel not
        // covered by a view a white background.
        canvas.drawColor(Color.WHITE);
        inflate.draw(canvas);
        // This offset centres the section horizontally: with a canvas width of 1080 and a section
        // width of 1000 it is 40.
        int width2 = (canvas.getWidth() - ((MainContentBindingBase) shoppingListActivity.binding).sectionInclude.root.getWidth()) / 2;
        canvas.translate((float) width2, (float) inflate.getHeight());
        ((MainContentBindingBase) shoppingListActivity.binding).sectionInclude.root.draw(canvas);
        // Undoing the x shift puts the origin back at the left edge, level with the section's top;
        // the table is then centred the same way and placed 40 below the section.
        float f = (float) (-width2);
        canvas.translate(f, 0.0f);
        canvas.translate((float) ((canvas.getWidth() - ((MainContentBindingBase) shoppingListActivity.binding).shoppingListTable.getWidth()) / 2), (float) (((MainContentBindingBase) shoppingListActivity.binding).sectionInclude.root.getHeight() + 40));
        ((MainContentBindingBase) shoppingListActivity.binding).shoppingListTable.draw(canvas);
        canvas.translate(f, 0.0f);
        String title = shoppingListActivity.getString(R.string.saved_recipe_title);
        String description = shoppingListActivity.getString(R.string.saved_recipe_description);
        String saveError = shoppingListActivity.imageService.saveRecipeBitmap(shoppingListActivity, bitmap, title, description);
        // The progress dialog closes before either result dialog appears, and that dialog's single
        // OK button only dismisses it.
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(shoppingListActivity);
        builder.setCancelable(true);
        AlertDialog.Builder positiveButton = builder.setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) null);
        // A non-null result is the error message of a failed save.
        if (saveError != null) {
            String errorTitle = shoppingListActivity.getString(R.string.error_saving_recipe);
            positiveButton.setMessage(saveError).setTitle(errorTitle).show();
            return;
        }
        String savedDescription = shoppingListActivity.getString(R.string.recipe_saved_description);
        String savedTitle = shoppingListActivity.getString(R.string.recipe_saved_title);
        positiveButton.setMessage(savedDescription).setTitle(savedTitle).show();
    }
}
