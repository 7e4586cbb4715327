package nl.bribelor.torrerio.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Rotatable view that displays a single line of text vertically top to down or down to top.
 */
public class VerticalTextView extends AppCompatTextView {

    /**
     * Directions in which the text can be drawn.
     */
    public enum Direction {
        UP_TO_DOWN,     //reading from the top to the bottom
        DOWN_TO_UP      //reading from the bottom to the top
    }

    /**
     * The path for text written onto canvas bitmap.
     */
    public Path path = new Path();
    /**
     * The text bounds.
     */
    public Rect textBounds = new Rect();

    // Measured text size
    public int textWidth = 0;
    public int textHeight = 0;

    // This is path start coordinate
    public int startX = 0;
    public int startY = 0;

    // Now we get path end coordinate
    public int endX = 0;
    public int endY = 0;

    public int offsetX = 0;
    public int offsetY = 0;

    /**
     * Stays UP_TO_DOWN unless the constructor sees bottom vertical gravity.
     */
    public Direction direction = Direction.UP_TO_DOWN;

    /**
     * Creates the vertical view.
     *
     * @param context The context
     * @param attrs   The attributes
     */
    @SuppressLint("RtlHardcoded")
    public VerticalTextView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Only the vertical gravity bits are compared, so any horizontal gravity may be combined.
        // Gravity is read once here; a later gravity change does not change the direction.
        if ((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            direction = Direction.DOWN_TO_UP;
        }
    }

    /**
     * Measures the view with the text size swapped, as the text is written vertically.
     *
     * @param widthMeasureSpec  Horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the text.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
        // The advance width can differ from the ink bounds. Example: bounds 40 by 12 with an
        // advance of 44 gives textHeight 12 + 4 = 16.
        textWidth = (int) getPaint().measureText(getText().toString());
        textHeight = textBounds.height() + Math.abs(textWidth - textBounds.width());

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = widthSize;

        // Handle horizontal layout size.
        // Horizontal text size is in height when we write it vertically.
        if (widthMode != MeasureSpec.EXACTLY) {
            // The text is turned on its side, so its thickness sets the width, and the top and
            // bottom padding are counted on this axis.
            width = textHeight + getPaddingTop() + getPaddingBottom();
            // AT_MOST clamps to the parent's limit; UNSPECIFIED takes the full size the text
            // needs.
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightSize;

        // Handle vertical layout size.
        if (heightMode != MeasureSpec.EXACTLY) {
            // The text length sets the height, padded by the left and right padding.
            height = textWidth + getPaddingLeft() + getPaddingRight();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }

        // We got the width and height of the view, with our text. Set them.
        setMeasuredDimension(width, height);
    }

    /**
     * Overriding onDraw to render a vertical text, with up to bottom or bottom to up rotation.
     * <p>
     * The text is drawn along a simple vertical path, placed in relation to {@link #getWidth()}, {@link #getHeight()}.
     *
     * @param canvas The canvas on which the text will be drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the normal horizontal text is not drawn; only the text
        // along the path appears.
        canvas.save();
        // Set up the path coordinates for the direction.
        switch (direction) {
            case DOWN_TO_UP: {
                // Start at the bottom.
                startX = (getWidth() + textHeight) >> 1;
                startY = (getHeight() + textWidth) >> 1;

                // End coordinate
                endX = (getWidth() + textHeight) >> 1;
                endY = (getHeight() - textWidth) >> 1;

                break;
            }
            case UP_TO_DOWN: {
                // Start at the top.
                startX = (getWidth() - textHeight) >> 1;
                startY = (getHeight() - textWidth) >> 1;

                // End coordinate
                endX = (getWidth() - textHeight) >> 1;
                endY = (getHeight() + textWidth) >> 1;

                break;
            }
        }

        // Offsets of the text along and away from the path.
        if (textHeight >= textBounds.height()) {
            offsetX = (textBounds.height() - textHeight) >> 1;
        }

        // When the advance is narrower than the ink bounds, offsetY keeps its value from the
        // previous draw.
        if (textWidth >= textBounds.width()) {
            offsetY = (textBounds.width() - textWidth) >> 1;
        }

        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);

        // Draw the text along the path
        getPaint().setColor(getCurrentTextColor());
        canvas.drawTextOnPath(
            getText().toString(),
            path,
            offsetX,
            offsetY,
            getPaint());
        canvas.restore();
    }

    /**
     * Set view text.
     *
     * @param text       The new text.
     * @param bufferType The buffer type setting.
     */
    @Override
    public void setText(CharSequence text, BufferType bufferType) {
        super.setText(text, bufferType);
        // Both the measured size and the drawing depend on the text, so new text needs a fresh
        // layout and redraw.
        requestLayout();
        invalidate();
    }
}
