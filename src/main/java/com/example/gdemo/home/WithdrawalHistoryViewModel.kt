package com.example.gdemo.home

import com.example.gdemo.bean.WithdrawListBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class WithdrawalHistoryViewModel: BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val withdrawLive = MutableLiveData<List<WithdrawListBean>>()
    val sumLive = MutableLiveData<String>()

    fun withdrawList(pageNum:String,type:String) {
        // Page size is fixed at 20. A null response or a failure posts null rather than an empty
        // list, so observers must handle null.
        request({ api.withdrawList("20", pageNum) },
                { withdrawLive.postValue(it?.list) },
                { withdrawLive.postValue(null) })
    }

    fun withdrawSum(){
        request({api.sum()},{sumLive.postValue(it)},{})
    }
}
