/*
 * Wraps a single scrollable child inside a ViewPager2 so that the child and the pager can share
 * drags along the pager's axis. On each intercepted event it finds the nearest ViewPager2 ancestor
 * and, if the child can scroll either way along that axis, records the down position and asks the
 * parents not to intercept. On later moves it weighs the drag along the pager axis at half and
 * decides which side gets the gesture. Parents may intercept when the dominant drag is
 * perpendicular to that axis, or when the child cannot scroll in the dragged direction. The host
 * only toggles requestDisallowInterceptTouchEvent and otherwise returns FrameLayout's own
 * interception result.
 */
package com.example.gdemo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * ViewPager全联系rcyview事件
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * This is the scaled slop in pixels; a move must exceed it after the half-weighting before any
     * hand-off decision is made.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped. A positive delta (finger moving right or down) checks scrolling
        // towards the start.
        val direction = -delta.sign.toInt()
        // Only the first child is checked, and with no child the answer is false, so the host then
        // leaves events alone.
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        // The search climbs from the direct parent until it finds a ViewPager2 or runs out of View
        // parents, in which case it returns null.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // Without a ViewPager2 ancestor, the event is left untouched.
        val orientation = getParentViewPager()?.orientation ?: return
        // 判断子View是否可以沿ViewPager方向滚动
        val canChildScroll = canChildScroll(orientation, -1f)
                || canChildScroll(orientation, 1f)
        // A child that cannot scroll either way along the pager axis leaves the pager fully in
        // control.
        if (!canChildScroll) {
            return
        }
        // 处理嵌套滑动，根据需要通知父级
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // The gesture is claimed up front so the pager cannot take the drag before the
                // first move is judged.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 处理水平或垂直运动
                val dx: Float = ev.x - initialX
                val dy: Float = ev.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // ViewPager方向上的位移按一半计算
                val scaledDx = dx.absoluteValue * ( if (isVpHorizontal)  .5f else 1f)
                val scaledDy = dy.absoluteValue * (if (isVpHorizontal)   1f else .5f)
                // In a horizontal pager with touchSlop 16, dx 30 and dy 10 give scaledDx 15 and
                // scaledDy 10, so nothing changes yet. At dx 40, scaledDx is 20, which passes the
                // slop, and since it outweighs scaledDy the child check runs with dx.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // 手势与ViewPager方向垂直，让父级拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 让子级处理
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // 允许子级滚动
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // 不允许子级滚动，让父级拦截
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    fun setFull() {
    }
}
