/*
 * Loads a page of order records through the API service and posts the resulting list to
 * gjOrderLive for observers.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.GjOrderBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class GjHistoryViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val gjOrderLive = MutableLiveData<List<GjOrderBean>>()
    /**
     * pageNum becomes the call's second argument, and the first argument is always the same fixed
     * string.
     */
    fun gjOrderList(pageNum: String, type: String) {
        request({
            api.gjOrder("20", pageNum)
        }, {
            // A response with no list posts null, and so does a failure.
            gjOrderLive.postValue(it?.list)
        }, {
            gjOrderLive.postValue(null)
        })
    }
}
