/*
 * Runs one API call per public method through request, posting each success result to a LiveData
 * for observers, while four of the five show errorMsg in a long toast on failure. The methods need
 * no call order and share only the api instance.
 */
package com.example.gdemo.me

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.AppVersionBean
import com.example.gdemo.bean.RulesBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import unnamed.request

class SettingViewModel : BaseViewModel() {

    /**
     * Built on the first request that uses it, then reused by every later call.
     */
    private val api by lazy { ApiServiceImpl() }

    val versionLive = MutableLiveData<AppVersionBean?>()
    val emailLive = MutableLiveData<String?>()
    val rulesLive = MutableLiveData<List<RulesBean>?>()
    /**
     * Fed by both cancelRegister and logout, so an observer cannot tell from the value alone which
     * call finished.
     */
    val logoutLive = MutableLiveData<String?>()

    fun getAppVersion() {
        // The empty error callback leaves a failed version check with no
        // toast, unlike the other requests here.
        request(block = { api.getAppVersion() }, success = {
            versionLive.postValue(it)
        }, error = {
        })
    }

    fun customRulesList() {
        request(block = { api.customRulesList() }, success = {
            rulesLive.postValue(it)
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun getAuthCode(email: String) {
        // Sends a JSON body of the form {"email": email}.
        val body = JsonObject().apply {
            addProperty("email", email)
        }
        request(block = { api.getAuthCode(body) }, success = {
            emailLive.postValue(it)
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun cancelRegister(code: String) {
        val body = JsonObject().apply {
            addProperty("code", code)
        }
        request(block = { api.cancelRegister(body) }, success = {
            logoutLive.postValue(it)
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun logout() {
        request(block = { api.logout() }, success = {
            logoutLive.postValue(it)
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        })
    }
}
