/*
 * Loads share data through the API and exposes it to observers through updateLive.
 */
package com.example.gdemo.me

import com.blankj.utilcode.util.ToastUtils
import unnamed.ApiServiceImpl
import com.example.gdemo.bean.ShareBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.request
import androidx.lifecycle.MutableLiveData

class InviteViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val updateLive = MutableLiveData<ShareBean?>()
    fun share() {
        // postValue can be called from any thread; on failure only errorMsg is toasted and
        // updateLive keeps its previous value.
        request({ api.share() }, { updateLive.postValue(it) },
            {ToastUtils.showLong(it.errorMsg) })
    }
}
