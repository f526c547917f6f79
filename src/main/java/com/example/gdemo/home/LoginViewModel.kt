/*
 * Drives an email login screen. Each public method builds a JSON body if it needs one, runs the
 * call through request with success and failure callbacks, and passes results to the view through
 * the LiveData fields. Login takes two requests: login saves the returned token, then getUserInfo
 * fetches and stores the profile and posts to loginLive. Most failures show the server message in
 * a long toast.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.AgreeBean
import com.example.gdemo.bean.AppVersionBean
import com.example.gdemo.bean.SignJsonObject
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import unnamed.request

class LoginViewModel: BaseViewModel() {

    /**
     * The service is built on first use, then shared by every request in this view model.
     */
    private val api: ApiServiceImpl by lazy {
        ApiServiceImpl()
    }

    val emailLive = MutableLiveData<String>()
    val loginLive = MutableLiveData<String>()
    val makeLive = MutableLiveData<String>()
    val ckLive = MutableLiveData<String>()
    val ecologicalLive = MutableLiveData<AgreeBean>()
    val versionLive = MutableLiveData<AppVersionBean>()

    fun checkAccount(email: String) {
        val json = JsonObject()
        json.addProperty("account", email)
        request(
            { api.checkAccount(json) },
            {

                ckLive.postValue(it)

            }, {
                // Only a non-empty message is toasted, so an error without text fails silently
                // here.
                if (it.errorMsg.isNotEmpty()) {
                    ToastUtils.showLong(it.errorMsg)
                }
            }
        )
    }

    fun getAppVersion() {

        // The version check runs silently: no dialog and no error toast
        request(
            { api.getAppVersion() },
            {

                versionLive.postValue(it)

            }, {
            },
            isShowDialog = false
        )


    }

    fun getAuthCode(email: String) {

        val json = JsonObject()
        json.addProperty("email", email)
        // The email is sent as both email and userName, and business tags the code for login.
        json.addProperty("userName", email)
        json.addProperty("business", "login")

        request(
            { api.getAuthCode(json) },
            {

                emailLive.postValue(it)

            }, {

                ToastUtils.showLong(it.errorMsg)
            }
        )

    }

    fun getEcologicalContent() {

        request(
            { api.getEcologicalContent() },
            {

                ecologicalLive.postValue(it)

            }, {

                ToastUtils.showLong(it.errorMsg)
            }
        )

    }

    fun getUserInfo() {
        request(
            { api.getUserInfo() },
            {

                // The !! throws if the response or its id is null, so nothing below runs in that
                // case.
                UserManager.userID = it?.id!!
                // The profile JSON is kept under a key built from the user id, so id 42 gives
                // "42userBean".
                SPUtils.getInstance().put(UserManager.userID + "userBean", GsonUtils.toJson(it))
                SPUtils.getInstance().put("userId", it?.id)
                // Observers act on the post itself, because the value is always an empty string.
                loginLive.postValue("")

            }, {

                ToastUtils.showLong(it.errorMsg)

            }
        )
    }

    fun login(email: String, code: String, password: String) {

        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("code", code)
        json.addProperty("password", password)

        request(
            { api.login(SignJsonObject().toSign(json)) },
            {

                SPUtils.getInstance().put("token", it)

                // The token is saved first, so it is already stored when this request starts.
                getUserInfo()

            }, {
                ToastUtils.showLong(it.errorMsg)
            }
        )
    }

    fun makeSureEcological(email: String, ecologicalId: String) {

        val json = JsonObject()
        json.addProperty("userName", email)
        json.addProperty("ecologicalId", ecologicalId)


        request(
            { api.makeSureEcological(json) },
            {

                makeLive.postValue(it)

            }, {
                ToastUtils.showLong(it.errorMsg)
            }
        )


    }
}
