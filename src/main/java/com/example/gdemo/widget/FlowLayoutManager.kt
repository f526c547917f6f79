/*
 * Places every item again on each layout pass. Each view is measured with its margins and laid at
 * a running left and top, and a row is as tall as its tallest item.
 */
package com.example.gdemo.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Lays tags out in rows from left to right, starting a new row where the next tag does not fit. */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Auto-measure lets a wrap_content RecyclerView take its size from the laid-out rows.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Each pass starts from nothing: all attached views go to scrap and every position is
        // fetched and added again.
        detachAndScrapAttachedViews(recycler)
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val itemWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val itemHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            // A row wraps only when the item overflows and the row already holds something, so an
            // item wider than the row gets a row of its own. With width 300, no padding and items
            // 120 wide, they go at 0 and 120, and the third wraps.
            if (left + itemWidth > width - paddingRight && left > paddingLeft) {
                left = paddingLeft
                top += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight)
            left += itemWidth
            rowHeight = maxOf(rowHeight, itemHeight)
        }
    }
}
