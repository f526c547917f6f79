/*
 * Loads the data for the "me" screen. Each public method runs one ApiServiceImpl call through
 * request and posts the result to its own LiveData, so callers observe coinLive, assetsLive,
 * exLive or userLive and trigger the matching fetch. The methods share only the lazily built api
 * and do not depend on each other's call order.
 */
package com.example.gdemo.fragment

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.CoinAssetsBean
import com.example.gdemo.bean.ExplanationBean
import com.example.gdemo.bean.GAssetsBean
import com.example.gdemo.bean.UserInfoBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import androidx.lifecycle.MutableLiveData
import unnamed.request

class MeViewModel : BaseViewModel() {

    /**
     * Built on the first fetch, then reused by all four methods.
     */
    private val api by lazy { ApiServiceImpl() }

    val userLive = MutableLiveData<String>()

    val coinLive = MutableLiveData<CoinAssetsBean>()
    val assetsLive = MutableLiveData<GAssetsBean>()
    val exLive = MutableLiveData<List<ExplanationBean>>()

    /**
     * @Desc 获取说明文字
     */
    fun getExplanationWord() {
        request(
            {
                api.getExplanationWord()
            },
            {
                exLive.postValue(it)
            }, {


            })
    }

    /**
     * @Desc 我的：GNS资产
     */
    fun getGnsRecord() {
        request(
            {
                api.getGNSAssets("")
            },
            {
                coinLive.postValue(it)
            }, {


            })
    }

    /**
     * @Desc 我的：资产
     */
    fun getAssets() {
        request(
            {
                api.getAssets()
            },
            {
                assetsLive.postValue(it)
            }, {


            })
    }

    /**
     * @Desc 获取用户信息
     */
    fun getUserInfo() {
        request(
            {
                api.getUserInfo()
            },
            {

                // Saved under a key that puts the id before "userBean", so id 42 gives
                // "42userBean"; a null bean gives "nulluserBean".
                it.let { bean ->
                    SPUtils.getInstance().put(
                        "" + bean?.id + "userBean",
                        GsonUtils.toJson(bean)
                    )
                }
                // Only an empty string is posted, so userLive signals that the profile was stored
                // rather than carrying it.
                userLive.postValue("")
            },
            {
                // Only this fetch reports failures; the other three pass an empty error handler.
                ToastUtils.showLong(it.errorMsg)
            })
    }

}
