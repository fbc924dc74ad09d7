/*
 * A Coil transformation that blurs and darkens an image by shrinking it and enlarging it again.
 * The requested size is not used, so the output matches the input's dimensions.
 */
package app.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

/**
 * The main screen's background from the top card's photo: a blurred, darkened copy (the photo is
 * shrunk to a few pixels and drawn back at full size with filtering).
 */
class PhotoTransformation(context: Context) : Transformation {
    private val density = context.resources.displayMetrics.density

    override val cacheKey: String = "${PhotoTransformation::class.java.name}-$density"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // A 1080x1920 photo shrinks to 67x120; maxOf(1, …) keeps an image under 16 px from getting
        // a zero size, which createScaledBitmap rejects.
        val small = Bitmap.createScaledBitmap(input, maxOf(1, input.width / 16), maxOf(1, input.height / 16), true)
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawBitmap(Bitmap.createScaledBitmap(small, input.width, input.height, true), 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        // Half-opaque black (alpha 128 of 255) roughly halves the brightness.
        canvas.drawColor(Color.argb(128, 0, 0, 0))
        return output
    }
}
