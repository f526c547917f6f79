/*
 * Shows a product list that can be searched and sorted, along with a recent-search history and hot
 * keyword tags. The search button, the keyboard search action and taps on history or hot tags all
 * go through search(). search() records the term in the history, resets to page 1 and asks the
 * view model for hotList. The sort headers in getDir re-query page 1 with new orderBy/orderDir
 * values. The recordLive observer replaces or appends rows depending on pageIndex and then
 * advances it, so load-more fetches the next page of searchT with the same sort. Clearing the
 * search field switches back to the history panel.
 */
package com.example.gdemo.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.gdemo.R
import com.example.gdemo.bean.MallShopBean
import com.example.gdemo.widget.FlowLayoutManager
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityMallShopBinding as ActivityShopBinding
import unnamed.GridSpacingItemDecoration
import com.blankj.utilcode.util.GsonUtils
import unnamed.KeywordTagAdapter
import unnamed.MallShopAdapter
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import unnamed.setThrottledClickListener

class ShopActivity : BaseActivity<ActivityShopBinding, ShopViewModel>() {

    /**
     * Replaced by a new instance in initView before it is attached to rvShop, and initLoadMore
     * runs after that replacement.
     */
    private var productAdapter = MallShopAdapter()
    /**
     * Next page to request. Every search or sort tap resets it to 1, and the recordLive observer
     * increments it after each delivered page.
     */
    private var pageIndex = 1
    /**
     * Sort field passed to hotList. An empty value is the order chosen by the All header.
     */
    var orderBy = ""
    /**
     * Either empty or "desc". It is only flipped by tapping the header that is already selected.
     */
    var orderDir = ""
    var searchT = ""
    private lateinit var nearbySearchAdapter: KeywordTagAdapter
    private lateinit var hotSearchAdapter: KeywordTagAdapter

    /**
     * Acts only when the field becomes empty: it shows the history panel and hides the results.
     * Non-empty text leaves the panels alone until a search runs.
     */
    class SearchTextWatcher(private val binding: ActivityShopBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // 当EditText的内容为空时执行操作
            if (s == null || s.isEmpty()) {
                binding.llHistory.visibility = View.VISIBLE
                binding.rvShop.visibility = View.GONE
                binding.llResult.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_shop
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<ShopViewModel> {
        return ShopViewModel::class.java
    }

    /**
     * Auto load-more stays enabled even when the first page does not fill the screen, so a short
     * first page can still trigger a request for the next one.
     */
    private fun initLoadMore() {
        productAdapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more asks for searchT, the query of the shown results, not for text typed in
            // etSearch since.
            mViewModel.hotList(searchT, pageIndex.toString(), orderBy, orderDir)
        }
        productAdapter.loadMoreModule.isAutoLoadMore = true
        productAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun addObserver() {
        super.addObserver()
        // A null list is ignored and pageIndex does not move. On page 1 the list replaces the
        // rows; later pages are appended. A page of 20 rows calls loadMoreComplete and leaves
        // pageIndex at 2. A page of 7 rows calls loadMoreEnd, which stops further loading.
        mViewModel.recordLive.observe(this) {
            it?.let {
                if (pageIndex == 1) {
                    productAdapter.data.clear()
                    productAdapter.setList(it)
                } else {
                    productAdapter.addData(it)
                }
                if (it.size < 20) {
                    productAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    productAdapter.loadMoreModule.loadMoreComplete()
                }
                pageIndex++
            }
        }

        // Only the keyword text of each entry is shown as a hot-search tag. The request is made by
        // getKeyword in initView.
        mViewModel.keywordLive.observe(this){
            it?.let {
                hotSearchAdapter.setList(it.map { it.keyword })
            }
        }
    }
    /**
     * Wires the four sort headers. Each one takes the current etSearch text as the new query,
     * resets to page 1, highlights its own label and arrow, greys the others and requests results.
     */
    fun getDir(){
        mBinding.apply {
            tvAll.setThrottledClickListener{
                val query = if (etSearch.text.isNotEmpty()) {
                    mBinding.etSearch.text.toString()
                } else {
                    ""
                }
                pageIndex = 1
                searchT = query
                // All clears both sort fields, so the request carries no ordering.
                orderBy = ""
                orderDir = ""
                tvAll.setTextColor(Color.parseColor("#5781FE"))
                tvGive.setTextColor(Color.parseColor("#999999"))
                tvPrice.setTextColor(Color.parseColor("#999999"))
                tvQuan.setTextColor(Color.parseColor("#999999"))
                ivGive.setImageResource(R.mipmap.ic_dir_nol)
                ivPrice.setImageResource(R.mipmap.ic_dir_nol)
                ivQuan.setImageResource(R.mipmap.ic_dir_nol)
                mViewModel.hotList(query, pageIndex.toString(), orderBy, orderDir)
            }
            giveLl.setThrottledClickListener {
                val query = if (etSearch.text.isNotEmpty()) {
                    mBinding.etSearch.text.toString()
                } else {
                    ""
                }
                pageIndex = 1
                searchT = query
                // Only a repeat tap on the same header toggles the direction. Coming from another
                // header keeps the current orderDir. For example, from All (dir "") tapping this
                // header shows the up arrow; tapping it again sets "desc" and the down arrow; then
                // tapping price keeps "desc", so price shows the down arrow.
                if(orderBy == "gpAmountRate"){
                    orderDir = if(orderDir == "desc"){
                        ""
                    }else{
                        "desc"
                    }
                }
                orderBy = "gpAmountRate"
                tvAll.setTextColor(Color.parseColor("#999999"))
                tvGive.setTextColor(Color.parseColor("#5781FE"))
                tvPrice.setTextColor(Color.parseColor("#999999"))
                tvQuan.setTextColor(Color.parseColor("#999999"))
                ivGive.setImageResource(if(orderDir == "desc"){
                    R.mipmap.ic_dir_down
                }else{
                    R.mipmap.ic_dir_top
                })
                ivPrice.setImageResource(R.mipmap.ic_dir_nol)
                ivQuan.setImageResource(R.mipmap.ic_dir_nol)
                mViewModel.hotList(query, pageIndex.toString(), orderBy, orderDir)
            }
            priceLl.setThrottledClickListener {
                val query = if (etSearch.text.isNotEmpty()) {
                    mBinding.etSearch.text.toString()
                } else {
                    ""
                }
                pageIndex = 1
                searchT = query
                if(orderBy == "productPrice"){
                    orderDir = if(orderDir == "desc"){
                        ""
                    }else{
                        "desc"
                    }
                }
                orderBy = "productPrice"
                tvAll.setTextColor(Color.parseColor("#999999"))
                tvGive.setTextColor(Color.parseColor("#999999"))
                tvPrice.setTextColor(Color.parseColor("#5781FE"))
                tvQuan.setTextColor(Color.parseColor("#999999"))
                ivGive.setImageResource(R.mipmap.ic_dir_nol)
                ivPrice.setImageResource(if(orderDir == "desc"){
                    R.mipmap.ic_dir_down
                }else{
                    R.mipmap.ic_dir_top
                })
                ivQuan.setImageResource(R.mipmap.ic_dir_nol)
                mViewModel.hotList(query, pageIndex.toString(), orderBy, orderDir)
            }
            quanLl.setThrottledClickListener {
                val query = if (etSearch.text.isNotEmpty()) {
                    mBinding.etSearch.text.toString()
                } else {
                    ""
                }
                pageIndex = 1
                searchT = query
                if(orderBy == "couponDeductedCountRate"){
                    orderDir = if(orderDir == "desc"){
                        ""
                    }else{
                        "desc"
                    }
                }
                orderBy = "couponDeductedCountRate"
                tvAll.setTextColor(Color.parseColor("#999999"))
                tvGive.setTextColor(Color.parseColor("#999999"))
                tvPrice.setTextColor(Color.parseColor("#999999"))
                tvQuan.setTextColor(Color.parseColor("#5781FE"))
                ivGive.setImageResource(R.mipmap.ic_dir_nol)
                ivPrice.setImageResource(R.mipmap.ic_dir_nol)
                ivQuan.setImageResource(if(orderDir == "desc"){
                    R.mipmap.ic_dir_down
                }else{
                    R.mipmap.ic_dir_top
                })
                mViewModel.hotList(query, pageIndex.toString(), orderBy, orderDir)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            nearbySearchAdapter = KeywordTagAdapter()
            hotSearchAdapter = KeywordTagAdapter()
            rvNearbySearch.adapter = nearbySearchAdapter
            rvNearbySearch.layoutManager = FlowLayoutManager()
            rvHotSearch.adapter = hotSearchAdapter
            rvHotSearch.layoutManager = FlowLayoutManager()
            // The label is filled with the point name of the user info returned by
            // UserManager.getInfo(true).
            tvGive.text = String.format(getString(R.string.p_3_353), UserManager.getInfo(true)?.pointName)
            productAdapter = MallShopAdapter()
            rvShop.adapter = productAdapter
            rvShop.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvShop.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    resources.getDimensionPixelSize(R.dimen.dp_8),
                    true
                )
            )
            productAdapter.setEmptyView(R.layout.item_null)
            back.setThrottledClickListener {
                finish()
            }
            // When jumpLink is null or empty, the item's qrImg is shown in a dialog and nothing is
            // opened.
            productAdapter.setOnItemClickListener { adapter, view, position ->
                if((productAdapter.data[position].jumpLink ?: "").isEmpty()){
                    ShowDialog.showImage((productAdapter.data[position].qrImg ?:""),this@ShopActivity)
                    return@setOnItemClickListener
                }
                val shopAdapterBean: MallShopBean = productAdapter.data[position]
                val intent = Intent(Intent.ACTION_VIEW)
                var uri = productAdapter.data[position].jumpLink
                if (uri!!.startsWith("weixin")) {
                    intent.setPackage("com.tencent.mm")
                } else if (!uri.startsWith("https://") && !uri.startsWith("http://")) {
                    uri = uri.let { "https://$it" }
                }
                // If any of appletId, productId or productJumpLink is missing, the link is opened
                // with ACTION_VIEW. Otherwise the link is not used, and a URL built by
                // UserManager.getProductUrl is passed to ShowDialog.startWeixin.
                if (shopAdapterBean.appletId.isNullOrEmpty() || shopAdapterBean.productId.isNullOrEmpty() || shopAdapterBean.productJumpLink.isNullOrEmpty()) {
                    intent.data = Uri.parse(uri)
                    startActivity(intent)
                } else {
                    val productUrl = UserManager.getProductUrl(
                        shopAdapterBean.appletId,
                        shopAdapterBean.productJumpLink,
                        shopAdapterBean.productId
                    );
                    ShowDialog.startWeixin(this@ShopActivity, productUrl)
                }
            }
            mViewModel.getKeyword()
            initLoadMore()
            // The keyboard search action goes through the search button's click handler, so it
            // takes the same path as a tap.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    search.callOnClick()
                    true
                } else {
                    false
                }
            }
            search.setThrottledClickListener {
                val text = if (etSearch.text.isNotEmpty()) {
                    etSearch.text.toString()
                } else {
                    ""
                }
                search(text)
            }
            etSearch.addTextChangedListener(SearchTextWatcher(this))
            // Does nothing when the history is empty. The list and the stored "hotSearch" entry
            // are cleared only in the dialog's confirm callback.
            clear.setThrottledClickListener {
                if (nearbySearchAdapter.data.size > 0) {
                    ShowDialog.tipsDialog(
                        this@ShopActivity,
                        getString(R.string.p_3_152),
                        getString(R.string.p_3_348)
                    ) {
                        nearbySearchAdapter.data.clear()
                        nearbySearchAdapter.notifyDataSetChanged()
                        SPUtils.getInstance().remove(UserManager.getUserId() + "hotSearch");
                    }
                }
            }
            // The history tags start from the view model's nameList. From then on, only search()
            // and the clear dialog change them.
            nearbySearchAdapter.setList(mViewModel.nameList)
            // The size check guards the index before the tag text is read.
            nearbySearchAdapter.setOnItemClickListener { adapter, view, position ->
                if (nearbySearchAdapter.data.size > position) {
                    search(nearbySearchAdapter.data[position])
                }
            }
            hotSearchAdapter.setOnItemClickListener { adapter, view, position ->
                if (hotSearchAdapter.data.size > position) {
                    search(hotSearchAdapter.data[position])
                }
            }
            getDir()
        }
    }

    /**
     * An empty term returns at once, with no history change and no request. The current
     * orderBy/orderDir are kept, so a new search uses the sort that is already selected.
     */
    fun search(searchText: String){
        mBinding.apply {
            if(searchText.isEmpty()) {
                return@apply
            }
            // Setting the text fires SearchTextWatcher. The text is non-empty here, so the watcher
            // leaves the panels unchanged.
            etSearch.setText(searchText)
            if (!TextUtils.isEmpty(searchText)) {
                // A repeated term is moved to the front instead of appearing twice. With 20
                // entries, adding a new term makes 21, and the last (oldest) entry is dropped.
                if (nearbySearchAdapter.data.contains(searchText)) {
                    nearbySearchAdapter.remove(searchText)
                }
                nearbySearchAdapter.addData(0, searchText)
                if (nearbySearchAdapter.data.size > 20) {
                    nearbySearchAdapter.removeAt(nearbySearchAdapter.data.size - 1)
                }
                // The whole list is stored as JSON under the user id followed by "hotSearch". This
                // is the same key the clear dialog removes.
                SPUtils.getInstance().put(
                    UserManager.getUserId() + "hotSearch",
                    GsonUtils.toJson(nearbySearchAdapter.data)
                )
            }
            pageIndex = 1
            llHistory.visibility = View.GONE
            rvShop.visibility = View.VISIBLE
            llResult.visibility = View.VISIBLE
            // searchT is set here so that later load-more requests use this term even if etSearch
            // is edited afterwards.
            searchT = searchText
            mViewModel.hotList(searchText, pageIndex.toString(), orderBy, orderDir)
        }

    }

}
