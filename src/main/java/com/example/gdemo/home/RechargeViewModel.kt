/*
 * Fetches a deposit chain address and a minimum deposit amount through the API and posts each
 * result to its own LiveData. Every call goes through request with a success handler and an error
 * handler that shows the error message in a long toast.
 */
package com.example.gdemo.home

import com.blankj.utilcode.util.ToastUtils
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request
import com.google.gson.JsonObject

class RechargeViewModel : BaseViewModel() {
    /**
     * Created on first use, then shared by both fetches.
     */
    private val api by lazy { ApiServiceImpl() }

    val addressLive = MutableLiveData<String>()

    val minLive = MutableLiveData<String>()

    // 获取用户充值链地址
    fun getUserChainAddress() {
        val json = JsonObject()
        // The request asks only for the "gsc" chain's address.
        json.addProperty("chainName", "gsc")
        request(
            {
                api.getUserChainAddress(json)
            },
            {
                // postValue lets the handler set the value from a non-main thread.
                addressLive.postValue(it)
            },
            {
                ToastUtils.showLong(it.errorMsg)
            })
    }

    // 获取充值配置: the minimum deposit that the tip shows
    fun getCharge() {
        request({ api.getCharge() }, { minLive.postValue(it.min) }, { ToastUtils.showLong(it.errorMsg) }, isShowDialog = false)
    }

}
