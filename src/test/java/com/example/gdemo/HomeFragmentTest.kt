/*
 * Robolectric tests of the home tab of MainActivity against TestServer. They cover the header's
 * tabs and price, switching tab 1 to the nearby malls, each mall row's product carousel, the
 * top-up entry, and a retry after a failed page of malls or of a mall's products. Each test opens
 * the tab by tapping llTabFour. It then reaches the header binding through the first child of the
 * adapter's header layout and waits until the first loads have answered before acting.
 */
package com.example.gdemo

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.gdemo.adapter.HomeCoinAdapter
import com.example.gdemo.fragment.HomeFragment
import com.example.gdemo.home.RechargeActivity
import com.example.gdemo.wallet.failThenRetryNextPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HomeHeaderViewBinding
import unnamed.ItemHomeListBinding
import unnamed.ProductAdapter
import androidx.databinding.DataBindingUtil

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun listsTheMallsWithTheirProductsAndOpensTheEntries() {
        val activity = launchMain()
        tap(activity.mBinding.llTabFour)
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        val malls = home.mBinding.hRv.adapter as HomeCoinAdapter
        // The header view is the first child of the adapter's header layout, and getBinding
        // returns the binding attached to it.
        val header = DataBindingUtil.getBinding<HomeHeaderViewBinding>(malls.headerLayout!!.getChildAt(0))!!
        // the recommended malls too, so that their answer can't come after the nearby ones
        TestServer.waitFor { header.tabLayout.tabCount == 4 && header.gPrice.text.contains("0.25") && home.mViewModel.recordLive.value != null }

        // Selecting tab 1 reloads the list with the nearby malls. Exactly the two seeded malls are
        // expected, in order.
        header.tabLayout.getTabAt(1)!!.select()
        TestServer.waitFor { malls.data.size == 2 }
        assertEquals(listOf("Mall 1", "Mall 2"), malls.data.map { it.mallName })
        // Without a layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layOut(home.mBinding.hRv)
        // Position 0 is the header, so position 1 is the first mall's row.
        val row = home.mBinding.hRv.findViewHolderForAdapterPosition(1)!!.itemView
        val carousel = DataBindingUtil.getBinding<ItemHomeListBinding>(row)!!.productList.adapter as ProductAdapter
        assertEquals(listOf("p1", "p2"), carousel.data.map { it.productId })

        tap(header.topUp)
        // nextStartedActivity takes the intent the tap started from the shadow's queue.
        assertEquals(RechargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedPageOfMallsOrOfAMallsProductsOffersARetry() {
        // Mall 1 gets 10 products, a full first page of its carousel
        val products = TestServer.server.data.getAsJsonArray("products")
        // Eight copies of the second product, with ids p3-more to p10-more, are added to a deep
        // copy of the array, so the server's own array stays as it was.
        val more = (3..10).map { n -> products[1].asJsonObject.deepCopy().apply { addProperty("productId", "p$n-more") } }
        TestServer.withData("products", products.deepCopy().apply { more.forEach(::add) }) {
            val activity = launchMain()
            tap(activity.mBinding.llTabFour)
            val home = activity.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
            val malls = home.mBinding.hRv.adapter as HomeCoinAdapter
            val header = DataBindingUtil.getBinding<HomeHeaderViewBinding>(malls.headerLayout!!.getChildAt(0))!!
            // Waiting for End means the first list has finished loading, so a later Fail can only
            // come from the nearby call.
            TestServer.waitFor { header.tabLayout.tabCount == 4 && malls.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

            // Inside failing, calls to this path fail, so selecting tab 1 leaves the load-more
            // status at Fail.
            TestServer.failing("/front/nearMallList") {
                header.tabLayout.getTabAt(1)!!.select()
                TestServer.waitFor { malls.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            }
            // The retry runs after failing has returned, so this call reaches the server and fills
            // in both malls.
            malls.loadMoreModule.loadMoreToLoading()
            TestServer.waitFor { malls.data.map { it.mallName } == listOf("Mall 1", "Mall 2") }

            // The row needs a layout pass before its view holder exists.
            layOut(home.mBinding.hRv)
            val row = home.mBinding.hRv.findViewHolderForAdapterPosition(1)!!.itemView
            val carousel = DataBindingUtil.getBinding<ItemHomeListBinding>(row)!!.productList
            failThenRetryNextPage(carousel, "/mall/product/displayList")
        }
    }
}
