package com.example.gdemo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** One dot per page of a looping pager (the shop banner); the dot of the page shown is highlighted. */
class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private var count = 0
    var selected = 0
        private set

    /** [count] real pages; positions of a looping adapter are taken modulo it. */
    fun setViewPager(viewPager: ViewPager2, count: Int) {
        this.count = count
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (count > 0) selected = (position - 1 + count) % count
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension((count * radius * 4).toInt(), (radius * 2).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.parseColor("#5781FE") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(radius * (4 * i + 2), radius, radius, paint)
        }
    }
}
