/*
 * Runs the withdrawal screen's server calls and hands each result to the UI through LiveData
 * fields. Every public method passes the shared `request` helper three things: an API call on the
 * lazily built `ApiServiceImpl`, a success block that posts to one LiveData, and a failure block
 * that either shows a toast, posts null or does nothing. Both withdrawal calls sign their JSON
 * body first and report success on the same `withdrawLive`. `gnsPrice` also starts `getGnsRecord`,
 * so one call refreshes both the price config and the asset data.
 */
package com.example.gdemo.home

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.CoinAssetsBean
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gdemo.bean.WithdrawConfigBean
import com.example.gdemo.bean.WithdrawInfoBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request
import com.google.gson.JsonObject

class WithdrawalViewModel : BaseViewModel() {

    /**
     * Built on first use, so one instance serves every request this ViewModel makes.
     */
    private val api: ApiServiceImpl by lazy { ApiServiceImpl() }

    val gnsPriceLive = MutableLiveData<WithdrawConfigBean>()
    val withdrawLive = MutableLiveData<String>()
    val emailLive = MutableLiveData<String>() // send success
    val checkLive = MutableLiveData<String>()  // "1" BT, "2" otherwise

    val coinLive = MutableLiveData<CoinAssetsBean>()
    val coinRateLive = MutableLiveData<WithdrawInfoBean>()

    val commonListLive = MutableLiveData<List<PowerBean>>()

    /**
     * 验证钱包地址
     */
    fun checkRecAccountId(recAccountId: String, type: String, isBt: Boolean) {
        val json = JsonObject()
        json.addProperty("recAccountId", recAccountId)
        json.addProperty("type", type)
        request({
            api.checkRecAccountId(recAccountId, type, "0")
        }, {
                // The posted value comes only from the caller's `isBt` flag, not from the
                // response; on failure nothing is posted, so observers hear back only when the
                // address passes.
                checkLive.postValue(if (isBt) "1" else "2")
        }, {

        }, isShowDialog = false)
    }

    fun getAuthCode(email: String) {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("userName", email)
        request({
            api.getAuthCode(json)
        }, {
            // Posts the server's response string unchanged, which observers treat as the send
            // succeeding.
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
            // Posting null on failure lets observers tell a failed load apart from one still
            // pending, so they must handle a null bean.
            coinRateLive.postValue(null)
        }, isShowDialog = false)
    }

    fun gnsPrice(type: String) {
        request({
            api.config(type)
        }, {
            // Starts the asset request before posting the price, so `coinLive` updates shortly
            // after `gnsPriceLive`.
            getGnsRecord()
            gnsPriceLive.postValue(it)
        }, {

        }, isShowDialog = false)
    }

    fun withdraw(amount: String, tradePwd: String, code: String, recAccountId: String, type: String) {
        val json = JsonObject()
        json.addProperty("amount", amount)
        json.addProperty("tradePwd", tradePwd)
        json.addProperty("code", code)
        json.addProperty("recAccountId", recAccountId)
        json.addProperty("type", type)
        request({
            // The JSON body is signed before sending; `withdrawCoin` signs its body the same way.
            api.withdraw(SignJsonObject().toSign(json))
        }, {
            // The empty string only signals success, and `withdrawCoin` posts the same value, so
            // observers cannot tell which withdrawal finished.
            withdrawLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun withdrawCoin(amount: String, password: String, code: String, walletAddress: String) {
        val json = JsonObject()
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
            // If the response or its list is null, null is posted rather than an empty list.
            commonListLive.postValue(it?.list)
        }, {
        }, isShowDialog = false)
    }

}
