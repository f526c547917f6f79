/*
 * Requests one page of LP orders, 20 per page, with the page number passed as a string, and posts
 * the resulting list to lpOrderLive.
 */
package com.example.gdemo.home

import com.example.gdemo.bean.SwapHistoryBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class SwapLPHistoryViewModel: BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val lpOrderLive =  MutableLiveData<List<SwapHistoryBean>?>()
    fun lpOrderList(pageNum: String) {
        request({
    api.swapLpOrder("20", pageNum)
        }, {
            // A missing response or list also posts null.
            lpOrderLive.postValue(it?.list)
        }, {
            lpOrderLive.postValue(null)
        })
    }

}
