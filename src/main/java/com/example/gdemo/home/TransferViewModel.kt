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
        val sq = JsonObject()
        sq.addProperty("email",email)
        sq.addProperty("coinId",coinId)
        sq.addProperty("exchangeAmount",exchangeAmount)
        sq.addProperty("tradePwd",tradePwd)
        sq.addProperty("code",code)
        // Only this request is signed. Success posts an empty string, so observers should treat
        // any emission as the completion signal, not read its value.
        request({ api.exchage(SignJsonObject().toSign(sq)) }, {
            exchageLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }
    fun getAuthCode(email: String){
        val sq = JsonObject()
        sq.addProperty("email",email)
        // The same email is sent as both email and userName.
        sq.addProperty("userName",email)
        request({ api.getAuthCode(sq) }, {
            emailLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }
    fun getCoinList(){
        request({ api.getCoinList() }, {
            // Posts null when the response or its list is missing. Failures are ignored and no
            // loading dialog is shown.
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
