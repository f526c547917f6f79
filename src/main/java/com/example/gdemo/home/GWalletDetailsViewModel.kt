/*
 * Holds the two LiveData fields that GWalletDetailsActivity observes and fills them through
 * request calls on a lazily created ApiServiceImpl. Results are posted with postValue, so they can
 * be delivered from a background thread.
 */
package com.example.gdemo.home

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.GAssetsBean
import com.example.gdemo.bean.PowerBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class GWalletDetailsViewModel: BaseViewModel() {
    private val api by lazy {
        ApiServiceImpl()
    }
    val coinLive =MutableLiveData<GAssetsBean>()
    val currencyTypeLive =MutableLiveData<List<PowerBean>>()

    /**
     * Requests currency types with the fixed "gj" argument. On error the message is shown as a
     * long toast and currencyTypeLive keeps its previous value.
     */
    fun getCurrencyType() {
        request(block = {
            api.currencyType("gj")
        }, success = {
            currencyTypeLive.postValue(it)
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        })

    }

    /**
     * Errors are ignored here, so coinLive keeps its last value.
     */
    fun getGnsRecord() {
        request(block = {
            api.getAssets()
        }, success = {
            coinLive.postValue(it)
        }, error = {
        })
    }


}
