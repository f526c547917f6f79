/*
 * Loads one page of push users, twenty per page, through request without a dialog and publishes
 * the list to pushUserLive.
 */
package com.example.gdemo.fragment

import com.example.gdemo.bean.OperateListBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class OperateListViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }

    val pushUserLive = MutableLiveData<List<OperateListBean>>()

    fun getPushUser(id: String?, pageNum: String) {
        request({ api.getPushUser(id, "20", pageNum) }, {
            pushUserLive.postValue(it?.list)
        }, {
            // Failure posts null, the same value a success without a list produces.
            pushUserLive.postValue(null)
        }, isShowDialog = false)
    }
}
