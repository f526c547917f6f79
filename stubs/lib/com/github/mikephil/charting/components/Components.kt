/*
 * Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting.components, not
 * served): the axes, legend and description a chart is styled with, and the marker view it shows
 * at the selected point. They hold the settings they are given.
 */
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight

abstract class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}

class Description : ComponentBase()

class Legend : ComponentBase()

abstract class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter? = null
    var granularity = 1f
    var isDrawAxisLineEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set
    var isDrawLabelsEnabled = true
        private set
    var isCenterAxisLabelsEnabled = false
        private set
    var isGridDashedLineEnabled = false
        private set

    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun setCenterAxisLabels(enabled: Boolean) { isCenterAxisLabelsEnabled = enabled }
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) { isGridDashedLineEnabled = true }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase()

/** A view inflated from [layoutResource], drawn by the chart with its bottom centre on the selected point. */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    var chartView: LineChart? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    /** Called before each draw with the selected entry; lays the view out at its own size. */
    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val saved = canvas.save()
        canvas.translate(posX - width / 2f, posY - height)
        draw(canvas)
        canvas.restoreToCount(saved)
    }
}
