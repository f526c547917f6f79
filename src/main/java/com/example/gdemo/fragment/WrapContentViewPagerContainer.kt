/*
 * Wraps a ViewPager2 in a vertical LinearLayout so the pager's height can follow the page on
 * screen. Callers set the adapter, switch pages and register callbacks through this wrapper.
 * adjustHeightBasedOnCurrentPage then sets the pager's height to the measured height of the page
 * view at a given position.
 */
package com.example.gdemo.fragment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class WrapContentViewPagerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val viewPager: ViewPager2 = ViewPager2(context)
    fun getCurrentItem() = viewPager.currentItem
    fun getView() = viewPager
    init {
        orientation = LinearLayout.VERTICAL
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through setCurrentItem.
        viewPager.offscreenPageLimit = 2
        viewPager.isUserInputEnabled = false
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }
    /**
     * The work is posted so the lookup runs after the pending layout pass. It relies on child 0 of
     * ViewPager2 being a RecyclerView. If no view exists at that position yet, the height stays
     * unchanged.
     */
    fun adjustHeightBasedOnCurrentPage(position: Int) {
        post(
            Runnable() {
                val currentView = (viewPager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position) // 获取当前显示的子视图
                if (currentView != null) {
                    val itemHeight = currentView.measuredHeight // 获取子视图的实际高度
                    val layoutParams = viewPager.layoutParams
                    // The layout params are reassigned only when the height differs, which avoids
                    // a new layout request for an unchanged height.
                    if (layoutParams.height != itemHeight) { // 检查是否需要更新高度
                        layoutParams.height = itemHeight
                        viewPager.layoutParams = layoutParams
                    }
                }
            }
        )
    }
}
