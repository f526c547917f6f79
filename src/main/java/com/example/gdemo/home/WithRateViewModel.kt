/*
 * Runs three network requests through the shared request helper and publishes each successful
 * result to its own LiveData for the screen to observe. changeXfqRate builds a signed body whose
 * amount field depends on type, and its result goes to withRateLive. getAuthCode sends an unsigned
 * body and posts the reply to emailLive. gnsPrice posts the config list to gnsPriceLive; unlike
 * the other two, it shows no toast when the request fails.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.SignJsonObject
import com.example.gdemo.bean.XfqRateBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import kotlin.collections.List
import unnamed.ApiServiceImpl
import unnamed.request

class WithRateViewModel: BaseViewModel() {
    /**
     * Created on the first request, then shared by all three calls.
     */
    private val api by lazy { ApiServiceImpl() }

    //邮箱验证码
    val emailLive: MutableLiveData<String> = MutableLiveData()

    val withRateLive: MutableLiveData<String> = MutableLiveData()

    val gnsPriceLive: MutableLiveData<List<XfqRateBean>> = MutableLiveData()
    fun changeXfqRate(discountRate:String,type: String,price:String,code: String,tradePassword:String){
        val requestMap = JsonObject()
        requestMap.addProperty("type", type)
        // Type "1" sends only discountRate and any other type sends only price, so type "2" with
        // price "5" gives {"type":"2","price":"5","code":…,"tradePassword":…}.
        if (type == "1") {
            requestMap.addProperty("discountRate", discountRate)
        } else {
            requestMap.addProperty("price", price)
        }
        requestMap.addProperty("code", code)
        requestMap.addProperty("tradePassword", tradePassword)
        // Only this body passes through SignJsonObject().toSign before sending.
        request({ api.changeXfqRate(SignJsonObject().toSign(requestMap)) },
            { withRateLive.postValue(it)},
            {
                ToastUtils.showLong(it.errorMsg)
            })

    }
    fun getAuthCode(email:String){
        val requestMap = JsonObject()
        requestMap.addProperty("email",email)
        request({ api.getAuthCode(requestMap) },{
                emailLive.postValue(it)
        },{
            ToastUtils.showLong(it.errorMsg)
        })

    }

    fun gnsPrice(type:String){
        // The error callback is empty, so after a failure gnsPriceLive keeps its previous value
        // and the user sees no message.
        request({api.getXfqRateConfig(type)},{
            gnsPriceLive.postValue(it)
        },{

        })

    }
}
