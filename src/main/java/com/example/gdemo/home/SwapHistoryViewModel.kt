package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.SwapHistoryBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class SwapHistoryViewModel : BaseViewModel() {

    private val api by lazy { ApiServiceImpl() }

    val swapOrderLive = MutableLiveData<List<SwapHistoryBean>>()

    fun swapOrderList(
       pageNum: String,
    ) {
        // Page size 20 matches the activity's end-of-list check; a null list, posted here also on
        // failure, fails the load there.
        request(
            { api.swapOrder("20",pageNum) },
            { swapOrderLive.postValue(it?.list) },
            {
                swapOrderLive.postValue(null)
            }
        )
    }
}
