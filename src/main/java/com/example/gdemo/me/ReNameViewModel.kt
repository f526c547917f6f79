/*
 * Updates the nickname on the server, then refreshes the cached user. A successful updateNickName
 * triggers getUserInfo, and a successful getUserInfo stores the user as JSON in SPUtils and posts
 * to updateLive. A failure in either step shows the error message in a long toast.
 */
package com.example.gdemo.me

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import unnamed.request

class ReNameViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val updateLive = MutableLiveData<String>()
    fun getUserInfo() {
        request({ api.getUserInfo() }, {
            // cache the refreshed user info under "<id>userBean"
            SPUtils.getInstance().put("${it?.id}userBean", GsonUtils.toJson(it))
            // The empty string is only a completion signal, because ReNameActivity checks for
            // non-null and never reads the content.
            updateLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    fun updateNickName(nickName: String) {
        val json = JsonObject()
        json.addProperty("nickName", nickName)
        request({ api.updateNickName(json) }, {
            getUserInfo()
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }
}
