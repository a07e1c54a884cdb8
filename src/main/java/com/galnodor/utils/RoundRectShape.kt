package com.galnodor.utils

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

/**
 * A spotlight shape that is a rounded rectangle.
 * @param heightRatio height ratio of the shape. (0, 1] 1 is the whole screen height
 * @param widthRatio width ratio of the shape. (0, 1] 1 is the whole screen width
 * @param cornerRadius radius of round rect corner.
 * @param duration duration of this shape to appear.
 * @param interpolator interpolator for animation to appear.
 */
class RoundRectShape @JvmOverloads constructor(
    heightRatio: Float, widthRatio: Float,
    private val cornerRadius: Float,
    context: Context,
    override val duration: Long = DEFAULT_DURATION,
    private val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR
) : Q0.c {

    companion object {
        /**
         * Converting milliseconds to milliseconds gives 500 unchanged.
         */
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
    }

    // calculate the width and height based on screen size.
    private val width = ScreenMetrics(context).widthFor(widthRatio)
    /**
     * Width and height are computed once, at construction, from the screen size at that moment.
     */
    private val height = ScreenMetrics(context).heightFor(heightRatio)

    override fun b(): TimeInterpolator {
        return interpolator
    }

    /**
     * value scales the rectangle about point. For example, with a width of 1000 and a value of
     * 0.5, the left edge is at x-250 and the right edge at x+250.
     */
    override fun c(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        val scaledWidth = (width / 2) * value
        val scaledHeight = (height / 2) * value
        val left = point.x - scaledWidth
        val top = point.y - scaledHeight
        val right = point.x + scaledWidth
        val bottom = point.y + scaledHeight
        canvas.drawRoundRect(RectF(left, top, right, bottom), cornerRadius, cornerRadius, paint)
    }
}
