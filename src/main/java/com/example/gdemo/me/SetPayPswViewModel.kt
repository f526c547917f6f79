/*
 * Sends the payment-password requests through request(call, onSuccess, onError), and each failure
 * is shown as a toast of errorMsg. resetTradePassword signs its JSON body, and on success it calls
 * getUserInfo. getUserInfo caches the user and only then posts pswLive, so pswLive fires only when
 * both calls succeed.
 */
package com.example.gdemo.me

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.SignJsonObject
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.SPUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import unnamed.request
import com.google.gson.JsonObject

class SetPayPswViewModel : BaseViewModel() {

    private val api by lazy { ApiServiceImpl() }

    val emailLive = MutableLiveData<String>()
    val pswLive = MutableLiveData<String>()

    fun getAuthCode(email:String){
        val json = JsonObject().apply {
            addProperty("email",email)
        }
        request({
            api.getAuthCode(json)
        },{
            emailLive.postValue(it)
        },{
            ToastUtils.showLong(it.errorMsg)
        })
    }
    fun getUserInfo(){
        request({
            api.getUserInfo()
        },{
            SPUtils.getInstance().apply {
                // The key is the user's id followed by "userBean", so id 42 gives "42userBean"; a
                // null result gives the key "nulluserBean".
                put(it?.id.toString() + "userBean", GsonUtils.toJson(it))
            }
            // The value is always empty; observers react only to the post itself.
            pswLive.postValue("")
        },{
            ToastUtils.showLong(it.errorMsg)
        })
    }

    /**
     * 设置、修改 支付密码
     */
    fun resetTradePassword(email: String,password:String,code:String){
        val json = JsonObject().apply {
            addProperty("email",email)
            addProperty("password",password)
            addProperty("code",code)
        }
        request({
            // The email, password and code body goes through SignJsonObject().toSign before it is
            // sent.
            api.resetTradePassword(SignJsonObject().toSign(json))
        },{
            getUserInfo()
        },{
            ToastUtils.showLong(it.errorMsg)
        })
    }
}
