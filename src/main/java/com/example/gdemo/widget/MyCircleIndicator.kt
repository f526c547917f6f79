/*
 * A banner page indicator that draws one circle per page in a horizontal row, with the current
 * page using the selected colour and width. onMeasure derives both radii from the config widths
 * and sizes the view to fit the row. onDraw then walks the pages left to right, advancing by each
 * circle's width plus indicatorSpace. Both methods return early when there is at most one page, so
 * a single page gets no circles and keeps the base class's measured size.
 */
package com.example.gdemo.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

class MyCircleIndicator : BaseIndicator {

    private var centerY = 0
    private var normalRadius: Int = 0
    private var selectedRadius: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The radii are set here so they are non-zero even before the first measure; onMeasure
        // recomputes them from the current config.
        normalRadius = config.normalWidth / 2
        selectedRadius = config.selectedWidth / 2
    }

    /**
     * 实际布局指示器的时候会调用这个方法，在这个方法中完成指示器的绘制
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        var left = 0.0f
        for (index in 0 until count) {
            mPaint.color = if (config.currentPosition == index) config.selectedColor
            else config.normalColor

            mPaint.alpha = if (config.currentPosition == index) 255 / 5 else 128

            val width = if (config.currentPosition == index) config.selectedWidth
            else config.normalWidth
            val radius = if (config.currentPosition == index) selectedRadius
            else normalRadius

            // Each circle's left edge sits at left, and centerY equals the larger radius, so every
            // circle is centred vertically in a view as tall as the widest circle.
            canvas.drawCircle(left + radius, centerY.toFloat(), radius.toFloat(), mPaint)

            left += (width + config.indicatorSpace).toFloat()
        }
    }

    /**
     * 如果需要完全自定义 IndicatorView 的大小则需要重写这个方法，即调用 setMeasuredDimension() 方法，传入自己定义的宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return

        normalRadius = config.normalWidth / 2
        selectedRadius = config.selectedWidth / 2
        centerY = max(selectedRadius, normalRadius)

        // For example, 4 pages with normalWidth 10, selectedWidth 20 and indicatorSpace 8 give 3*8
        // + 20 + 3*10 = 74 wide and 20 tall, matching the row onDraw walks.
        val measureWidth = (count - 1) * config.indicatorSpace +
                config.selectedWidth + (count - 1) * config.normalWidth
        val measureHeight = max(config.normalWidth, config.selectedWidth)

        setMeasuredDimension(measureWidth, measureHeight)
    }

}
