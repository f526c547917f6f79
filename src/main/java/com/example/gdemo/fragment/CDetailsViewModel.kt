/*
 * Fetches one page of 20 power-list rows for a type and posts it to powerListLive, or posts null
 * from the error callback, which the fragment treats as a failed load.
 */
package com.example.gdemo.fragment

import androidx.lifecycle.MutableLiveData
import unnamed.ApiServiceImpl
import com.example.gdemo.bean.PowerListBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.request

class CDetailsViewModel:BaseViewModel() {
    val powerListLive=MutableLiveData<PowerListBean>()
    private val api by lazy { ApiServiceImpl() }
    fun powerList(type:String,pageNum:String){
        request({api.power(type,"20",pageNum)},{
            powerListLive.postValue(it)
        },{ powerListLive.postValue(null) }, isShowDialog = false)
    }

}
