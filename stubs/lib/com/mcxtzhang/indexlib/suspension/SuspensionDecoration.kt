// Stand-in for SuspensionDecoration of the SuspensionIndexBar library (com.mcxtzhang), which no
// registry serves: draws each letter group's header above its first row of a RecyclerView, and
// keeps the header of the top row pinned at the top while the list scrolls.
package com.mcxtzhang.indexlib.suspension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

class SuspensionDecoration(context: Context, datas: List<BaseIndexPinyinBean>) : RecyclerView.ItemDecoration() {

    private var mDatas: List<BaseIndexPinyinBean> = datas
    private val metrics = context.resources.displayMetrics
    private val titleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, metrics).toInt()
    private val paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F2F2F2") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
    }

    fun setmDatas(datas: List<BaseIndexPinyinBean>): SuspensionDecoration {
        mDatas = datas
        return this
    }

    private fun tagAt(position: Int): String? = mDatas.getOrNull(position)?.baseIndexTag

    /** A row starts a group when it is the first one or its letter differs from the row above. */
    private fun startsGroup(position: Int): Boolean =
        tagAt(position) != null && (position == 0 || tagAt(position) != tagAt(position - 1))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        outRect.set(0, if (startsGroup(position)) titleHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (startsGroup(position)) {
                val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
                drawTitle(c, parent, bottom - titleHeight, tagAt(position)!!)
            }
        }
    }

    /**
     * The pinned header is always drawn at the top padding here. The library's decoration pushes
     * it up as the next group's header reaches the top of the list; this stub does not.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val tag = tagAt((first.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition) ?: return
        drawTitle(c, parent, parent.paddingTop, tag)
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Int, tag: String) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        c.drawRect(left, top.toFloat(), right, (top + titleHeight).toFloat(), backgroundPaint)
        val baseline = top + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        c.drawText(tag, left + paddingLeft, baseline, textPaint)
    }
}
