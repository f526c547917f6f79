/*
 * Loads search keywords and 20-item pages of products through the API and posts each success
 * result to its LiveData; the failure callbacks post nothing, so observers keep their last value.
 * It also reads the stored hot-search list.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.KeywordBean
import com.example.gdemo.bean.MallShopBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import com.google.gson.reflect.TypeToken
import unnamed.request

class ShopViewModel : BaseViewModel() {

    private val api by lazy { ApiServiceImpl() }

    val recordLive = MutableLiveData<List<MallShopBean>>()
    val keywordLive = MutableLiveData<List<KeywordBean>>()

    fun getKeyword() {
        request({api.getKeyword()}, {keywordLive.postValue(it)},{})
    }

    // 当前用户保存的热门搜索词
    val nameList by lazy {
        // Reads the value stored under the user id joined with "hotSearch" only on first access,
        // so later saves are not seen by this instance; a null parse becomes an empty list.
        GsonUtils.fromJson<List<String>>(
            SPUtils.getInstance().getString(UserManager.userId+"hotSearch"),
            object : TypeToken<List<String>>() {}.type
        ) ?: emptyList()
    }

    fun hotList(
        keyWord: String, pageNum: String,
        orderBy: String, orderDir: String
    ){

        request({api.productList(keyWord,"20",pageNum,"",orderBy,orderDir)}, { recordLive.postValue(it?.list)},{})
    }
}
