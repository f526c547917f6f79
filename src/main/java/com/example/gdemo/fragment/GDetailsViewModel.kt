/*
 * Requests one page of records with the fixed first argument "gj", the caller's link type and a
 * page size of 20. It posts the result to recordLive, or null from the error callback.
 */
package com.example.gdemo.fragment

import androidx.lifecycle.MutableLiveData
import unnamed.ApiServiceImpl
import com.example.gdemo.bean.GjRecordBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.request

class GDetailsViewModel:BaseViewModel() {
    val recordLive=MutableLiveData<GjRecordBean>()
    private val api by lazy { ApiServiceImpl() }
    fun getGnsRecord(pageNum:String,linkType:String){
        request({api.getRecord(
            "gj",
            linkType,
            "20",
            pageNum
        )},{
            recordLive.postValue(it)
        },{ recordLive.postValue(null) })
    }

}
