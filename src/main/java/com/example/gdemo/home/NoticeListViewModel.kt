/*
 * Loads a page of notices and a shop's info through ApiServiceImpl, posting each result to its own
 * LiveData and showing any error message as a toast.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.bean.NoticeBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class NoticeListViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val articleLive = MutableLiveData<List<NoticeBean>>()
    val infoLive = MutableLiveData<AssetsHomeListBean>()

    /**
     * The page size is fixed at "20" and num goes third. Only the list inside the response reaches
     * articleLive, and it posts null when the response is null.
     */
    fun getNoticeList(id:String,num:String){
        request(
            { api.noticeList(id,"20",num) },
            { articleLive.postValue(it?.list) },
            { ToastUtils.showLong(it.errorMsg) }
        )
    }

    /**
     * The API call takes lng before lat, which is the reverse of this method's parameter order.
     */
    fun mallInfo(id:String,lat:String,lng:String){
        request(
            { api.mallInfo(id,lng,lat) },
            { infoLive.postValue(it) },
            { ToastUtils.showShort(it.errorMsg)
                }
        )
    }
}
