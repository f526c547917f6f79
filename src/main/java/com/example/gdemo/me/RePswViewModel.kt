/*
 * Sends the password-reset screen's requests through the shared request helper, each with a JSON
 * body built from the given fields. Results go back through LiveData that the activity observes. A
 * successful reset calls logout straight away, and logout's success posts to logoutLive. Every
 * error is shown as a long toast of its errorMsg.
 */
package com.example.gdemo.me

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.SignJsonObject
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class RePswViewModel : BaseViewModel() {

    /**
     * Built on the first request rather than when the view model is created.
     */
    private val api by lazy {
        ApiServiceImpl()
    }

    val emailLive = MutableLiveData<String>()
    val pswLive = MutableLiveData<String>()
    val logoutLive = MutableLiveData<String>()

    fun getAuthCode(email: String) {
        val json = JsonObject()
        json.addProperty("email", email)

        request(
            block = {
                api.getAuthCode(json)
            }, success = {
                emailLive.postValue(it)
            }, error = {
                ToastUtils.showLong(it.errorMsg)
            }
        )
    }

    fun logout() {
        request(
            block = {
                api.logout()
            }, success = {
                logoutLive.postValue(it)
            }, error = {
                ToastUtils.showLong(it.errorMsg)
            }
        )
    }

    fun resetPassword(email: String, password: String, code: String) {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("password", password)
        json.addProperty("code", code)

        request(
            block = {
                // The request body is signed before it is sent
                val signJson = SignJsonObject().toSign(json)
                api.resetPassword(signJson)
            }, success = {
                logout()
            }, error = {
                ToastUtils.showLong(it.errorMsg)
            }
        )
    }

}
