package com.example.gdemo.home

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.CoinAssetsBean
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gdemo.bean.WithdrawConfigBean
import com.example.gdemo.bean.WithdrawInfoBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData as o41
import unnamed.request
import com.google.gson.JsonObject as sq0

class WithdrawalViewModel : BaseViewModel() {

    private val api: ApiServiceImpl by lazy { ApiServiceImpl() }

    val gnsPriceLive = o41<WithdrawConfigBean>()
    val withdrawLive = o41<String>()
    val emailLive = o41<String>() // send success
    val checkLive = o41<String>()  // "1" BT, "2" otherwise

    val coinLive = o41<CoinAssetsBean>()
    val coinRateLive = o41<WithdrawInfoBean>()

    val commonListLive = o41<List<PowerBean>>()

    /**
     * 验证钱包地址
     */
    fun checkRecAccountId(recAccountId: String, type: String, isBt: Boolean) {
        val json = sq0()
        json.addProperty("recAccountId", recAccountId)
        json.addProperty("type", type)
        request({
            api.checkRecAccountId(recAccountId, type, "0")
        }, {
                // Failure is ignored, so checkLive fires only once the address passes the server
                // check.
                checkLive.postValue(if (isBt) "1" else "2")
        }, {

        }, isShowDialog = false)
    }

    fun getAuthCode(email: String) {
        val json = sq0()
        json.addProperty("email", email)
        // The email doubles as the user name in this request.
        json.addProperty("userName", email)
        request({
            api.getAuthCode(json)
        }, {
            emailLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun getGnsRecord() {
        request({
            api.getGNSAssets("")
        }, {
            coinLive.postValue(it)
        }, {
        }, isShowDialog = false)
    }

    fun getWithdraw() {
        request({
            api.getWithdraw()
        }, {
            coinRateLive.postValue(it)
        }, {
            // Failure posts null, so observers of coinRateLive must treat null as a failed load
            // rather than skip it.
            coinRateLive.postValue(null)
        }, isShowDialog = false)
    }

    fun gnsPrice(type: String) {
        request({
            api.config(type)
        }, {
            // Each successful config load also refreshes coinLive, so both values arrive together.
            getGnsRecord()
            gnsPriceLive.postValue(it)
        }, {

        }, isShowDialog = false)
    }

    fun withdraw(amount: String, tradePwd: String, code: String, recAccountId: String, type: String) {
        val json = sq0()
        json.addProperty("amount", amount)
        json.addProperty("tradePwd", tradePwd)
        json.addProperty("code", code)
        json.addProperty("recAccountId", recAccountId)
        json.addProperty("type", type)
        request({
            api.withdraw(SignJsonObject().toSign(json))
        }, {
            // Both withdraw and withdrawCoin signal success with an empty string on this one
            // stream, so an observer cannot tell which call finished.
            withdrawLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun withdrawCoin(amount: String, password: String, code: String, walletAddress: String) {
        val json = sq0()
        json.addProperty("amount", amount)
        json.addProperty("password", password)
        json.addProperty("code", code)
        json.addProperty("walletAddress", walletAddress)
        request({
            api.coinOut(SignJsonObject().toSign(json))
        }, {
            withdrawLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun withdrawList() {
        request({
            api.withdrawList()
        }, {
            // Posts null when the response or its list is null.
            commonListLive.postValue(it?.list)
        }, {
        }, isShowDialog = false)
    }

}
