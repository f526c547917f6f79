package com.example.gdemo.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.adapter.HomeCoinAdapter
import com.example.gdemo.me.CExchangeActivity
import com.example.gdemo.signIn
import com.example.gdemo.tap
import com.example.gdemo.wallet.scrollToEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.KeywordTagAdapter

@RunWith(RobolectricTestRunner::class)
class MallActivityTest {

    @Test
    fun aMallSearchFindsMallsByNameAndARowsActionsRun() {
        val user = signIn("mall@mail.example")
        val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        // The lower-case query still finds "Mall 2", so the match ignores case.
        activity.mBinding.etSearch.setText("mall 2")
        tap(activity.mBinding.search)
        val adapter = activity.mBinding.rvList.adapter as HomeCoinAdapter
        TestServer.waitFor { adapter.data.map { it.mallName } == listOf("Mall 2") }
        assertEquals(listOf("mall 2"), (activity.mBinding.rvHistory.adapter as KeywordTagAdapter).data)
        // Search history is stored per user, under the user's id followed by mallHotSearch, as a
        // JSON array of the words.
        assertEquals("[\"mall 2\"]", SPUtils.getInstance().getString(user.id + "mallHotSearch"))

        val row = row(activity.mBinding.rvList, 0)
        // The row's btn opens the exchange for the mall's product id P2. It also records the mall
        // in MallList, the preference that RecentlyActivityTest seeds the recent-malls screen
        // from.
        tap(row.findViewById<View>(R.id.btn))
        val exchange = shadowOf(activity).nextStartedActivity
        assertEquals(CExchangeActivity::class.java.name, exchange.component!!.className)
        assertEquals("P2", exchange.getStringExtra("id"))
        assertTrue(SPUtils.getInstance().getString("MallList").contains("\"mallUid\":\"m2\""))

        tap(row.findViewById<View>(R.id.navigation))
        // The geo URI puts the same latitude,longitude in both the position and the query.
        assertEquals("geo:31.2404,121.4837?q=31.2404,121.4837", shadowOf(activity).nextStartedActivity.dataString)

        tap(row.findViewById<View>(R.id.name))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the name copies the mall's address to the clipboard.
        assertEquals("2 Example Road", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aProductOpensTheMiniProgramAndGoToMallOpensTheLinkOrShowsTheQrImage() {
        signIn("mall-go@mail.example")
        val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        activity.mBinding.etSearch.setText("mall")
        tap(activity.mBinding.search)
        val adapter = activity.mBinding.rvList.adapter as HomeCoinAdapter
        TestServer.waitFor { adapter.data.map { it.mallName } == listOf("Mall 1", "Mall 2") }

        // Mall 1 has a mini program: WeChat isn't installed here, so its public site opens
        tap(row(row(activity.mBinding.rvList, 0).findViewById(R.id.p_rv), 0))
        assertEquals("https://weixin.qq.com/", shadowOf(activity).nextStartedActivity.dataString)
        // and 去商城 opens its site, given without a scheme
        tap(row(activity.mBinding.rvList, 0).findViewById<View>(R.id.jump))
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://mall1.example", site.action to site.dataString)

        // Mall 2 shows its QR image, fetched from the stand-in
        tap(row(activity.mBinding.rvList, 1).findViewById<View>(R.id.jump))
        // The image loads asynchronously, so the wait needs both a showing dialog and a drawable
        // set on its img view.
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<ImageView>(R.id.img).drawable != null } == true }
    }

    @Test
    fun goToMallOpensALinkWithThePlainWebSchemeAsGiven() {
        signIn("mall-http@mail.example")
        TestServer.withData("malls", copies("malls", "jumpLink", "http://mall1.example")) {
            val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
            activity.mBinding.etSearch.setText("mall")
            tap(activity.mBinding.search)
            val adapter = activity.mBinding.rvList.adapter as HomeCoinAdapter
            TestServer.waitFor { adapter.data.map { it.mallName } == listOf("Mall 1") }
            tap(row(activity.mBinding.rvList, 0).findViewById<View>(R.id.jump))
            assertEquals("http://mall1.example", shadowOf(activity).nextStartedActivity.dataString)
        }
    }

    @Test
    fun theNextPageIsOfTheSearchedWordNotOfTextTypedSince() {
        signIn("mall-more@mail.example")
        // Builds 50 names: Lamp 1 to Lamp 25, then Phone 1 to Phone 25.
        val made = listOf("Lamp", "Phone").flatMap { name -> (1..25).map { "$name $it" } }
        TestServer.withData("malls", copies("malls", "mallName", *made.toTypedArray())) {
            val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
            activity.mBinding.etSearch.setText("lamp")
            tap(activity.mBinding.search)
            val adapter = activity.mBinding.rvList.adapter as HomeCoinAdapter
            // The first page holds 20 of the 25 lamps.
            TestServer.waitFor { adapter.data.size == 20 }
            // Text typed after the search must not change the query that the next page uses.
            activity.mBinding.etSearch.setText("phone")
            scrollToEnd(activity.mBinding.rvList)
            TestServer.waitFor { adapter.data.size > 20 }
            // All 25 lamps in order and none of the phones, so page two was still a search for
            // lamp.
            assertEquals(made.take(25), adapter.data.map { it.mallName })
        }
    }
}
