/*
 * Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets,
 * not served): what a line chart reads from one set of points.
 */
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    val color: Int
    val entryCount: Int
    fun getEntryForIndex(index: Int): Entry
    fun getEntryForXValue(x: Float): Entry?
}
