/*
 * A RecyclerView that caps its measured height at maxHeight, leaving normal measurement untouched
 * while maxHeight is 0 or less.
 */
package com.example.gdemo.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class NonScrollRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    /**
     * Setting this requests a new layout, so the cap takes effect right away.
     */
    var maxHeight: Int = 0
        set(value) {
            field = value
            requestLayout()

        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (maxHeight > 0) {
            // The cap only shrinks the view: a shorter list keeps its own height, and the width
            // stays as measured.
            val h = min(measuredHeight, maxHeight)
            setMeasuredDimension(measuredWidth, h)
        }
    }
}
