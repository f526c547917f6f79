package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.SwapHistoryBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class SwapHistoryViewModel : BaseViewModel() {

    private val api by lazy { ApiServiceImpl() }

    val withdrawLive = MutableLiveData<List<SwapHistoryBean>>()

    fun withdrawList(
       pageNum: String,
    ) {
        // Page size 20 matches the activity's end-of-list check; a null list, posted here also on
        // failure, fails the load there.
        request(
            { api.swapOrder("20",pageNum) },
            { withdrawLive.postValue(it?.list) },
            {
                withdrawLive.postValue(null)
            }
        )
    }
}
