/*
 * Shows two rate histories as filled cubic line charts, each fed by its own view-model list of
 * LinkBean records. Each chart has a rate label, a date label and four range buttons. initView
 * starts both loads and styles both charts. When a non-empty list arrives, its observer builds the
 * chart, wires the axis formatter, the selection listener and the buttons, then clicks the week
 * button. Each button rebuilds the chart through initData or initData2, which refill the shared
 * entry and label lists that the formatter, the listener and getData or getData2 read, so those
 * lists must stay index-aligned with the chart's x values.
 */
package com.example.gdemo.home

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.bean.LinkBean
import com.example.gdemo.widget.CustomMPLineChartMarkerView
import com.example.gnsbase.base.BaseActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import unnamed.ActivityLinkBinding
import com.blankj.utilcode.util.TimeUtils
import unnamed.setThrottledClickListener

/**
 * Fields come in two sets: entries, quarters and quartersTime serve lineChart, and the ones ending
 * in 2 serve lineChart2. Within a set, index i of each list describes the same record, and an
 * entry's x equals that index.
 */
class LinkActivity : BaseActivity<ActivityLinkBinding, LinkViewModel>() {
    val entries: MutableList<Entry> = ArrayList()
    val entries2: MutableList<Entry> = ArrayList()
    val quarters2 = mutableListOf<String>()
    val quartersTime2 = mutableListOf<String>()
    /**
     * Short month-day strings used as x-axis labels; quartersTime holds the full year-month-day
     * string shown in the time label for the highlighted or selected point.
     */
    val quarters = mutableListOf<String>()
    val quartersTime = mutableListOf<String>()

    override fun addObserver() {
        super.addObserver()
        // Does nothing for null or empty lists, so chart 1 stays blank until a non-empty list
        // arrives. The range buttons installed below capture this emission's list as it and slice
        // it on each click.
        mViewModel.linkLive.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (i in it.indices) {
                    // x is the record's position, so n records give x values 0 to n-1; this is
                    // what lets the formatter and the listener use x as a list index.
                    entries.add(Entry(i.toFloat(), it[i].rate.toFloat()))
                }
                val lineDataSet = getData()
                val lineData = LineData(lineDataSet)
                mBinding.lineChart.data = lineData
                // Highlights the newest point in data set 0 (the list holds one set, so size - 1
                // is 0) and shows its rate, so the chart opens on the latest value.
                mBinding.lineChart.highlightValue(entries[entries.size - 1].x, lineDataSet.size - 1)
                mBinding.rate.text = entries[entries.size - 1].y.toString()
                for (i in it.indices) {
                    quarters.add(TimeUtils.millis2String(it[i].timestamp.toLong(), "MM-dd"))
                    quartersTime.add(TimeUtils.millis2String(it[i].timestamp.toLong(), "yyyy-MM-dd"))
                }
                mBinding.lineChart.xAxis.valueFormatter = object :
                    ValueFormatter() {
                    // Turns an axis value back into a label by truncating it to an index: 3.0
                    // gives quarters[3]. Negative values and indices at or past entries.size give
                    // an empty label.
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        if (value < 0) return ""
                        val index = value.toInt()
                        return if (index < entries.size) quarters[index] else ""
                    }
                }
                mBinding.time.text = quartersTime[quartersTime.size - 1]
                mBinding.lineChart.invalidate()
                mBinding.lineChart.setOnChartValueSelectedListener(object :
                    OnChartValueSelectedListener {
                    // e.x is a list index, so quartersTime[e.x.toInt()] is the selected point's
                    // full date. e is force-unwrapped, so a null entry throws.
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        mBinding.rate.text = e!!.y.toString()
                        mBinding.time.text = quartersTime[e.x.toInt()]
                    }

                    override fun onNothingSelected() {

                    }
                })
                // Week shows the last 30 records. With 100 records it passes subList(70, 100) and
                // 0 until 30, so x runs 0 to 29 over the slice; with 20 records it shows all 20.
                // Month and year do the same with 90 and 360, and all always passes the whole
                // list.
                mBinding.week.setThrottledClickListener { it1 ->
                    if (it.size < 30) {
                        initData(it, 0 until it.size)
                    } else {
                        initData(it.subList(it.size - 30, it.size), 0 until 30)
                    }
                    // Exactly one of the four range buttons ends up selected.
                    mBinding.week.isSelected = true
                    mBinding.month.isSelected = false
                    mBinding.year.isSelected = false
                    mBinding.all.isSelected = false
                }
                mBinding.month.setThrottledClickListener { it1 ->
                    if (it.size < 90) {
                        initData(it, 0 until it.size)
                    } else {
                        initData(it.subList(it.size - 90, it.size), 0 until 90)
                    }
                    mBinding.week.isSelected = false
                    mBinding.month.isSelected = true
                    mBinding.year.isSelected = false
                    mBinding.all.isSelected = false
                }
                mBinding.year.setThrottledClickListener { it1 ->
                    if (it.size < 360) {
                        initData(it, 0 until it.size)
                    } else {
                        initData(it.subList(it.size - 360, it.size), 0 until 360)
                    }
                    mBinding.week.isSelected = false
                    mBinding.month.isSelected = false
                    mBinding.year.isSelected = true
                    mBinding.all.isSelected = false
                }
                mBinding.all.setThrottledClickListener { it1 ->
                    initData(it, 0 until it.size)
                    mBinding.week.isSelected = false
                    mBinding.month.isSelected = false
                    mBinding.year.isSelected = false
                    mBinding.all.isSelected = true
                }
                // Runs the week handler, so the full-list chart built above is replaced at once by
                // the 30-record view.
                mBinding.week.callOnClick()
            }
        }
        // Mirrors the first observer for lineChart2, rate2, time2 and the fields ending in 2.
        mViewModel.linkLive1.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (i in it.indices) {
                    entries2.add(Entry(i.toFloat(), it[i].rate.toFloat()))
                }
                val lineDataSet = getData2()
                val lineData = LineData(lineDataSet)
                mBinding.lineChart2.data = lineData
                mBinding.lineChart2.invalidate()
                mBinding.lineChart2.highlightValue(entries2[entries2.size - 1].x, lineDataSet.size - 1)
                mBinding.rate2.text = entries2[entries2.size - 1].y.toString()
                for (i in it.indices) {
                    quarters2.add(TimeUtils.millis2String(it[i].timestamp.toLong(), "MM-dd"))
                    quartersTime2.add(
                        TimeUtils.millis2String(
                            it[i].timestamp.toLong(), "yyyy-MM-dd"
                        )
                    )
                }
                val xAxis = mBinding.lineChart2.xAxis
                mBinding.time2.text = quartersTime2[quartersTime2.size - 1]
                xAxis.valueFormatter = object :
                    ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // Unlike chart 1's formatter, negative or out-of-range values fall back to
                        // the newest short date instead of an empty label.
                        if (value < 0) return quarters2[quarters2.size - 1]
                        val index = value.toInt()
                        return if (index < entries2.size) quarters2[index] else quarters2[quarters2.size - 1]
                    }

                }
                mBinding.lineChart2.invalidate()
                mBinding.lineChart2.setOnChartValueSelectedListener(object :
                    OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        mBinding.rate2.text = e!!.y.toString()
                        mBinding.time2.text = quartersTime2[e.x.toInt()]
                    }

                    override fun onNothingSelected() {

                    }
                })
                // Same 30, 90, 360 and all slicing as chart 1, rebuilt through initData2 and the
                // buttons ending in 2.
                mBinding.week2.setThrottledClickListener { it1 ->
                    if (it.size < 30) {
                        initData2(it, 0 until it.size)
                    } else {
                        initData2(it.subList(it.size - 30, it.size), 0 until 30)
                    }
                    mBinding.week2.isSelected = true
                    mBinding.month2.isSelected = false
                    mBinding.year2.isSelected = false
                    mBinding.all2.isSelected = false
                }
                mBinding.month2.setThrottledClickListener { it1 ->
                    if (it.size < 90) {
                        initData2(it, 0 until it.size)
                    } else {
                        initData2(it.subList(it.size - 90, it.size), 0 until 90)
                    }
                    mBinding.week2.isSelected = false
                    mBinding.month2.isSelected = true
                    mBinding.year2.isSelected = false
                    mBinding.all2.isSelected = false
                }
                mBinding.year2.setThrottledClickListener { it1 ->
                    if (it.size < 360) {
                        initData2(it, 0 until it.size)
                    } else {
                        initData2(it.subList(it.size - 360, it.size), 0 until 360)
                    }
                    mBinding.week2.isSelected = false
                    mBinding.month2.isSelected = false
                    mBinding.year2.isSelected = true
                    mBinding.all2.isSelected = false
                }
                mBinding.all2.setThrottledClickListener { it1 ->
                    initData2(it, 0 until it.size)
                    mBinding.week2.isSelected = false
                    mBinding.month2.isSelected = false
                    mBinding.year2.isSelected = false
                    mBinding.all2.isSelected = true
                }
                mBinding.week2.callOnClick()
            }
        }
    }

    /**
     * Wraps entries, as it stands at call time, in one styled set: no value text or highlight
     * lines, 2f line width, a fill drawable under the line, no circles, cubic curve. Callers fill
     * entries first.
     */
    fun getData(): MutableList<ILineDataSet> {
        val list: MutableList<ILineDataSet> = ArrayList()
        val dataSet = LineDataSet(entries, "")
        dataSet.setDrawValues(false)
        dataSet.setDrawHighlightIndicators(false)
        dataSet.lineWidth = 2f
        dataSet.setDrawFilled(true)
        dataSet.color = Color.parseColor("#22D27F")
        dataSet.fillDrawable = resources.getDrawable(R.drawable.ic_chart_fill_1)
        dataSet.setDrawCircles(false)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        list.add(dataSet)
        return list
    }

    /**
     * Same styling as getData but for entries2, differing only in line colour and fill drawable.
     */
    fun getData2(): MutableList<ILineDataSet> {
        val list: MutableList<ILineDataSet> = ArrayList()
        val dataSet = LineDataSet(entries2, "")
        dataSet.setDrawValues(false)
        dataSet.setDrawHighlightIndicators(false)
        dataSet.lineWidth = 2f
        dataSet.setDrawFilled(true)
        dataSet.color = Color.parseColor("#FDAB62")
        dataSet.fillDrawable = resources.getDrawable(R.drawable.ic_chart_fill_2)
        dataSet.setDrawCircles(false)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        list.add(dataSet)
        return list
    }

    /**
     * Rebuilds chart 1 from a slice. It clears the three lists, then refills them for each index
     * in intRange, so it and intRange must line up. The range buttons ensure this by passing 0
     * until the slice size. The observer only runs for non-empty lists, so the last-entry lookups
     * below have at least one entry.
     */
    fun initData(it: List<LinkBean>, intRange: IntRange) {
        entries.clear()
        quarters.clear()
        quartersTime.clear()
        for (i in intRange) {
            entries.add(Entry(i.toFloat(), it[i].rate.toFloat()))
        }
        for (i in intRange) {
            quarters.add(TimeUtils.millis2String(it[i].timestamp.toLong(), "MM-dd"))
            quartersTime.add(TimeUtils.millis2String(it[i].timestamp.toLong(), "yyyy-MM-dd"))
        }
        val data = getData()
        val lineData = LineData(data)
        mBinding.lineChart.data = lineData
        mBinding.lineChart.invalidate()
        // Re-highlights the last point of set 0 and shows its rate, matching the chart's opening
        // state.
        mBinding.lineChart.highlightValue(entries[entries.size - 1].x, data.size - 1)
        mBinding.rate.text = entries[entries.size - 1].y.toString()
        mBinding.lineChart.invalidate()
    }

    /**
     * Same rebuild as initData, for lineChart2, entries2, quarters2, quartersTime2 and rate2.
     */
    fun initData2(it: List<LinkBean>, intRange: IntRange) {
        entries2.clear()
        quarters2.clear()
        quartersTime2.clear()
        for (i in intRange) {
            entries2.add(Entry(i.toFloat(), it[i].rate.toFloat()))
        }
        for (i in intRange) {
            quarters2.add(TimeUtils.millis2String(it[i].timestamp.toLong(), "MM-dd"))
            quartersTime2.add(TimeUtils.millis2String(it[i].timestamp.toLong(), "yyyy-MM-dd"))
        }

        val data = getData2()
        val lineData = LineData(data)
        mBinding.lineChart2.data = lineData
        mBinding.lineChart2.invalidate()
        mBinding.lineChart2.highlightValue(entries2[entries2.size - 1].x, data.size - 1)
        mBinding.rate2.text = entries2[entries2.size - 1].y.toString()
        mBinding.lineChart2.invalidate()
    }

    /**
     * Applied to both charts before any data arrives.
     */
    fun initLink(lineChart: LineChart) {
        //初始化图表样式
        lineChart.description.isEnabled = false
        // Pinch zoom together with disabled Y scaling leaves only horizontal zoom.
        lineChart.setPinchZoom(true)
        lineChart.setScaleYEnabled(false)
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.setDrawBorders(false)
        //x轴相关设置
        val xAxis = lineChart.xAxis
        xAxis.isEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Hides the description, right axis, legend and borders, and centres the bottom x-axis
        // labels.
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        // Granularity 1 keeps label steps on whole x values, matching the integer indices the
        // formatters look up.
        xAxis.granularity = 1f
        //y轴相关设置
        val axisLeft: YAxis = lineChart.axisLeft
        axisLeft.textColor = Color.parseColor("#666666")
        axisLeft.setDrawGridLines(true)
        // Dashed horizontal grid lines: dash length 10, gap 20, phase 0.
        axisLeft.enableGridDashedLine(10f, 20f, 0f)
        axisLeft.isEnabled = true
        axisLeft.setDrawAxisLine(false)
    }

    /**
     * Requests both histories, then styles both charts and attaches markers. The charts only get
     * data once the observers receive non-empty lists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.kline0()
        mViewModel.kline1()
        initLink(mBinding.lineChart)
        initLink(mBinding.lineChart2)
        setMarker()
        mBinding.tip.setThrottledClickListener {
            // Each info view opens its tip string below itself. The last argument is xOffset: -135
            // here and 10 for tip2.
            tipDialog(mBinding.tip, getString(R.string.p_3_201), -135)
        }
        mBinding.tip2.setThrottledClickListener {
            tipDialog(mBinding.tip2, getString(R.string.p_3_202), 10)
        }
    }

    /**
     * Attaches one marker view per chart, each with its own icon and colour value. Each marker
     * gets its chart through chartView.
     */
    fun setMarker() {
        val mv = CustomMPLineChartMarkerView(
            this, R.mipmap.ic_marker, -14495105
        )
        mv.chartView = mBinding.lineChart
        mBinding.lineChart.marker = mv
        //第二条曲线提示框
        val mv1 = CustomMPLineChartMarkerView(this, R.mipmap.ic_marker2, -152735)
        mv1.chartView = mBinding.lineChart2
        mBinding.lineChart2.marker = mv1
    }

    //在menu下方弹出提示框
    fun tipDialog(menu: TextView, tipsText: String, xOffset: Int = 0) {
        // Inflates the popup content with no parent. The window wraps its content and is
        // focusable, since the last constructor argument is true.
        val inflate: View = layoutInflater.inflate(R.layout.link_dialog, null, false)
        val popupWindow = PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        // Anchored just below menu and shifted horizontally by xOffset.
        popupWindow.showAsDropDown(menu, xOffset, 0)
        // Any touch on the content dismisses the popup. Returning false leaves the event
        // unconsumed.
        inflate.setOnTouchListener { _: View, _: MotionEvent ->
            if (popupWindow.isShowing) popupWindow.dismiss()
            false
        }
        // The tip text is filled in after the popup is already showing.
        val tvText = inflate.findViewById<TextView>(R.id.tv_tip)
        tvText.text = tipsText
    }

    override fun getLayoutId(): Int = R.layout.activity_link
    override fun getVariableId(): Int = -1
    /**
     * Gives BaseActivity the LinkViewModel class; mViewModel above is used as this type.
     */
    override fun getViewModelClass(): Class<LinkViewModel> = LinkViewModel::class.java
}
