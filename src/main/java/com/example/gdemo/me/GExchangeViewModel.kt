/*
 * Wraps exchange-screen API calls. Each method sends one request through the shared api and posts
 * the result to its own LiveData for a screen to observe. getAmountOut and quote post null on
 * failure, so observers receive an empty value instead of keeping the previous one. swapGj builds
 * a JSON body, signs it and shows failures as a toast.
 */
package com.example.gdemo.me

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.GAssetsBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gdemo.bean.SwapFeeBean
import com.example.gdemo.bean.WithdrawConfigBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request
import com.google.gson.JsonObject

class GExchangeViewModel : BaseViewModel() {
    val gnsPriceLive = MutableLiveData<WithdrawConfigBean>()
    val destoryLive = MutableLiveData<String>()
    val coinLive = MutableLiveData<GAssetsBean>()
    val swapLive = MutableLiveData<String>()
    val amountLive = MutableLiveData<SwapFeeBean>()
    val quoteLive = MutableLiveData<String>()
    val feeLive = MutableLiveData<SwapFeeBean>()

    /**
     * Created on first use, then reused by every request in this view model.
     */
    private val api by lazy { ApiServiceImpl() }

    fun feeRate() {
        request(
            { api.feeRate() },
            {
                feeLive.postValue(it)
            },
            {},
            isShowDialog = false
        )
    }

    /**
     * On failure amountLive receives null, so an observer can tell a failed estimate from the last
     * good one.
     */
    fun getAmountOut(amountIn: String, path: String) {
        request(
            { api.getAmountOut(amountIn, path) },
            {
                amountLive.postValue(it)
            },
            {
                amountLive.postValue(null)
            },
            isShowDialog = false
        )
    }

    fun getGnsRecord() {
        request(
            { api.getAssets() },
            {
                coinLive.postValue(it)
            },
            {}
        )
    }

    fun quote() {
        request(
            { api.quote("1") },
            {
                quoteLive.postValue(it)
            },
            {
                quoteLive.postValue(null)
            },
            isShowDialog = false
        )
    }

    fun swapGj(amountIn: String, amountOutMin: String, tokenPath: String, tradePwd: String) {
        val json = JsonObject()
        json.addProperty("amountIn", amountIn)
        json.addProperty("amountOutMin", amountOutMin)
        json.addProperty("tokenPath", tokenPath)
        json.addProperty("tradePwd", tradePwd)
        // An empty trade password still sends an empty tradePwd, plus quickPayFlag "1"; a
        // non-empty password sends no quickPayFlag.
        if (tradePwd.isEmpty()) json.addProperty("quickPayFlag", "1")
        request(
            { api.swap(SignJsonObject().toSign(json)) },
            {
                swapLive.postValue(it)
            },
            {
                // Unlike the other calls, a failure here is only shown as a long toast; swapLive
                // is not touched.
                ToastUtils.showLong(it.errorMsg)
            }
        )
    }
}
