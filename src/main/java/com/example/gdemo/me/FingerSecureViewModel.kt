/*
 * Sends the trade password to the server inside a signed JSON body and reports a successful reply
 * on checkLive, which the activity observes.
 */
package com.example.gdemo.me

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.BaseNullBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gnsbase.kotlinextend.BaseViewModel

import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request
import com.google.gson.JsonObject

/**
 * <pre>
 * desc   : 指纹和哈得安全 页面
</pre> *
 */
class FingerSecureViewModel : BaseViewModel() {
    private val api: ApiServiceImpl by lazy { ApiServiceImpl() }
    val checkLive = MutableLiveData<BaseNullBean>()

    fun checkTradePwd(tradePwd: String) {
        val json = JsonObject().apply {
            addProperty("tradePwd", tradePwd)
        }
        // The body {"tradePwd": ...} is signed by SignJsonObject before sending; on failure only
        // errorMsg is toasted and checkLive keeps its old value.
        request({ api.checkTradePwd(SignJsonObject().toSign(json)) }, {
            checkLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }
}
