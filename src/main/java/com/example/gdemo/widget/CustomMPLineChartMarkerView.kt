package com.example.gdemo.widget

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.example.gdemo.R
import com.github.mikephil.charting.components.MarkerView

/**
 * The dot a rate chart shows at its selected point: [imageRes] in the colour of the chart's line.
 */
class CustomMPLineChartMarkerView(context: Context, @DrawableRes imageRes: Int, color: Int) :
    MarkerView(context, R.layout.custom_marker_view) {
    init {
        findViewById<ImageView>(R.id.iv).run {
            setImageResource(imageRes)
            setColorFilter(color)
        }
    }
}
