/*
 * Holds data for a mall screen: hotList fetches one page of assets and posts its list to
 * recordLive, while nameList reads this user's saved hot-search terms.
 */
package com.example.gdemo.home

import com.example.gdemo.bean.AssetsHomeBean
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import unnamed.UserManager
import unnamed.request

class MallViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }

    val recordLive = MutableLiveData<List<AssetsHomeListBean>>()


    /**
     * Read and parsed only once, on first access, from a preference key made of the user id plus
     * mallHotSearch. Later changes to that entry are not seen, and a null parse result becomes an
     * empty list.
     */
    val nameList by lazy {
        GsonUtils.fromJson<List<String>>(SPUtils.getInstance().getString(UserManager.userId + "mallHotSearch"),
                object : TypeToken<List<String?>?>() {}.type) ?: emptyList()
    }

    fun hotList(keyWord:String,pageNum:String,lng:String,lat:String) {

        // Each page holds 20 items. A failed request leaves recordLive unchanged, and a null
        // response posts null.
        request ({
            api.getAssetsList(keyWord,"",lng,lat,"20",pageNum,"0")
        }, success = { it ->
            recordLive.postValue(it?.list)

        }, error = {
        })
    }
}
