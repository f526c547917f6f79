/*
 * Fetches one notice by id from either of two endpoints. Both post to the same noticeLive, so
 * observers can't tell which call produced a value, and both failure handlers are empty.
 */
package com.example.gdemo.home

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.NoticeDetailBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class NoticeViewModel : BaseViewModel() {
    private val api by lazy { ApiServiceImpl() }
    val noticeLive = MutableLiveData<NoticeDetailBean>()

    fun articleInfo(id: String) {
        request(
            { api.articleInfo(id) },
            { noticeLive.postValue(it) },
            { }
        )
    }

    fun noticeDetail(id: String) {
        request(
            { api.noticeDetail(id) },
            { noticeLive.postValue(it) },
            {}
        )
    }
}
