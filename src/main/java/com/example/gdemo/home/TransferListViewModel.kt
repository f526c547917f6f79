package com.example.gdemo.home

import com.example.gdemo.bean.TransferListBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class TransferListViewModel : BaseViewModel() {
    val api: ApiServiceImpl by lazy {
        ApiServiceImpl()
    }

    val exchageLive = MutableLiveData<List<TransferListBean>>()


    fun getExchageRecord(pageNum: String,type:Int) {
        request({
            // type 1 loads transfer records, any other type loads charge records
            if (type == 1) {
                // The page size is fixed at "20". The activity treats a page shorter than 20 as
                // the last one.
                api.getExchageRecord("20", pageNum)
            } else {
                api.getChargeList("20", pageNum)
            }
        }, {
            // A null response posts null, as a failure does, which fails the load in the observer.
            exchageLive.postValue(it?.list)
        }, {
            exchageLive.postValue(null)
        })
    }
}
