/*
 * Runs remote calls through request and hands each result to the screen through one of its
 * LiveData fields. Each public method builds its arguments, starts a single api call, and posts a
 * successful result to its matching LiveData. On failure, the error handler either shows a toast
 * with errorMsg, posts a fallback value, or does nothing. Only the withdrawal call signs its JSON
 * body before sending it.
 */
package com.example.gdemo.me

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.CheckIDBean
import com.example.gdemo.bean.GAssetsBean
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gdemo.bean.SwapRateBean
import com.example.gdemo.bean.WithdrawConfigBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import unnamed.ApiServiceImpl
import unnamed.request

class CExchangeViewModel : BaseViewModel() {

    /**
     * Created on first use, then shared by every request in this ViewModel.
     */
    private val api by lazy { ApiServiceImpl() }

    val gnsPriceLive = MutableLiveData<WithdrawConfigBean>()
    val destoryLive = MutableLiveData<String>()
    val coinLive = MutableLiveData<GAssetsBean>()
    val swapLive = MutableLiveData<SwapRateBean>()
    val commonListLive = MutableLiveData<List<PowerBean>>()
    val emailLive = MutableLiveData<String>()
    val checkLive = MutableLiveData<CheckIDBean>()


    fun checkRecAccountId(recAccountId: String,type:String,model:String) {
        request({
            api.checkRecAccountId(recAccountId,type,model)
        }, {
            checkLive.postValue(it)
        },{
            // An errCode of 201 posts a bean of four empty strings rather than null. Observers can
            // use this to tell that case apart from every other failure.
            if(it.errCode==201){
                checkLive.postValue(CheckIDBean("","","",""))
            }else{
                checkLive.postValue(null)
            }
        }, isShowDialog = true)
    }

    fun destoryExchange(gnsNum: String, tradePwd:String, code: String,recAccountId:String,type:String,model:String,quickPayFlag:String) {
        val json = JsonObject()
        json.addProperty("amount", gnsNum)

        // Only when quickPayFlag is "0" are tradePwd and code added to the body. Any other flag
        // sends only amount, recAccountId, type, model and the flag itself.
        if(quickPayFlag=="0"){
            json.addProperty("tradePwd", tradePwd)
            json.addProperty("code",code)
        }
        json.addProperty("recAccountId",recAccountId)
        json.addProperty("type",type)
        json.addProperty("model",model)
        json.addProperty("quickPayFlag",quickPayFlag)

        request({
            api.withdrawGj(SignJsonObject().toSign(json))
        }, {
            // Posts an empty string, so observers react to the event itself, not to its value.
            destoryLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)

        })
    }


    fun getAuthCode(email: String) {
        val json = JsonObject()
        json.addProperty("email",email)
        // The same email value is sent under both keys.
        json.addProperty("userName",email)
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
            api.getAssets()
        }, {
            coinLive.postValue(it)
        }, {

        })
    }


    fun gnsPrice(type: String) {
        request({
            api.config(type)
        }, {
            gnsPriceLive.postValue(it)
        }, {

        }, isShowDialog = false)
    }


    fun swapRate() {
        request({
            api.swapRate()
        }, {
            swapLive.postValue(it)
        }, {

        })
    }

    fun withdrawList() {
        request({
            api.withdrawList()
        }, {
            // Posts null when the response or its list is null.
            commonListLive.postValue(it?.list)
        }, {}, isShowDialog = false)
    }


}
