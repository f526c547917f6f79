/*
 * Shows a shop screen with a banner carousel, a tab bar of product categories over a ViewPager,
 * sort buttons and a category filter popup. Setup asks the view model for category types and
 * banners, and addObserver reacts to each result. It builds the tab titles and keys in step,
 * installs the pager adapter and wires the sort, filter and search controls. Sort state lives in
 * orderBy and orderDir and the visible page in index. reloadCurrentPage passes these to the
 * ShopFragment recorded for that index in fragmentsByPosition. The filter popup turns the checked
 * category into typeId and moves the tab bar to the matching tab.
 */
package com.example.gdemo.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.home.NoticeActivity
import com.example.gdemo.home.ShopActivity
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import unnamed.FilterAdapter
import unnamed.GridSpacingItemDecoration
import unnamed.FragmentMallShopBinding as SearchDetailsBinding
import unnamed.TabHelper as TabStyleHelper
import unnamed.UserManager
import unnamed.setThrottledClickListener
import java.util.WeakHashMap

class SearchDetailsFragment : BaseFragment<SearchDetailsBinding, SearchDetailsViewModel>(){
    /**
     * Tab titles: entry i here matches entry i in tabKey, and the size of this list is the pager's
     * page count.
     */
    var tab = mutableListOf<String>()
    var tabKey = mutableListOf<String>() // 与 tab 对应的 key（""代表全部，id 代表具体分类）
    /**
     * Created in initView; filter() reuses this one adapter each time the popup opens, so the
     * selection is kept on the PowerBean items themselves.
     */
    lateinit var filterAdapter: FilterAdapter
    /**
     * Latest category list from mallTypeLive; the popup shows these same objects, so their
     * isSelect flags are the popup's selection state.
     */
    var listBean = listOf<PowerBean>()
    /**
     * Comma-joined ids of the checked categories, or empty when none are checked.
     */
    var typeId = ""
    /**
     * Position of the page that reloadCurrentPage targets; PageChangeListener sets it when a page
     * is selected.
     */
    var index = 0
    /**
     * Filled by ShopPagerAdapter.getItem; reloadCurrentPage finds the visible page here by its position.
     */
    val fragmentsByPosition = WeakHashMap<Int, ShopFragment>()
    // 排序： "gpAmountRate" / "productPrice" / "couponDeductedCountRate"
    var orderBy: String = ""
    /**
     * Cleared by the all button; a sort button toggles it only when pressed while its field is
     * already orderBy.
     */
    var orderDir: String = ""  // "desc" / ""（未选）

    /**
     * True only while a non-empty typeId is applied; the popup's dismiss listener picks the filter
     * label colour from it.
     */
    var isFilter: Boolean = false

    /**
     * Requests categories and banners, whose results arrive through the LiveData observed in
     * addObserver; the points label inserts the user's pointName, which is null when UserManager
     * has no info.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.mallType()
        mViewModel.getBanner()
        filterAdapter = FilterAdapter()

        mBinding.tvGive.text = String.format(getString(R.string.p_3_353),UserManager.getInfo()?.pointName)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_shop
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<SearchDetailsViewModel> {
        return SearchDetailsViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()
        // Each non-null banner list rebuilds the carousel through initBanner.
        mViewModel.bannerLive.observe(this, Observer {
            if (it!=null) {
                initBanner(it)
            }
        })

        // Titles and keys are rebuilt before the adapter is created because the adapter reads them
        // for its page count, titles and page keys.
        mViewModel.mallTypeLive.observe(this) {
            if (it != null) {
                listBean = it
                // 构造 tab 与 key（"全部" = 空字符串 key）
                tab.clear()
                tabKey.clear()

                // 添加“全部”（key 为 ""）
                tab.add(getString(R.string.p_3_337))
                // An empty key means all categories, so the first page loads with no type.
                tabKey.add("")

                // 添加类型
                for (bean in it) {
                    tab.add(bean.typeName)
                    tabKey.add(bean.id)
                }

                // 设置 ViewPager
                val adapter = ShopPagerAdapter(this, childFragmentManager)
                mBinding.viewPager.adapter = adapter
                // With the limit equal to the page count, the pager instantiates every page up
                // front, so each position gets an entry in fragmentsByPosition.
                mBinding.viewPager.offscreenPageLimit = tab.size
                mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
               // Installs the sort handlers before the page listener is added, because that
               // listener resets sorting by clicking tvAll, which needs the handler set here.
               getDir()

                // 切换页面时记录下标并重置排序
                mBinding.viewPager.addOnPageChangeListener(PageChangeListener(this, mBinding))

                // 设置样式
                val stringList = mutableListOf<String>()
                tab.forEach {
                    stringList.add(it)
                }
                // Gives the tabs custom views; TabSelectionListener then switches each tab between
                // its selected and normal look.
                val helper = TabStyleHelper(requireContext(), mBinding.tabLayout, stringList)
                helper.setTextStyle(1)
                helper.setColor("#FFFFFF", "#333333")
                helper.setBg(true)
                helper.setCustomViews()
                mBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener(helper))
                mBinding.filter.setThrottledClickListener {
                    // The label turns blue as the popup opens; the popup's dismiss listener turns
                    // it back to grey if no filter is applied.
                    mBinding.tvFilter.setTextColor(Color.parseColor("#5781FE"))
                    filter()
                }
                //跳转到商场界面
                mBinding.searchLl.setThrottledClickListener {
                    startActivity(ShopActivity::class.java)
                }
            }
        }
    }
    /**
     * Reloads the page at index with the current sort; the first argument is always empty and the
     * page keeps its own type. Nothing happens if no page is recorded at index.
     */
    fun reloadCurrentPage() {
        fragmentsByPosition[index]?.let { it.loadData("", it.type, orderBy, orderDir) }
    }
    @SuppressLint("InflateParams")
    fun filter() {
        // A new view and popup are made on each call, while filterAdapter and its data are shared
        // between calls.
        val contentView =
            requireActivity().layoutInflater.inflate(R.layout.dialog_filter, null, false)
        val filterPopWindow =
            PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, WRAP_CONTENT, true)
        filterPopWindow.showAsDropDown(mBinding.tabLayout, 0, 0)
        // Touches that the content view itself receives dismiss the popup; returning false leaves
        // the event unconsumed.
        contentView.setOnTouchListener { v, event ->
            if (filterPopWindow.isShowing) filterPopWindow.dismiss()
            return@setOnTouchListener false
        }

        val reset: TextView = contentView.findViewById(R.id.reset)
        val complete: TextView = contentView.findViewById(R.id.complete)
        val view: RecyclerView = contentView.findViewById(R.id.time)
        view.adapter = filterAdapter
        view.layoutManager = GridLayoutManager(activity, 3)
        view.addItemDecoration(GridSpacingItemDecoration(3, 18, false))
        //状态
        filterAdapter.setOnItemClickListener { _, _, position ->
            for (i in filterAdapter.data) {
                i.isSelect = false
            }
            filterAdapter.data[position].isSelect = true
            filterAdapter.notifyDataSetChanged()
        }

        // With no categories the adapter keeps whatever list it already had.
        if (listBean.isNotEmpty()) {
            filterAdapter.setList(listBean)
        }
        // Reset clears the selection and the filter, then returns to the first tab, which is the
        // all page.
        reset.setThrottledClickListener {
            isFilter = false
            listBean.forEach { d ->
                d.isSelect = false
            }
            typeId = ""
            selectTab(mBinding.tabLayout, 0)
            filterPopWindow.dismiss()
        }
        // Collects the checked ids as "id," pieces and drops the trailing comma below; a checked
        // item with id "7" gives "7," and then typeId "7".
        val builder = StringBuilder()
        complete.setThrottledClickListener {
            isFilter = true
            for (i in filterAdapter.data) {
                if (i.isSelect) {
                    builder.append("${i.id},")
                }
            }
            typeId = if (builder.toString().isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1)
                builder.toString()
            } else {
                ""
            }
            if (typeId.isEmpty()) {
                mBinding.tvFilter.setTextColor(Color.parseColor("#333333"))
            }
             // Only a non-empty selection counts as a filter.
             isFilter = typeId.isNotEmpty()
            // Selections are cleared after they are read, so the next popup opens with nothing
            // checked.
            listBean.forEach { d ->
                d.isSelect = false
            }
           // Moves to the tab whose key equals typeId. With no match indexOf gives -1, which
           // selectTab ignores; an empty typeId matches the key "" and selects the all tab.
           selectTab(mBinding.tabLayout, tabKey.indexOf(typeId))
            filterPopWindow.dismiss()
        }
        // Every dismissal recolours the filter label from isFilter, so a popup closed by touch
        // leaves the label grey unless a filter is still applied.
        filterPopWindow.setOnDismissListener {
            if(isFilter){
                mBinding.tvFilter.setTextColor(Color.parseColor("#5781FE"))
            }else{
                mBinding.tvFilter.setTextColor(Color.parseColor("#333333"))
            }

        }
    }
    /**
     * Pressing the active sort again toggles orderDir between "desc" and empty, while pressing
     * another sort keeps orderDir and switches only orderBy. Example: price pressed with orderBy
     * "productPrice" and orderDir "" gives "desc" and the down icon. Pressing give next keeps
     * "desc" under orderBy "gpAmountRate". Each handler highlights its own label, resets the other
     * icons and reloads the visible page.
     */
    fun getDir(){
        val binding = mBinding
        // 全部：清除排序
        binding.tvAll.setThrottledClickListener {
            orderBy = ""
            orderDir = ""
            binding.tvAll.setTextColor(Color.parseColor("#5781FE"))
            binding.tvGive.setTextColor(Color.parseColor("#999999"))
            binding.tvPrice.setTextColor(Color.parseColor("#999999"))
            binding.tvQuan.setTextColor(Color.parseColor("#999999"))
            binding.ivGive.setImageResource(R.mipmap.ic_dir_nol)
            binding.ivPrice.setImageResource(R.mipmap.ic_dir_nol)
            binding.ivQuan.setImageResource(R.mipmap.ic_dir_nol)
            reloadCurrentPage()
        }

        // 按 gpAmountRate 排序
        binding.giveLl.setThrottledClickListener {
            if (orderBy == "gpAmountRate") {
                orderDir = if (orderDir == "desc") "" else "desc"
            }
            orderBy = "gpAmountRate"
            binding.tvAll.setTextColor(Color.parseColor("#999999"))
            binding.tvGive.setTextColor(Color.parseColor("#5781FE"))
            binding.tvPrice.setTextColor(Color.parseColor("#999999"))
            binding.tvQuan.setTextColor(Color.parseColor("#999999"))
            // The icon shows top unless orderDir is "desc".
            binding.ivGive.setImageResource(if (orderDir != "desc") R.mipmap.ic_dir_top else R.mipmap.ic_dir_down)
            binding.ivPrice.setImageResource(R.mipmap.ic_dir_nol)
            binding.ivQuan.setImageResource(R.mipmap.ic_dir_nol)
            reloadCurrentPage()
        }

        // 按价格排序
        binding.priceLl.setThrottledClickListener {
            if (orderBy == "productPrice") {
                orderDir = if (orderDir == "desc") "" else "desc"
            }
            orderBy = "productPrice"
            binding.tvAll.setTextColor(Color.parseColor("#999999"))
            binding.tvGive.setTextColor(Color.parseColor("#999999"))
            binding.tvPrice.setTextColor(Color.parseColor("#5781FE"))
            binding.tvQuan.setTextColor(Color.parseColor("#999999"))
            binding.ivGive.setImageResource(R.mipmap.ic_dir_nol)
            binding.ivPrice.setImageResource(if (orderDir != "desc") R.mipmap.ic_dir_top else R.mipmap.ic_dir_down)
            binding.ivQuan.setImageResource(R.mipmap.ic_dir_nol)
            reloadCurrentPage()
        }

        // 按 couponDeductedCountRate 排序
        binding.quanLl.setThrottledClickListener {
            if (orderBy == "couponDeductedCountRate") {
                orderDir = if (orderDir == "desc") "" else "desc"
            }
            orderBy = "couponDeductedCountRate"
            binding.tvAll.setTextColor(Color.parseColor("#999999"))
            binding.tvGive.setTextColor(Color.parseColor("#999999"))
            binding.tvPrice.setTextColor(Color.parseColor("#999999"))
            binding.tvQuan.setTextColor(Color.parseColor("#5781FE"))
            binding.ivGive.setImageResource(R.mipmap.ic_dir_nol)
            binding.ivPrice.setImageResource(R.mipmap.ic_dir_nol)
            binding.ivQuan.setImageResource(if (orderDir != "desc") R.mipmap.ic_dir_top else R.mipmap.ic_dir_down)
            reloadCurrentPage()
        }
    }
    /**
     * Ignores indexes outside the current tabs, such as -1 from a failed key lookup.
     */
    private fun selectTab(layout: TabLayout, index: Int) {
        if (index !in 0 until layout.tabCount) return
        layout.getTabAt(index)?.select()
    }
    /**
     * Click positions index into the same list that feeds the carousel adapter.
     */
    fun initBanner(list: List<com.example.gdemo.bean.Banner>) {
        val banner = mBinding.banner
        val adapter = BannerImageAdapter(list,banner)
        banner.setAdapter(adapter)
        banner.addBannerLifecycleObserver(this)

        // 点击事件
        adapter.setOnBannerListener { data, position ->
            val url = list[position].linkUrl
            // Links starting with http open through ACTION_VIEW, links starting with weixin go to
            // ShowDialog.startWeixin, and any other link opens NoticeActivity with the url; null
            // or empty links do nothing.
            if(!url.isNullOrEmpty()){
                if(url.startsWith("http")){
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW // 浏览器动作
                    intent.data = Uri.parse(url) // 设置跳转的网址
                    startActivity(intent)
                } else {
                    if(url.startsWith("weixin")){
                        ShowDialog.startWeixin(banner.context,url)
                    }else{
                        startActivity(NoticeActivity::class.java, url)
                    }
                }
            }
        }
        // The indicator follows the carousel's inner ViewPager2 with a count of list.size.
        mBinding.indicator.setViewPager(banner.viewPager2, list.size)
        banner.setLoopTime(3000)  // 轮播时间 3 秒
    }

}
