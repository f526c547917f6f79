/*
 * Exposes two server requests to a screen through LiveData. ratingAdd packs six string fields into
 * a JSON body; on success it posts "1" to ratingLive, and on failure it shows the error message in
 * a long toast. withdrawList posts the returned list to commonListLive and ignores failures.
 */
package com.example.gdemo.me

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.PowerBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import unnamed.request

class RatingViewModel : BaseViewModel() {
    /**
     * Created on first use and shared by both requests.
     */
    private val api by lazy { ApiServiceImpl() }
    val commonListLive: MutableLiveData<List<PowerBean>> = MutableLiveData()
    val ratingLive: MutableLiveData<String> = MutableLiveData()
    fun ratingAdd(
        platformCode: String,
        deliverySpeed: String,
        serviceAttitude: String,
        productQuality: String,
        content: String,
        orderNo: String) {
        val jBody = JsonObject()
        jBody.addProperty("platformCode", platformCode)
        jBody.addProperty("deliverySpeed", deliverySpeed)
        jBody.addProperty("serviceAttitude", serviceAttitude)
        jBody.addProperty("productQuality", productQuality)
        jBody.addProperty("content", content)
        jBody.addProperty("orderNo", orderNo)
        // isShowDialog = false is passed here and in withdrawList.
        request({ api.ratingAdd(jBody) }, {
            ratingLive.postValue("1")
        }, {
            ToastUtils.showLong(it.errorMsg)
        }, isShowDialog = false)
    }

    fun withdrawList() {
        request({ api.withdrawList() }, {
            // it is nullable, so a missing response or list posts null, and observers must accept
            // that.
            commonListLive.postValue(it?.list)
        }, {}, isShowDialog = false)
    }
}
