/*
 * Checks the two rate line charts of LinkActivity against the server's "kline0" and "kline1"
 * arrays. rates reads the y of every entry in a chart's first data set. stubRates reads the rate
 * field of the same server arrays, so the expected values follow whatever data is served. The
 * first test covers the default week window, the all buttons of each chart, and a touch that
 * selects a point. The second serves both arrays empty and expects no chart data.
 */
package com.example.gdemo.wallet

import android.view.MotionEvent
import android.view.View
import com.example.gdemo.TestServer
import com.example.gdemo.home.LinkActivity
import com.example.gdemo.tap
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkActivityTest {

    /**
     * Both data!! and the data set at index 0 are required, so calling this on a chart without
     * data throws instead of returning an empty list.
     */
    private fun LineChart.rates() = data!!.getDataSetByIndex(0)!!.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }

    private fun stubRates(line: String) = TestServer.server.data.getAsJsonArray(line).map { it.asJsonObject.get("rate").asFloat }

    @Test
    fun eachChartHoldsThePointsOfTheChosenWindow() {
        newUser("link")
        val activity = launch(LinkActivity::class.java)
        val chart = activity.mBinding.lineChart
        // Both charts load on their own and the week button is selected as the default, so the
        // test waits for all three before asserting.
        TestServer.waitFor { chart.data != null && activity.mBinding.lineChart2.data != null && activity.mBinding.week.isSelected }
        val rates = stubRates("kline0")
        // The week window is the last 30 rates. takeLast returns the whole list if fewer than 30
        // are served.
        assertEquals(rates.takeLast(30), chart.rates())
        // Before any touch, the rate text shows the newest rate.
        assertEquals(rates.last().toString(), activity.mBinding.rate.text.toString())
        assertEquals(stubRates("kline1").takeLast(30), activity.mBinding.lineChart2.rates())

        tap(activity.mBinding.all)
        assertTrue(activity.mBinding.all.isSelected && !activity.mBinding.week.isSelected)
        assertEquals(rates, chart.rates())
        tap(activity.mBinding.all2)
        assertEquals(stubRates("kline1"), activity.mBinding.lineChart2.rates())

        // a tap at the chart's left edge selects the window's first point
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // The chart needs a real width, since in the LineChart stub a point's pixel x scales with
        // the view's width. Without it the points would not spread from the left edge to the
        // right.
        chart.layout(0, 0, 700, 400)
        // This comes after all was tapped, so the window is the whole array. The point nearest x 0
        // is the smallest x, which is rates.first().
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 200f, 0))
        assertEquals(rates.first().toString(), activity.mBinding.rate.text.toString())
    }

    @Test
    fun withNoHistoryYetBothChartsStayEmpty() {
        newUser("link-empty")
        // The wait for both live values runs inside the two withData blocks, so both loads finish
        // while the arrays are empty.
        val activity = TestServer.withData("kline0", JsonArray()) {
            TestServer.withData("kline1", JsonArray()) {
                launch(LinkActivity::class.java).also { TestServer.waitFor { it.mViewModel.linkLive.value != null && it.mViewModel.linkLive1.value != null } }
            }
        }
        // An empty history leaves the chart's data null rather than an empty LineData, so rates()
        // could not be used here.
        assertNull(activity.mBinding.lineChart.data)
        assertNull(activity.mBinding.lineChart2.data)
    }
}
