/*
 * Wraps exchange, auth-code, coin-list and asset calls in the shared request helper and posts each
 * success into its own LiveData for the screen to observe. Exchange and auth-code failures show a
 * long toast of errorMsg. The coin-list and asset calls pass empty failure handlers.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.CoinAssetsBean
import com.example.gdemo.bean.CoinListBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import unnamed.request

class TransferViewModel : BaseViewModel() {
    private val api by lazy {
        ApiServiceImpl()
    }

    val coinLive = MutableLiveData<List<CoinListBean>>()
    val exchageLive = MutableLiveData<String>()
    val coinNumLive = MutableLiveData<CoinAssetsBean>()
    val emailLive = MutableLiveData<String>()
    fun exchage(email: String, coinId: String, exchangeAmount: String, tradePwd: String, code: String){
        val json = JsonObject()
        json.addProperty("email",email)
        json.addProperty("coinId",coinId)
        json.addProperty("exchangeAmount",exchangeAmount)
        json.addProperty("tradePwd",tradePwd)
        json.addProperty("code",code)
        // Only this payload goes through SignJsonObject.toSign before sending; getAuthCode below
        // sends its JSON as built.
        request({ api.exchage(SignJsonObject().toSign(json)) }, {
            // The posted empty string is only a completion signal, so observers should react to
            // the emission rather than its value.
            exchageLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }
    fun getAuthCode(email: String){
        val json = JsonObject()
        json.addProperty("email",email)
        json.addProperty("userName",email)
        request({ api.getAuthCode(json) }, {
            emailLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }
    fun getCoinList(){
        request({ api.getCoinList() }, {
            coinLive.postValue(it?.list)
        }, {

        }, isShowDialog = false)
    }

    fun getGnsRecord(coinId: String){
        request({ api.getGNSAssets(coinId) }, {
            coinNumLive.postValue(it)
        }, {

        })
    }
}
