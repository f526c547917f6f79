/*
 * Builds JSON bodies for the password-reset flow and sends them through request. Successes are
 * posted to LiveData that the activity observes, and failures are shown as a toast with the error
 * message. getAuthCode sends only the email, and resetPassword sends email, code and password.
 */
package com.example.gdemo.home

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.SignJsonObject
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import unnamed.request

class FindPswViewModel : BaseViewModel() {

    /**
     * ApiServiceImpl is created on the first read of api and reused after that.
     */
    private val apiLazy = lazy {
        ApiServiceImpl()
    }

    private val api: ApiServiceImpl
        get() = apiLazy.value

    val emailLive = MutableLiveData<String>()
    val resetLive = MutableLiveData<String>()

    fun getAuthCode(email: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("email", email)

        request(
            {
                api.getAuthCode(jsonObject)
            },
            {
                // postValue lets the result be set from any thread; the activity's emailLive
                // observer picks it up.
                emailLive.postValue(it)
            },
            {
                ToastUtils.showLong(it.errorMsg)
            }
        )
    }

    fun resetPassword(email: String, code: String, password: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("code", code)
        jsonObject.addProperty("password", password)

        request(
            {
                // Only this body passes through SignJsonObject().toSign; the code request sends
                // its JSON as built.
                api.resetPassword(SignJsonObject().toSign(jsonObject))
            },
            {
                resetLive.postValue(it)
            },
            {
                ToastUtils.showLong(it.errorMsg)
            }
        )
    }
}
