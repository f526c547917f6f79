/*
 * Fetches index banners and shop types through request and posts each result to its own LiveData;
 * the two calls are independent and share only the lazily created api.
 */
package com.example.gdemo.fragment

import com.example.gdemo.bean.Banner
import com.example.gdemo.bean.PowerBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import androidx.lifecycle.MutableLiveData
import unnamed.request

class SearchDetailsViewModel : BaseViewModel() {

    private val api by lazy { ApiServiceImpl() }

    val mallTypeLive = MutableLiveData<List<PowerBean>>()
    val bannerLive = MutableLiveData<List<Banner>>()
    /**
     * An error posts nothing, so bannerLive keeps its previous value.
     */
    fun getBanner(){
        request({ api.banner("index") }, {
            bannerLive.postValue(it)
        }, {

        }, isShowDialog = false)
    }
    fun mallType(){
        request({ api.shopType() }, {
            mallTypeLive.postValue(it?.list)
        }, {

        })
    }

}
