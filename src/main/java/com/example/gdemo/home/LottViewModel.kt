/*
 * Requests pool data from the API service and posts it to poolLive for the activity to observe.
 * Because the failure handler is empty, a failed call posts nothing.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.DestroyPoolBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class LottViewModel: BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val poolLive = MutableLiveData<DestroyPoolBean>()
    fun destroyPoolList() {
        request({
            api.destroyPoolList()
        }, {
            poolLive.postValue(it)
        }, {
        })
    }
}
