/*
 * Fetches currency-type and asset data through the API and posts each success to its own LiveData
 * for the screen to observe.
 */
package com.example.gdemo.home

import com.example.gdemo.bean.CoinAssetsBean
import com.example.gdemo.bean.PowerBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class WalletDetailsViewModel:BaseViewModel() {

    private val api by lazy{ ApiServiceImpl() }

    val coinLive = MutableLiveData<CoinAssetsBean>()

    val currencyTypeLive = MutableLiveData<List<PowerBean>>()

    fun getCurrencyType(){
        // The third lambda passed to request is empty, so nothing here handles that path.
        // postValue lets the result be set from a background thread.
        request({
            api.currencyType("gns")
        },{
            currencyTypeLive.postValue(it)
        },{})
    }


    fun getGnsRecord(coinId:String){
        request({
            api.getGNSAssets(coinId)
        },{
            coinLive.postValue(it)
        },{})
    }
}
