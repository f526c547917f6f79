/*
 * Requests the operate total with isShowDialog off and posts its totalPower string to
 * operateTotalLive; failures are ignored.
 */
package com.example.gdemo.me

import androidx.lifecycle.MutableLiveData
import unnamed.ApiServiceImpl
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.request

class OperateViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val operateTotalLive = MutableLiveData<String?>()
    fun getOperateTotal() {
        // A null response posts null, which the observer in OperateActivity skips.
        request({ api.getOperateTotal() }, { operateTotalLive.postValue(it?.totalPower) }, { },
            isShowDialog = false)
    }
}
