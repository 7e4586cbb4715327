/*
 * Span that sets one typeface on the text paint both when drawing and when measuring, so the
 * laid-out widths match the glyphs drawn.
 */
package app.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given typeface, for example a bold font for one part
 * of a label and a regular font for the rest.
 */
public class SpanStyle extends MetricAffectingSpan {
    public final Typeface typeface;

    public SpanStyle(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Because the font is set for measuring as well, layout measures with the same font it
        // draws with. A null typeface resets the paint to its default typeface.
        paint.setTypeface(typeface);
    }
}
