/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts, not served): a view
 * that holds its LineData, axes and marker, draws each data set as a line scaled to the view, and
 * selects the point nearest to a tap (or the one given to highlightValue), telling its listener.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: LineData? = null
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()
    val description = Description()
    var marker: MarkerView? = null
    var highlighted: Highlight? = null
        private set
    var isPinchZoomEnabled = false
        private set
    var isScaleYEnabled = true
        private set
    var isDrawBordersEnabled = false
        private set
    private var selectionListener: OnChartValueSelectedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setPinchZoom(enabled: Boolean) { isPinchZoomEnabled = enabled }
    fun setScaleYEnabled(enabled: Boolean) { isScaleYEnabled = enabled }
    fun setDrawBorders(enabled: Boolean) { isDrawBordersEnabled = enabled }

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) {
        selectionListener = l
    }

    fun highlightValue(x: Float, dataSetIndex: Int) = highlightValue(x, dataSetIndex, true)

    fun highlightValue(x: Float, dataSetIndex: Int, callListener: Boolean) {
        val entry = data?.getDataSetByIndex(dataSetIndex)?.getEntryForXValue(x)
        highlighted = entry?.let { Highlight(it.x, it.y, dataSetIndex) }
        if (callListener) {
            if (entry == null) selectionListener?.onNothingSelected()
            else selectionListener?.onValueSelected(entry, highlighted)
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val set = data?.getDataSetByIndex(0) ?: return false
        if (event.action == MotionEvent.ACTION_UP && set.entryCount > 0) {
            val nearest = (0 until set.entryCount).map { set.getEntryForIndex(it) }
                .minByOrNull { Math.abs(pixelX(set, it) - event.x) }!!
            highlightValue(nearest.x, 0)
        }
        return true
    }

    /**
     * With no data this stub draws nothing, while MPAndroidChart's chart draws its no-data text.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineData = data ?: return
        for (set in lineData.getDataSets()) {
            if (set.entryCount == 0) continue
            val path = Path()
            for (i in 0 until set.entryCount) {
                val e = set.getEntryForIndex(i)
                if (i == 0) path.moveTo(pixelX(set, e), pixelY(set, e)) else path.lineTo(pixelX(set, e), pixelY(set, e))
            }
            paint.color = set.color
            paint.strokeWidth = 2 * resources.displayMetrics.density
            canvas.drawPath(path, paint)
        }
        val h = highlighted ?: return
        val set = lineData.getDataSetByIndex(h.dataSetIndex) ?: return
        val e = set.getEntryForXValue(h.x) ?: return
        marker?.let {
            it.refreshContent(e, h)
            it.draw(canvas, pixelX(set, e), pixelY(set, e))
        }
    }

    private fun range(set: ILineDataSet, value: (Entry) -> Float): Pair<Float, Float> {
        val values = (0 until set.entryCount).map { value(set.getEntryForIndex(it)) }
        return values.minOrNull()!! to values.maxOrNull()!!
    }

    /**
     * Points here span from the smallest to the largest x and y across the padded view, without
     * the label offsets or the axis top and bottom spacing that MPAndroidChart adds. Pixel
     * positions therefore differ from the library's.
     */
    private fun pixelX(set: ILineDataSet, e: Entry): Float {
        val (min, max) = range(set) { it.x }
        return paddingLeft + if (max == min) 0f else (e.x - min) / (max - min) * (width - paddingLeft - paddingRight)
    }

    private fun pixelY(set: ILineDataSet, e: Entry): Float {
        val (min, max) = range(set) { it.y }
        val bottom = (height - paddingBottom).toFloat()
        return bottom - if (max == min) 0f else (e.y - min) / (max - min) * (height - paddingTop - paddingBottom)
    }
}
