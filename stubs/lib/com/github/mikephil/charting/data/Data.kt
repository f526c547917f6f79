/*
 * Stand-in for MPAndroidChart's data classes (com.github.mikephil.charting.data, not served): an
 * entry is one (x, y) point, a LineDataSet holds the entries of one line and how it is drawn, and
 * LineData holds the sets that a chart shows.
 */
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(var x: Float, var y: Float)

/** The set keeps the list it is given, so it shows what that list holds. */
class LineDataSet(private val values: List<Entry>, val label: String) : ILineDataSet {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var lineWidth = 1f
    override var color = Color.BLACK
    var fillDrawable: Drawable? = null
    var mode = Mode.LINEAR
    var isDrawValuesEnabled = true
        private set
    var isDrawFilledEnabled = false
        private set
    var isDrawCirclesEnabled = true
        private set
    var isHighlightIndicatorsEnabled = true
        private set

    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawHighlightIndicators(enabled: Boolean) { isHighlightIndicatorsEnabled = enabled }

    override val entryCount: Int get() = values.size
    override fun getEntryForIndex(index: Int) = values[index]
    override fun getEntryForXValue(x: Float): Entry? = values.firstOrNull { it.x == x }
}

class LineData(private val dataSets: List<ILineDataSet>) {
    val dataSetCount: Int get() = dataSets.size
    fun getDataSetByIndex(index: Int): ILineDataSet? = dataSets.getOrNull(index)
    fun getDataSets(): List<ILineDataSet> = dataSets
}
