/*
 * Tests the product search screen against the test server's product list. Two helpers support the
 * tests: row lays out a RecyclerView so one of its rows can be tapped, and copies builds a product
 * list for TestServer.withData. The tests cover hot keywords and matching that ignores case, so
 * "phone" finds both "Earphones" and "Phone case". They also cover the per-user search history in
 * SPUtils under the user id plus "hotSearch", newest word first, as well as price sorting, opening
 * a product link, the empty box and paging.
 */
package com.example.gdemo.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import com.example.gdemo.wallet.scrollToEnd
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.KeywordTagAdapter
import unnamed.MallShopAdapter

/** The row at [position] of a list, laid out first where the screen has not drawn it yet. */
fun row(list: RecyclerView, position: Int): View {
    // Pending posts on the main thread run first, so the adapter's latest data is bound before
    // layout.
    ShadowLooper.idleMainLooper()
    // Robolectric draws nothing, so the list is measured and laid out at a fixed 720 by 2000. A
    // position beyond what fits that height gets no holder, and the !! fails.
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 720, 2000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Copies of the stand-in's first [from] item, one a name, with [field] set to the name. */
fun copies(from: String, field: String, vararg names: String) = JsonArray().apply {
    // deepCopy keeps each new item apart from the server's own first item and from the other
    // copies, so setting the field changes one copy only.
    names.forEach { add(TestServer.server.data.getAsJsonArray(from)[0].deepCopy().asJsonObject.apply { addProperty(field, it) }) }
}

@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {

    private fun open(): ShopActivity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()

    private fun names(activity: ShopActivity) = (activity.mBinding.rvShop.adapter as MallShopAdapter).data.map { it.productName }

    private fun history(activity: ShopActivity) = (activity.mBinding.rvNearbySearch.adapter as KeywordTagAdapter).data

    @Test
    fun aKeywordSearchListsOnlyMatchingProductsAndKeepsTheKeyword() {
        val user = signIn("shop@mail.example")
        val activity = open()
        val hot = activity.mBinding.rvHotSearch.adapter as KeywordTagAdapter
        TestServer.waitFor { hot.data.isNotEmpty() }
        assertEquals(listOf("Phone", "Lamp", "Earphones"), hot.data)

        // Row 1 of the hot list is "Lamp"; tapping it searches for that word.
        tap(row(activity.mBinding.rvHotSearch, 1))
        TestServer.waitFor { names(activity) == listOf("Desk lamp") }
        activity.mBinding.etSearch.setText("phone")
        tap(activity.mBinding.search)
        TestServer.waitFor { names(activity) == listOf("Earphones", "Phone case") }
        assertEquals(View.GONE, activity.mBinding.llHistory.visibility)
        // "phone" comes first because it was searched after "Lamp".
        assertEquals(listOf("phone", "Lamp"), history(activity))
        assertEquals("[\"phone\",\"Lamp\"]", SPUtils.getInstance().getString(user.id + "hotSearch"))
        // Sorting by price reverses the two results here, so row 0 is then "Phone case", whose
        // link is the one opened below.
        tap(activity.mBinding.priceLl)
        TestServer.waitFor { names(activity) == listOf("Phone case", "Earphones") }

        tap(row(activity.mBinding.rvShop, 0))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://shop.example/p2", started.dataString)
        // the history is the user's, kept for the next visit
        assertEquals(listOf("phone", "Lamp"), history(open()))
    }

    @Test
    fun anEmptySearchBoxBringsBackTheHistoryAndSearchesNothing() {
        signIn("shop2@mail.example")
        val activity = open()
        activity.mBinding.etSearch.setText("lamp")
        tap(activity.mBinding.search)
        TestServer.waitFor { names(activity) == listOf("Desk lamp") }

        // Clearing the box alone, without a search tap, switches back to the history.
        activity.mBinding.etSearch.setText("")
        assertEquals(View.VISIBLE, activity.mBinding.llHistory.visibility)
        assertEquals(View.GONE, activity.mBinding.rvShop.visibility)
        tap(activity.mBinding.search)
        assertEquals(View.GONE, activity.mBinding.rvShop.visibility)
        // An empty search adds no blank word to the history.
        assertEquals(listOf("lamp"), history(activity))
    }

    @Test
    fun aLinkWithThePlainWebSchemeOpensAsGiven() {
        signIn("shop3@mail.example")
        TestServer.withData("products", copies("products", "jumpLink", "http://shop.example/p1")) {
            val activity = open()
            activity.mBinding.etSearch.setText("phones")
            tap(activity.mBinding.search)
            TestServer.waitFor { names(activity) == listOf("Earphones") }
            tap(row(activity.mBinding.rvShop, 0))
            // The link is opened with its scheme unchanged.
            assertEquals("http://shop.example/p1", shadowOf(activity).nextStartedActivity.dataString)
        }
    }

    @Test
    fun theNextPageIsOfTheSearchedWordNotOfTextTypedSince() {
        signIn("shop4@mail.example")
        // 25 Lamp products followed by 25 Phone products, fifty in all.
        val made = listOf("Lamp", "Phone").flatMap { name -> (1..25).map { "$name $it" } }
        TestServer.withData("products", copies("products", "productName", *made.toTypedArray())) {
            val activity = open()
            activity.mBinding.etSearch.setText("lamp")
            tap(activity.mBinding.search)
            // The first page holds 20 of the 25 lamp products.
            TestServer.waitFor { names(activity).size == 20 }
            activity.mBinding.etSearch.setText("phone")
            scrollToEnd(activity.mBinding.rvShop)
            TestServer.waitFor { names(activity).size > 20 }
            // The second page must bring the 5 lamps left, so 20 + 5 = 25, even though "phone" now
            // sits unsearched in the box.
            assertEquals(made.take(25), names(activity))
        }
    }
}
