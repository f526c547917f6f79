/*
 * Loads one page of shop products and publishes it through recordLive. An empty type picks the
 * hot-list call, and any other type picks the product-list call filtered by that type.
 */
package com.example.gdemo.fragment

import androidx.lifecycle.MutableLiveData
import com.example.gdemo.bean.MallShopBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import unnamed.request

class ShopViewModel: BaseViewModel() {
    private val api: ApiServiceImpl by lazy { ApiServiceImpl() }
    val recordLive: MutableLiveData<List<MallShopBean>> = MutableLiveData()

    fun hotList(keyWord: String, pageNum: String, type: String, orderBy: String, orderDir: String) {
        request(
            {
                // Both calls ask for a page size of "20". For example, type "" with pageNum "2"
                // asks hotList for page 2 of 20 items.
                if(type == "") {
                    api.hotList(keyWord, "20", pageNum, orderBy, orderDir)
                } else {
                    api.productList(keyWord, "20", pageNum, type, orderBy, orderDir)
                }
            },
            {
                // A null result or a result with no list posts null, which is the same value the
                // third block posts.
                recordLive.postValue(it?.list)
            },
            {
                recordLive.postValue(null)
            },
            isShowDialog = false)
    }
}
