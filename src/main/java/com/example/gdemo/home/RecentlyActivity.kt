/*
 * Shows recently used malls in a four-column grid, loaded from a JSON list stored under MallList,
 * with search, drag reordering and drag-to-delete. list is the full saved list and the only
 * collection written back, while the adapter may show a filtered copy from SearchTextWatcher; for
 * that reason the drag and delete code maps adapter positions to list items. initView loads list
 * and wires up click, search and touch handling. A click calls mallInfo, and values arriving on
 * infoLive refresh the matching entry and, through a dialog, delete it or move it to the front.
 * Every change rewrites the whole list to SPUtils.
 */
package com.example.gdemo.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.gdemo.R
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import java.util.Collections
import unnamed.ActivityRecentlyBinding
import unnamed.ChineseConverter
import unnamed.ItemDragCallback
import unnamed.RecentlyAdapter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils

class RecentlyActivity : BaseActivity<ActivityRecentlyBinding,NoticeListViewModel>() {

    lateinit var recentlyAdapter: RecentlyAdapter
    /**
     * Set only while a delete runs inside onItemPosition, and checked before a delete starts.
     */
    private var removing = false
    /**
     * Full saved list of malls in display order; every change to it is written back as JSON under
     * MallList.
     */
    var list= ArrayList<AssetsHomeListBean>()

    override fun getLayoutId(): Int =R.layout.activity_recently

    override fun getVariableId(): Int = -1

    override fun getViewModelClass(): Class<NoticeListViewModel> =NoticeListViewModel::class.java

    override fun addObserver() {
        super.addObserver()
        // Each emitted mall first replaces its same-uid entry through the loop below; the dialog
        // callback then gets a text, where "-1" removes that mall and any other value moves it to
        // the front.
        mViewModel.infoLive.observe(this, Observer {
            it?.let {
                ShowDialog.recentlyDialog(this, it) { text ->
                    if (text == "-1") {
                        val index = list.indexOfFirst { o -> o.mallUid == it.mallUid }
                        list.removeAt(index)
                        SPUtils.getInstance().put("MallList", GsonUtils.toJson(list))
                        recentlyAdapter.setList(list)
                    } else {
                        // Moves the matching entry to the front: [A, B, C] with B chosen becomes
                        // [A, C] and then [B, A, C]. The return right after the change stops
                        // forEach from going on over a list it has just modified, which would
                        // throw ConcurrentModificationException.
                        list.forEach { bean ->
                            if (bean.mallUid == it.mallUid) {
                                list.remove(bean)
                                list.add(0, it)
                                SPUtils.getInstance().put("MallList", GsonUtils.toJson(list))
                                recentlyAdapter.setList(list)
                                return@recentlyDialog
                            }
                        }
                    }
                }
                // 只在列表非空時執行一次：用最新資料替換同一商場的項目
                for (item in list) {
                    val index = list.indexOfFirst { o -> o.mallUid == it.mallUid }
                    if (index != -1) {
                        // The emitted bean replaces the stored one, so later dialog actions and
                        // the saved JSON carry the latest data.
                        list[index] = it
                        SPUtils.getInstance().put("MallList", GsonUtils.toJson(list))
                        recentlyAdapter.setList(list)
                    }
                    break
                }
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        recentlyAdapter= RecentlyAdapter()
        mBinding.recyclerView.adapter=recentlyAdapter
        // The drag positions reported below are indices into the adapter's data, not into list.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this,4)

        recentlyAdapter.setOnItemClickListener { _, _, position ->
            val lat = SPUtils.getInstance().getString("lat", "")
            val lng = SPUtils.getInstance().getString("lng", "")
            // The item is read from the adapter data because after a search the adapter holds only
            // the matches, so position indexes that subset. A missing lat or lng is passed as an
            // empty string.
            val bean= recentlyAdapter.data[position]
            mViewModel.mallInfo(bean.mallUid!!, lat, lng)
        }
        // When nothing is stored (null or empty), list stays empty and the adapter and empty view
        // are not updated.
        SPUtils.getInstance().getString("MallList","").let {
            if (it.isNullOrEmpty()) return@let
            val type = MallListType().type
            val listBean = GsonUtils.fromJson<ArrayList<AssetsHomeListBean>>(it, type)
            // The parsed list replaces the initial empty one, so every later edit and save acts on
            // the loaded data.
            list = listBean
            mBinding.emptyView.visibility=if (listBean.isEmpty()) View.VISIBLE else View.GONE
            recentlyAdapter.setList(list)
        }
        mBinding.etSearch.addTextChangedListener(SearchTextWatcher(mBinding,this))
//        拖動排序，拖到刪除區域時刪除
        val callback = ItemDragCallback(object : ItemDragCallback.DragListener() {
            override fun onItemMove(
                fromPosition: Int,
                toPosition: Int
            ) {
                // Both collections are swapped, list by the items themselves, as the adapter may
                // show only a search's subset of it; the whole list is saved.
                Collections.swap(list, list.indexOf(recentlyAdapter.data[fromPosition]), list.indexOf(recentlyAdapter.data[toPosition]))
                Collections.swap(recentlyAdapter.data, fromPosition, toPosition)
                recentlyAdapter.notifyItemMoved(fromPosition, toPosition)
                SPUtils.getInstance().put("MallList", GsonUtils.toJson(list))
            }

            override fun onItemPosition(
                fromPosition: Int,
                postion: Float,
                alpha: Float,
                bool: Boolean
            ) {
                // A zero alpha hides the delete area and ends the call. The first call with a
                // nonzero alpha only shows the area and returns, so a delete can happen no earlier
                // than the next call.
                if (alpha == 0f) {
                    mBinding.deleteView.visibility = View.GONE
                    return
                } else {
                    if (mBinding.deleteView.visibility != View.VISIBLE){
                        mBinding.deleteView.visibility = View.VISIBLE
                        return
                    }
                }
                // Deletes when the dragged position is below the delete area's top edge, no delete
                // is running, fromPosition is a real index and bool is false. For example, postion
                // 900 with top 800 removes the item at fromPosition.
                if (postion > mBinding.deleteView.top && !removing && fromPosition != -1 && !bool) {
                    removing = true
                    mBinding.deleteView.alpha = 0.6f
                    if (recentlyAdapter.data.size > fromPosition) {
                        // The item is removed from the adapter data by position and from list by
                        // value, so the two stay aligned even when a search has narrowed the
                        // adapter; the whole list is then saved.
                        list.remove(recentlyAdapter.data.removeAt(fromPosition))
                        recentlyAdapter.notifyDataSetChanged()
                        SPUtils.getInstance().put("MallList", GsonUtils.toJson(list))
                        mBinding.deleteView.visibility = View.GONE
                    }
                    removing = false
                }
                // Gives feedback while dragging: alpha is 0.8 over the delete area and 1
                // elsewhere. This also overrides the 0.6 set by a delete in the same call.
                if (postion > mBinding.deleteView.top) mBinding.deleteView.alpha =
                    0.8f else mBinding.deleteView.alpha = 1f
            }
        })
        // Until the helper is attached, no drag gesture reaches the callback.
        ItemTouchHelper(callback).attachToRecyclerView(mBinding.recyclerView)

    }
//    轉為簡體中文，便於搜索比對
    fun normalizeText(text: String): String {
        // Applied to both mall names and the query, so traditional and simplified forms of the
        // same text match.
        return ChineseConverter.convertToSimplifiedChinese(text)
    }
    /**
     * Reads activity.list on every change, so it always filters the current full list.
     */
    private class SearchTextWatcher (private val binding: ActivityRecentlyBinding,private val activity: RecentlyActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let { editable ->
                if (editable.isEmpty()) {
                    binding.emptyView.visibility = if (activity.list.isEmpty()) View.VISIBLE else View.GONE
                    activity.recentlyAdapter.setList(activity.list)
                } else {
                    // A mall matches when its normalized name contains the normalized query,
                    // ignoring case; the query "mall" matches "City Mall". An empty query restores
                    // the full list instead. mallName must be non-null.
                    val filteredList = activity.list.filter { bean ->
                        activity.normalizeText(bean.mallName!!).contains(activity.normalizeText(editable.toString()), ignoreCase = true)
                    }
                    binding.emptyView.visibility = if (filteredList.isEmpty()) View.VISIBLE else View.GONE
                    activity.recentlyAdapter.setList(filteredList)
                }
            }
        }
    }

    /**
     * Supplies the type passed to GsonUtils.fromJson when MallList is read.
     */
    private class MallListType : TypeToken<ArrayList<AssetsHomeListBean>>()


}
