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
            // A response with no list posts null, and so does a failure.
            withdrawLive.postValue(it?.list)
        }, {
            withdrawLive.postValue(null)
        })
    }
}
