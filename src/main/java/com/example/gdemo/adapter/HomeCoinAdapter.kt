/*
 * Binds each AssetsHomeListBean to a data-bound row with logo, names, an optional
 * distance-and-address line, a star rating and a nested horizontal product list. Each bind with
 * products builds a fresh ProductAdapter and fills it with item.products. It also attaches a
 * load-more listener that pages further products through viewModel.displayList, using shopId and
 * the adapter's pageNum. Tapping a product opens a product URL, the row's jumpLink or a QR image
 * dialog, in that order of preference.
 */
package com.example.gdemo.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.fragment.HomeFragment
import com.example.gdemo.fragment.HomeViewModel
import com.example.gdemo.widget.ShowDialog

import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.ImageLoader
import unnamed.ItemHomeListBinding as ItemHomeCoinBinding
import unnamed.LoadMoreView
import unnamed.ProductAdapter
import unnamed.UserManager

class HomeCoinAdapter( val viewModel: HomeViewModel,val activity: FragmentActivity): BaseQuickAdapter<AssetsHomeListBean, BaseDataBindingHolder<ItemHomeCoinBinding>>(R.layout.item_home_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeCoinBinding>,item: AssetsHomeListBean) {
        holder.dataBinding?.run {
            ImageLoader.loader(context,item.logo.orEmpty(),avatar)
            mallName.text=item.mallName
            szDesc.text=item.szDesc
            platformEntrance.text=item.platformEntrance

            // Any mallModel other than "0" counts as horizontal; the flag drives both the distance
            // line and the divider at the end.
            val isHorizontal =!item.mallModel.equals("0")


            // Only horizontal rows write the address field.
            if (isHorizontal) {

                // Built before the empty check; e.g. distance "1.2km" becomes "1.2km" plus the
                // from string, and that whole length is the span range used below.
                val distanceText = item.distance + context.getString(R.string.from)
                // An empty or null distance shows the plain address.
                if (item.distance.isNullOrEmpty()){
                    address.text=item.address
                }else {
                    val fullText = "$distanceText | ${item.address}"
                    val spannable = SpannableString(fullText)

                    // Both spans cover indices 0 to distanceText.length, so only the distance
                    // prefix is bold and dark, not the " | address" part.
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD), 0, distanceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val dayColor = Color.parseColor("#333333")
                    spannable.setSpan(
                        ForegroundColorSpan(dayColor), 0, distanceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    address.text=spannable
                }
            }


            // Only a missing, empty or exactly "0.0" score hides the score block; "0" or "0.00"
            // would still show.
            if(item.sumScore.isNullOrEmpty()||item.sumScore=="0.0"){
                scoreView.visibility= View.GONE
            }else{
                ratingBar.rating=normalizeRating(item.sumScore)
                scoreText.text=item.sumScore+context.getString(R.string.points)
                scoreView.visibility=View.VISIBLE
            }

            if (item.products.isNullOrEmpty()){
                    productList.visibility=View.GONE
            }else{

                val adapter = ProductAdapter()
                productList.adapter = adapter
                val layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                productList.layoutManager = layoutManager

                adapter.loadMoreModule.loadMoreView = LoadMoreView()
                adapter.setList(item.products)
                // A first page under 10 products means there is nothing more to fetch, so paging
                // is ended at once with the end view kept.
                if (item.products.size<10)
                    adapter.loadMoreModule.loadMoreEnd(false)

                // Throws if shopId is null while products are present.
                initProductLoadMore(adapter,item.shopId!!)

                adapter.setOnItemClickListener { adapters, view, position ->
                    HomeFragment().putList(item)
                    val product = adapter.data[position]
                    // The product URL needs appletId, productId and productJumpLink all non-empty;
                    // otherwise jumpLink is tried, then the QR image, with an empty string when
                    // qrImg is null.
                    if (item.appletId.isNullOrEmpty()||product.productId.isNullOrEmpty()||item.productJumpLink.isNullOrEmpty()){
                        if (item.jumpLink.isNullOrEmpty()){
                            ShowDialog.showImage(item.qrImg?:"",activity)
                        }else{
                            ShowDialog.startWeixin(context,item.jumpLink)
                        }

                    }else {
                        val productUrl = UserManager.getProductUrl(
                            item.appletId, item.productJumpLink,
                            product.productId
                        )
                        ShowDialog.startWeixin(context, productUrl)
                    }
                }
                productList.visibility=View.VISIBLE
            }
            divider.visibility=getVis(isHorizontal)
        }
    }

    fun getVis(visible:Boolean):Int{
        return if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Cuts the score down to a multiple of 0.5 and clamps it to 0–5: "3.7" gives 7.4, truncated to
     * 7, so 3.5; "6" gives 5; unparsable text gives 0.
     */
    private fun normalizeRating(scoreStr: String?): Float {
        if (scoreStr.isNullOrEmpty()) return 0f
        val score = scoreStr.toFloatOrNull() ?: return 0f

        val rounded = (score * 2).toInt() / 2f // 向零截断到0.5的倍数
        return rounded.coerceIn(0f, 5f)
    }

    private fun initProductLoadMore( adapter: ProductAdapter,shopId:String) {
        // pageNum is read each time a load fires; a reply of 10 or more items completes and
        // advances it, while a shorter reply, such as 7 items, ends paging.
        adapter.loadMoreModule.setOnLoadMoreListener {
            val pageNum = adapter.pageNum
            viewModel.displayList(
                shopId,
                pageNum.toString()
            ) { pr ->
                if (pr!=null) {
                    adapter.addData(pr.list)
                    if (pr.list.size < 10)
                        adapter.loadMoreModule.loadMoreEnd(false)
                    else {
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.incrementPage()
                    }
                }else{
                    // A failed request (null) shows the retry row for the same page.
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }

    }

}
