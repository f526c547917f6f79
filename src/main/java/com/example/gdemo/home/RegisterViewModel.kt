/*
 * Drives an account sign-up flow against ApiServiceImpl: checking an account, emailing a code,
 * loading and accepting ecological terms, registering, then loading the user profile. Each public
 * method packs its arguments into a JsonObject and passes request a call, a success block and a
 * failure block. On success the result is posted to a LiveData the screen can observe. On failure
 * the server's error message is shown as a long toast. A successful register chains into
 * getUserInfo, and it is getUserInfo's success that posts registerLive.
 */
package com.example.gdemo.home

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.AgreeBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import unnamed.request

class RegisterViewModel : BaseViewModel() {

    /**
     * Built once, on first use by any request.
     */
    private val api: ApiServiceImpl by lazy {
        ApiServiceImpl()
    }

    //邮件发送成功
    val emailLive = MutableLiveData<String>()

    //注册成功
    val registerLive = MutableLiveData<String>()

    //make success
    val makeLive = MutableLiveData<String>()

    //生态条款
    val ecologicalLive = MutableLiveData<AgreeBean>()

    //校验帐号
    val ckLive = MutableLiveData<String>()


    fun checkAccount(email: String) {
        var json = JsonObject()
        json.addProperty("account", email)
        request({
            api.checkAccount2(json)
        }, {
            ckLive.postValue(it)
        }, {
            // Unlike the other calls, an empty error message shows no toast here.
            if (it.errorMsg.isNotEmpty()) {
                ToastUtils.showLong(it.errorMsg)
            }
        })
    }

    fun getAuthCode(email: String) {
        var json = JsonObject()
        json.addProperty("email", email)
        request({
            api.getAuthCode(json)
        }, {
            emailLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }


    fun getEcologicalContent() {
        request({
            api.getEcologicalContent()
        }, {
            ecologicalLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }


    fun getUserInfo() {
        request({
            api.getUserInfo()
        }, {
            UserManager.userID = it?.id!!
            // Keying the cached JSON by user ID plus "userBean" keeps one profile entry per user.
            SPUtils.getInstance().put(
                UserManager.userID + "userBean",
                GsonUtils.toJson(it)
            )
            SPUtils.getInstance().put("userId", it?.id)
            // The empty string carries no data, so observers only learn that sign-up finished.
            registerLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun makeSureEcological(email: String, ecologicalId: String) {
        var json = JsonObject()
        json.addProperty("userName", email)
        json.addProperty("ecologicalId", ecologicalId)
        request({
            api.makeSureEcological(json)
        }, {
            makeLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun register(email: String, code: String, inviteCode: String, password: String) {
        var json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("code", code)
        json.addProperty("inviteCode", inviteCode)
        json.addProperty("password", password)
        request({
            // the request body is signed when the request runs
            api.register(SignJsonObject().toSign(json))
        }, {
            // The token is stored before the profile is requested, and the profile request starts
            // only after register succeeds.
            SPUtils.getInstance().put("token", it)
            getUserInfo()
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

}
