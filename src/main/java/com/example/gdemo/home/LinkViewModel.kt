/*
 * Fetches two lists from the API service, each posted to its own LiveData, so observers of one
 * never receive the other's results.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.LinkBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class LinkViewModel: BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val linkLive = MutableLiveData<List<LinkBean>>()
    val linkLive1 = MutableLiveData<List<LinkBean>>()
    fun kline0() {
        request({
            api.kline0()
        }, {
            // The failure handler is empty, so a failed call posts nothing and observers keep
            // their last value.
            linkLive.postValue(it)
        }, {
        })
    }

    fun kline1() {
        request({
            api.kline1()
        }, {
            linkLive1.postValue(it)
        }, {
        })
    }
}
