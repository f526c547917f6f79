/*
 * Robolectric tests of the shop tab, SearchDetailsFragment, which keeps one ShopFragment page per
 * product type in fragmentsByPosition. They check the tab titles, banner and hot list, price
 * sorting, a type page, opening a product's link, search paging with a failed page retried, page
 * types kept across recreation, and the empty view for a type with no products. shop() launches
 * the main screen and waits until the first page's list has rows.
 */
package com.example.gdemo

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gdemo.fragment.SearchDetailsFragment
import com.example.gdemo.fragment.ShopFragment
import com.example.gdemo.wallet.failThenRetryNextPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchDetailsFragmentTest {

    /**
     * Product names in adapter order, so a changed sort order shows up as a changed list.
     */
    private fun names(page: ShopFragment) = page.adapter.data.map { it.productName }

    /** The shop tab with its "all" page (the hot list) loaded. */
    private fun shop(): Pair<MainActivity, SearchDetailsFragment> {
        val activity = launchMain()
        val shop = activity.supportFragmentManager.fragments.single { it is SearchDetailsFragment } as SearchDetailsFragment
        // fragmentsByPosition[0] can be missing until the pager creates that page, hence the safe
        // calls.
        TestServer.waitFor { shop.fragmentsByPosition[0]?.adapter?.data?.isNotEmpty() == true }
        return activity to shop
    }

    @Test
    fun listsTheHotProductsAndEachTypeAndSortsThem() {
        val (_, shop) = shop()
        assertEquals(listOf("全部", "数码", "家居", "办公"), shop.tab)
        TestServer.waitFor { shop.mViewModel.bannerLive.value != null }
        assertEquals(2, shop.mBinding.banner.adapter.realCount)
        assertEquals("赠GP", shop.mBinding.tvGive.text.toString())
        assertEquals(listOf("Earphones", "Desk lamp"), names(shop.fragmentsByPosition[0]!!))

        // Each tap on priceLl flips the price order: the first tap reverses the hot list, and the
        // second restores it.
        tap(shop.mBinding.priceLl)
        TestServer.waitFor { names(shop.fragmentsByPosition[0]!!) == listOf("Desk lamp", "Earphones") }
        tap(shop.mBinding.priceLl)
        TestServer.waitFor { names(shop.fragmentsByPosition[0]!!) == listOf("Earphones", "Desk lamp") }

        // Selecting tab 1 creates page 1, whose list holds only that type's products.
        shop.mBinding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        TestServer.waitFor { names(shop.fragmentsByPosition[1]!!) == listOf("Earphones", "Phone case") }
    }

    @Test
    fun aProductTapOpensItsLink() {
        val (activity, shop) = shop()
        val list = shop.fragmentsByPosition[0]!!.mBinding.recyclerView
        layOut(list)
        // position 0 is the hot list's header
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://shop.example/p1", started.dataString)
    }

    @Test
    fun aPlainHttpLinkOpensAsItIs() {
        val products = TestServer.server.data.getAsJsonArray("products").deepCopy()
        // Only the first product's link becomes a plain http one, and the change is made in a deep
        // copy.
        products[0].asJsonObject.addProperty("jumpLink", "http://shop.example/p1")
        TestServer.withData("products", products) {
            val (activity, shop) = shop()
            val list = shop.fragmentsByPosition[0]!!.mBinding.recyclerView
            layOut(list)
            tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
            assertEquals("http://shop.example/p1", shadowOf(activity).nextStartedActivity.dataString)
        }
    }

    @Test
    fun aSearchPagesOnWithItsKeywordAndTypeAndRetriesAFailedPage() {
        val products = TestServer.server.data.getAsJsonArray("products")
        // Twenty-one copies of the second product, named Cable 1 to Cable 21 with type 12, which
        // is one more than a page of 20.
        val cables = (1..21).map { n -> products[1].asJsonObject.deepCopy().apply { addProperty("productName", "Cable $n"); addProperty("productType", "12") } }
        TestServer.withData("products", products.deepCopy().apply { cables.forEach(::add) }) {
            val page = shop().second.fragmentsByPosition[0]!!
            page.loadData("Cable", "12", "", "")
            // The first page holds 20 rows, so the 21st has to come from the next page.
            TestServer.waitFor { names(page).size == 20 }
            // The next page of /mall/product/list fails once and is retried before the 21st row
            // arrives.
            failThenRetryNextPage(page.mBinding.recyclerView, "/mall/product/list")
            TestServer.waitFor { names(page).size == 21 }
            // Every row matches the keyword, so no product from the hot list is mixed in.
            assertTrue(names(page).all { it.startsWith("Cable") })
        }
    }

    @Test
    fun theShopPagesKeepTheirTypesWhenRecreated() {
        signIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun shop() = screen.get().supportFragmentManager.fragments.single { it is SearchDetailsFragment } as SearchDetailsFragment
        // All four pages exist before recreate, so each of them is saved with its type.
        TestServer.waitFor { shop().fragmentsByPosition.size == 4 }
        screen.recreate()
        val shop = shop()
        TestServer.waitFor { shop.fragmentsByPosition.size == 4 && names(shop.fragmentsByPosition[1]!!).isNotEmpty() }
        // Page 0 keeps the empty type, and pages 1 to 3 keep types 11, 12 and 13, in tab order.
        assertEquals(listOf("", "11", "12", "13"), (0..3).map { shop.fragmentsByPosition[it]!!.type })
    }

    @Test
    fun anEmptyTypeShowsTheEmptyView() {
        val (_, shop) = shop()
        val page = shop.fragmentsByPosition[3]!!
        // A set recordLive means page 3's answer has arrived; with no products, the adapter's only
        // row is the empty view.
        TestServer.waitFor { page.mViewModel.recordLive.value != null }
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, page.adapter.getItemViewType(0))
    }
}
