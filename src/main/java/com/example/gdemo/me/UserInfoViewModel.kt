/*
 * Loads the current user's profile and runs the avatar change chain: upFile uploads a file, its
 * first returned string goes to updateHeadImg, and success there calls getUserInfo with that
 * value. Every step shows a long toast with errorMsg on failure.
 */
package com.example.gdemo.me

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.UserInfoBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.google.gson.JsonObject
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import unnamed.SignHelper
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import unnamed.request
import java.io.File

class UserInfoViewModel : BaseViewModel() {

    private val api by lazy { ApiServiceImpl() }
    val imageLive = MutableLiveData<String>()
    val userLive = MutableLiveData<UserInfoBean>()

    /**
     * 获取用户信息
     */
    fun getUserInfo(img: String?) {
        // On success the profile is first cached as JSON under the user ID plus "userBean", then
        // posted.
        request({
            api.getUserInfo()
        }, { response ->
            SPUtils.getInstance().put(
                UserManager.getUserID() + "userBean",
                GsonUtils.toJson(response)
            )
            // Null means a plain profile load; otherwise only imageLive gets the new image string
            // and userLive stays unchanged.
            if (img == null)
                userLive.postValue(response)
            else
                imageLive.postValue(img)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    /**
     * 图片上传
     */
    fun upFile(file: File) {
        request({
            val params = HashMap<String, String>()
            // The same nonce and timestamp go into the signed map and as separate upload
            // arguments.
            var nonce: String = SignHelper().nonce_str
            var timestamp: String = (System.currentTimeMillis()).toString()
            params.put("nonce", nonce)
            params.put("timestamp", timestamp)
            val paraMaps = SignHelper().getParamsMap(params, false)
            api.upFile(timestamp, nonce, paraMaps, file)
        }, {
            // Uses only the first returned entry; a null response throws here.
            updateHeadImg(it?.get(0)!!)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    /**
     * 更新头像
     */
    fun updateHeadImg(headImg: String) {
        var json = JsonObject()
        json.addProperty("headImg", headImg)
        request({
            api.updateHeadImg(json)
        }, {
            getUserInfo(headImg)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

}
