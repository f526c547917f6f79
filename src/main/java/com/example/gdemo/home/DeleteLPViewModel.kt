/*
 * Wraps each ApiServiceImpl call in request and posts its success result to a matching LiveData
 * for observers; on failure, methods show a toast, post null, or do nothing.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.CoinAssetsBean
import com.example.gdemo.bean.SwapFeeBean
import com.example.gdemo.bean.SwapTokenBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import unnamed.request

class DeleteLPViewModel : BaseViewModel() {

    /**
     * Built on first use and shared by every request here.
     */
    private val api by lazy { ApiServiceImpl() }

    val quoteLive = MutableLiveData<String>()
    val feeLive = MutableLiveData<SwapFeeBean>()
    val removeLive = MutableLiveData<String>()
    val tokenLive = MutableLiveData<SwapTokenBean>()
    val coinLive = MutableLiveData<CoinAssetsBean>()


   //Fee rate 费率
    fun feeRate() = request({ api.feeRate() }, { feeLive.postValue(it) }, { ToastUtils.showLong(it.errorMsg) }, isShowDialog = false)

    /**
     * The failure callback is empty, so on error coinLive keeps its previous value and the user
     * sees nothing.
     */
    fun getGnsRecord() = request({ api.getGNSAssets("3") }, { coinLive.postValue(it) }, {})


    //报价
    fun quote(){

        request({ api.quote("1")},{
            quoteLive.postValue(it)
        },{
            // Posting null rather than leaving the old value lets observers clear a stale quote,
            // so they must accept null.
            quoteLive.postValue(null)
        })
    }

    fun removeLiquidity(liquidity : String ,  amountAMin:String,amountBMin:String,tradePwd : String ){
        // Values go to the server unchanged under these exact keys; nothing is validated here.
        var json =JsonObject()
        json.addProperty("liquidity",liquidity)
        json.addProperty("amountAMin",amountAMin)
        json.addProperty("amountBMin",amountBMin)
        json.addProperty("tradePwd",tradePwd)
        request({api.removeLiquidity(json)},{
            removeLive.postValue(it)
        },{
            ToastUtils.showLong(it.errorMsg)
        })
    }



    fun getTokenNum(liquidity : String ){
        request({api.getTokenNum(liquidity)},{
            tokenLive.postValue(it)
        },{
            ToastUtils.showLong(it.errorMsg)
        })

    }


}
