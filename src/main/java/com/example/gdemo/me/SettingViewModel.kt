package com.example.gdemo.me

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.AppVersionBean
import com.example.gdemo.bean.RulesBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.JsonObject
import unnamed.ApiServiceImpl
import unnamed.request

class SettingViewModel : BaseViewModel() {

    private val api by lazy { ApiServiceImpl() }

    /**
     * Values are set with postValue, so a second result posted before the main thread runs can
     * replace the first unseen.
     */
    val versionLive = MutableLiveData<AppVersionBean?>()
    val emailLive = MutableLiveData<String?>()
    val rulesLive = MutableLiveData<List<RulesBean?>?>()
    /**
     * Both cancelRegister and logout post to this one LiveData, so an observer cannot tell which
     * call finished.
     */
    val logoutLive = MutableLiveData<String?>()

    fun getAppVersion() {
        // The empty error callback and isShowReqError = false leave a failed version check with no
        // toast, unlike the other requests here.
        request(onRequest = { api.getAppVersion() }, isShowReqError = false, onRequestSuccess = {
            versionLive.postValue(it)
        }, onRequestError = {
        })
    }

    fun customRulesList() {
        request(onRequest = { api.customRulesList() }, onRequestSuccess = {
            rulesLive.postValue(it)
        }, onRequestError = {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun getAuthCode(email: String) {
        val body = JsonObject().apply {
            addProperty("email", email)
        }
        request(onRequest = { api.getAuthCode(body) }, onRequestSuccess = {
            emailLive.postValue(it)
        }, onRequestError = {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun cancelRegister(code: String) {
        val body = JsonObject().apply {
            addProperty("code", code)
        }
        request(onRequest = { api.cancelRegister(body) }, onRequestSuccess = {
            logoutLive.postValue(it)
        }, onRequestError = {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun logout() {
        request(onRequest = { api.logout() }, onRequestSuccess = {
            logoutLive.postValue(it)
        }, onRequestError = {
            ToastUtils.showLong(it.errorMsg)
        })
    }
}
