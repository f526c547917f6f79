/*
 * Fetches one page of records for a linkType, 20 per page. It posts the whole bean to recordLive,
 * or posts null from the third block. WDetailsFragment's observer treats a null as a failed load.
 */
package com.example.gdemo.fragment

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.GnsRecordBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class WDetailsViewModel : BaseViewModel() {
    private val api: ApiServiceImpl by lazy { ApiServiceImpl() }
    val recordLive: MutableLiveData<GnsRecordBean> = MutableLiveData()

    fun getGnsRecord(pageNum: String, linkType: String) {
        request(
            {
                api.getGnsRecord(linkType, "20", pageNum)
            },
            {
                recordLive.postValue(it)
            },
            {
                recordLive.postValue(null)
            })
    }
}
