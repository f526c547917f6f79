// Stand-in for IndexBar of the SuspensionIndexBar library (com.mcxtzhang), which no registry
// serves: a vertical A-Z bar beside a list; touching a letter scrolls the list to the first item
// with that letter.
package com.mcxtzhang.indexlib.IndexBar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

class IndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var needRealIndex = false
    private var mLayoutManager: LinearLayoutManager? = null
    private var mSourceDatas: List<BaseIndexPinyinBean> = emptyList()
    private var indexes: List<String> = ALL_INDEXES

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    /** true: only the letters that the data holds; false: the whole A-Z and "#". */
    fun setNeedRealIndex(needRealIndex: Boolean): IndexBar {
        this.needRealIndex = needRealIndex
        updateIndexes()
        return this
    }

    fun setmLayoutManager(layoutManager: LinearLayoutManager): IndexBar {
        mLayoutManager = layoutManager
        return this
    }

    /** Gives each item its pinyin and letter, and sorts the list in place by them ("#" last). */
    fun setmSourceDatas(sourceDatas: List<BaseIndexPinyinBean>): IndexBar {
        sourceDatas.forEach { it.makeIndex() }
        java.util.Collections.sort(sourceDatas, compareBy<BaseIndexPinyinBean>({ it.baseIndexTag == "#" }, { it.baseIndexPinyin }))
        mSourceDatas = sourceDatas
        updateIndexes()
        return this
    }

    private fun updateIndexes() {
        indexes = if (needRealIndex) mSourceDatas.mapNotNull { it.baseIndexTag }.distinct() else ALL_INDEXES
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        val slot = (height - paddingTop - paddingBottom).toFloat() / indexes.size
        val baseline = slot / 2 - (paint.descent() + paint.ascent()) / 2
        indexes.forEachIndexed { i, index ->
            canvas.drawText(index, width / 2f, paddingTop + slot * i + baseline, paint)
        }
    }

    /**
     * Touching here only scrolls the list. The library's IndexBar also changes its background
     * while it is pressed and reports the pressed letter to a listener; this stub does neither.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (indexes.isEmpty()) return true
                val slot = (height - paddingTop - paddingBottom).toFloat() / indexes.size
                val i = ((event.y - paddingTop) / slot).toInt().coerceIn(0, indexes.size - 1)
                val position = mSourceDatas.indexOfFirst { it.baseIndexTag == indexes[i] }
                if (position >= 0) {
                    mLayoutManager?.scrollToPositionWithOffset(position, 0)
                }
            }
        }
        return true
    }

    private companion object {
        val ALL_INDEXES = ('A'..'Z').map { it.toString() } + "#"
    }
}
