package com.example.gdemo.home

import com.example.gdemo.bean.SwapHistoryBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class SwapLPHistoryViewModel: BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val withdrawLive =  MutableLiveData<List<SwapHistoryBean>?>()
    fun withdrawList(pageNum: String) {
        request({
    // Page size 20 must match the size check in SwapLPHistoryActivity that ends load-more.
    api.swapLpOrder("20", pageNum)
        }, {
            withdrawLive.postValue(it?.list)
        }, {
            withdrawLive.postValue(null)
        })
    }

}
