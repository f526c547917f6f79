package com.example.gdemo

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gdemo.fragment.SearchDetailsFragment
import com.example.gdemo.fragment.ShopFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchDetailsFragmentTest {

    private fun names(page: ShopFragment) = page.adapter.data.map { it.productName }

    /** The shop tab with its "all" page (the hot list) loaded. */
    private fun shop(): Pair<MainActivity, SearchDetailsFragment> {
        val activity = launchMain()
        val shop = activity.supportFragmentManager.fragments.single { it is SearchDetailsFragment } as SearchDetailsFragment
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

        tap(shop.mBinding.priceLl)
        TestServer.waitFor { names(shop.fragmentsByPosition[0]!!) == listOf("Desk lamp", "Earphones") }
        tap(shop.mBinding.priceLl)
        TestServer.waitFor { names(shop.fragmentsByPosition[0]!!) == listOf("Earphones", "Desk lamp") }

        shop.mBinding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        TestServer.waitFor { names(shop.fragmentsByPosition[1]!!) == listOf("Earphones", "Phone case") }
    }

    @Test
    fun aProductTapOpensItsLink() {
        val (activity, shop) = shop()
        val list = shop.fragmentsByPosition[0]!!.mBinding.x
        layOut(list)
        // position 0 is the hot list's header
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://shop.example/p1", started.dataString)
    }

    @Test
    fun anEmptyTypeShowsTheEmptyView() {
        val (_, shop) = shop()
        val page = shop.fragmentsByPosition[3]!!
        TestServer.waitFor { page.mViewModel.recordLive.value != null }
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, page.adapter.getItemViewType(0))
    }
}
