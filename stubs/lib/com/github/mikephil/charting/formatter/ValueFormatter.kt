/*
 * Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter, not served):
 * turns an axis value into the label drawn for it.
 */
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

abstract class ValueFormatter {
    open fun getAxisLabel(value: Float, axis: AxisBase?): String = value.toString()
}
