/*
 * Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight, not served):
 * which point of which data set is selected.
 */
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
