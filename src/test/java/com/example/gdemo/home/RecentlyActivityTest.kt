/*
 * Tests the recent-malls screen, whose list comes from the MallList preference. open writes that
 * preference as a JSON array of mallUid and mallName entries before launching, and stored reads
 * the uids back in order with a regex. Reordering by drag, and deleting or exchanging from a
 * mall's dialog, must change the adapter and the preference in the same way. Drags are synthesized
 * touch events placed using the row views' bounds.
 */
package com.example.gdemo.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.me.CExchangeActivity
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecentlyActivityTest {

    /** The screen over the recently visited malls [uids] (named "Mall 1", "Mall 2" as the stand-in's, others "Shop <uid>"). */
    private fun open(vararg uids: String): RecentlyActivity {
        signIn("recent@mail.example")
        // For example, open("s3", "m1") stores [{"mallUid":"s3","mallName":"Shop
        // s3"},{"mallUid":"m1","mallName":"Mall 1"}].
        SPUtils.getInstance().put("MallList", uids.joinToString(",", "[", "]") {
            "{\"mallUid\":\"$it\",\"mallName\":\"${if (it.startsWith("m")) "Mall " + it.drop(1) else "Shop $it"}\"}"
        })
        return Robolectric.buildActivity(RecentlyActivity::class.java).setup().get()
    }

    /**
     * Captures the word characters after each mallUid key, giving for example [m2, m1].
     */
    private fun stored() = Regex("\"mallUid\":\"(\\w+)\"").findAll(SPUtils.getInstance().getString("MallList")).map { it.groupValues[1] }.toList()

    /** Long-presses the tile at [from] and drags it past the tile at [to], as a finger does. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val a = row(list, from)
        val b = row(list, to)
        // All events share one down time, so the list sees them as a single gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, a.left + a.width / 2f, a.top + a.height / 2f)
        // Holding for one second before moving exceeds the long-press timeout, so the move after
        // it drags the tile.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Moving to 90% of the target tile's width puts the finger well past that tile's middle.
        val x = b.left + b.width * 0.9f
        send(MotionEvent.ACTION_MOVE, x, b.top + b.height / 2f)
        send(MotionEvent.ACTION_MOVE, x, b.top + b.height / 2f)
        send(MotionEvent.ACTION_UP, x, b.top + b.height / 2f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun showMall(activity: RecentlyActivity, position: Int): android.app.Dialog {
        tap(row(activity.mBinding.recyclerView, position))
        // the mall's dialog, not the loading one that the call shows
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.mall_name) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun recentMallsReorderAndDeleteAndThePreferenceFollows() {
        val activity = open("m1", "m2")
        drag(activity.mBinding.recyclerView, 0, 1)
        // Dragging tile 0 past tile 1 swaps them, and the preference follows at once.
        assertEquals(listOf("m2", "m1"), stored())

        // After the swap, position 1 holds Mall 1.
        val dialog = showMall(activity, 1)
        assertEquals("Mall 1", dialog.findViewById<TextView>(R.id.mall_name).text.toString())
        tap(dialog.findViewById<View>(R.id.delete))
        assertEquals(listOf("m2"), stored())
        assertEquals(listOf("Mall 2"), activity.recentlyAdapter.data.map { it.mallName })
    }

    @Test
    fun theDialogsExchangeOpensTheExchangeAndBringsTheMallFirst() {
        val activity = open("m1", "m2")
        val dialog = showMall(activity, 1)
        tap(dialog.findViewById<View>(R.id.exchange))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CExchangeActivity::class.java.name, started.component!!.className)
        assertEquals("P2", started.getStringExtra("id"))
        // Exchange moves the mall to the front of both the preference and the list.
        assertEquals(listOf("m2", "m1"), stored())
        assertEquals(listOf("Mall 2", "Mall 1"), activity.recentlyAdapter.data.map { it.mallName })
    }

    @Test
    fun aDragWhileSearchingKeepsTheMallsTheSearchHides() {
        val activity = open("s3", "m1", "m2")
        activity.mBinding.etSearch.setText("mall")
        // The search hides s3 ("Shop s3"), so the visible positions 0 and 1 are m1 and m2.
        assertEquals(listOf("Mall 1", "Mall 2"), activity.recentlyAdapter.data.map { it.mallName })
        drag(activity.mBinding.recyclerView, 0, 1)
        // The swap applies among the shown malls only, and the hidden s3 keeps its place at the
        // front.
        assertEquals(listOf("s3", "m2", "m1"), stored())
    }
}
