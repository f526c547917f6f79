package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.GjOrderBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class GjHistoryViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val withdrawLive = MutableLiveData<List<GjOrderBean>>()
    fun withdrawList(pageNum: String, type: String) {
        request({
            api.gjOrder("20", pageNum)
        }, {
            // A response with no list posts null; on failure nothing is posted, so observers keep
            // their previous value.
            withdrawLive.postValue(it?.list)
        }, {
        })
    }
}
