/*
 * Shows a searchable, indexed list of PowerBean entries that arrives as a JSON array in the "list"
 * extra, and returns the tapped entry to the caller. The same parsed list feeds the adapter, the
 * SuspensionDecoration and the index bar. A TextWatcher on the search box swaps the adapter's data
 * for a filtered copy or for the full list. Item clicks read from the adapter's current data, so
 * they follow whatever filter is applied.
 */
package com.example.gdemo.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean
import com.example.gnsbase.base.BaseActivity
import unnamed.CountryActivityBinding as ActivityCountryBinding
import unnamed.ChineseConverter
import unnamed.CountryAdapter
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import unnamed.DefaultViewModel
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import unnamed.setThrottledClickListener

class CountryActivity : BaseActivity<ActivityCountryBinding, DefaultViewModel>(), OnItemClickListener {

    lateinit var mDecoration: SuspensionDecoration
    lateinit var mManager: LinearLayoutManager
    var adapter = CountryAdapter()

    /**
     * Null and empty input both become "", so an entry with a null name never matches a non-empty
     * query.
     */
    private fun normalizeText(s: String?): String {
        if (s.isNullOrEmpty()) return ""
        return ChineseConverter.convertToSimplifiedChinese(s)
    }
    override fun addObserver() {
        super.addObserver()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = mManager
        // Closing through this view finishes without calling setResult.
        mBinding.fl.setThrottledClickListener {
            finish()
        }

        mBinding.indexBar.setNeedRealIndex(false).setmLayoutManager(mManager)
        adapter.setOnItemClickListener(this)
        // The TypeToken keeps the generic element type, so Gson builds PowerBean objects rather
        // than maps.
        val powerBeans: List<PowerBean> = GsonUtils.fromJson(intent.getStringExtra("list"),
            object : TypeToken<List<PowerBean>>() {}.type)
        mDecoration = SuspensionDecoration(this, powerBeans)
        mBinding.recyclerView.addItemDecoration(mDecoration)
        mBinding.indexBar.setmSourceDatas(powerBeans).invalidate()
        adapter.setList(powerBeans)
        mDecoration.setmDatas(powerBeans)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty query restores the full parsed list.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        adapter.setList(powerBeans)
                    } else {
                        // Each name and the query are normalized the same way and then compared
                        // case-insensitively with contains. For example, the query "ab" keeps the
                        // name "CAB".
                        val filterList = powerBeans.filter {
                            normalizeText(it.name).contains(normalizeText(s.toString()), ignoreCase = true)
                        }
                        adapter.setList(filterList)
                    }
                }
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.country_activity
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<DefaultViewModel> {
        return DefaultViewModel::class.java
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val intent = Intent()
        // this.adapter is the field, because the parameter named adapter shadows it. Its data is
        // the list last passed to setList, so after filtering the position indexes the filtered
        // list.
        intent.putExtra("name", this.adapter.data[position].name)
        intent.putExtra("code", this.adapter.data[position].value)
        // The caller has to check for result code 5 and read the "name" and "code" extras.
        setResult(5, intent)
        finish()
    }
}
