/*
 * A span that swaps the paint's typeface.
 */
package app.main

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws its text in the given typeface (android.text.style.TypefaceSpan(Typeface) needs API 28). */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    /**
     * Both the drawing and measuring paths set the typeface, so the measured width matches the
     * drawn glyphs.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
