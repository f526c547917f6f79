/*
 * Fetches the power types and posts them to powerTypeLive; a failed request posts nothing, so
 * observers keep their last value.
 */
package com.example.gdemo.me

import com.example.gdemo.bean.PowerBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class CDetailsViewModel : BaseViewModel()  {
    private val api by lazy { ApiServiceImpl() }

    val powerTypeLive = MutableLiveData<List<PowerBean>>()
    fun powerType(){
        request(
            { api.powerList()},
            {powerTypeLive.postValue(it)},
            {}
            )
    }
}
