/*
 * Loads home-screen data through the shared request helper and hands results to observers through
 * the LiveData fields; displayList instead returns its page through a callback. The methods are
 * independent of one another. Most pass isShowDialog = false, while mallInfo and mallType use the
 * helper's default. Two of them also write to SPUtils: getAssetsList stores the first mall for
 * type "-2", and getUserInfo stores the user as JSON.
 */
package com.example.gdemo.fragment

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.bean.AppVersionBean
import com.example.gdemo.bean.AssetsHomeBean
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.bean.DisplayBean
import com.example.gdemo.bean.GAssetsBean
import com.example.gdemo.bean.GnsPriceBean
import com.example.gdemo.bean.NoticeBean
import com.example.gdemo.bean.NoticeListBean
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.bean.UserInfoBean
import com.example.gnsbase.base.BaseListResultBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import unnamed.ApiServiceImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import unnamed.request

class HomeViewModel : BaseViewModel() {

    /**
     * Built lazily, so the service object is created only when the first request runs.
     */
    private val api by lazy { ApiServiceImpl() }

    val noticeListLive = MutableLiveData<List<NoticeBean>>()
    val mallTypeLive = MutableLiveData<List<PowerBean>>()
    val versionLive = MutableLiveData<AppVersionBean>()
    val userLive = MutableLiveData<String>()
    val coinLive = MutableLiveData<GAssetsBean>()
    val gnsPriceLive = MutableLiveData<GnsPriceBean>()
    val infoLive = MutableLiveData<AssetsHomeListBean>()
    val recordLive = MutableLiveData<AssetsHomeBean>()

    /**
     * 分页获取展示列表
     */
    fun displayList(id: String, pageNum: String, callback: (it: BaseListResultBean<DisplayBean>?) -> Unit) {
        // Page size is fixed at "10".
        request({ api.displayList(id, "10", pageNum) }, {
            // currentPage comes from pageNum, so pageNum must be numeric (e.g. "3" gives 3). A
            // null result stays null and is still passed to the callback.
            it?.currentPage = pageNum.toInt()
            callback.invoke(it)
        }, { callback.invoke(null) }, isShowDialog = false)
    }

    /**
     * 获取最新Apk事件
     */
    fun getAppVersion() {
        request({ api.getAppVersion() }, {
            versionLive.postValue(it)
        }, {}, isShowDialog = false)
    }

    /**
     * 获取资产列表
     */
    fun getAssetsList(
        keyWord: String,
        type: String,
        lng: String,
        lat: String,
        pageNum: String,
        rankType: String
    ) {
        // Any failure posts null to recordLive, so observers of recordLive must handle a missing
        // page.
        request({
            // "-1" 查询附近交易所，"-2" 不限类型查询，其余按类型查询
            when (type) {
                "-1" -> api.nearMallList(keyWord, lng, lat, "10", pageNum, rankType)
                "-2" -> api.getAssetsList(keyWord, "", lng, lat, "10", pageNum, true, rankType)
                else -> api.getAssetsList(keyWord, type, lng, lat, "10", pageNum, rankType)
            }
        }, {
            // Only the unfiltered "-2" query caches a mall: when the list is non-empty, element
            // 0's mallName and platformCode are stored.
            if (type == "-2") {
                // 缓存列表中第一个交易所
                if (!it?.list.isNullOrEmpty()) {
                    SPUtils.getInstance().put("MallName", it?.list?.get(0)?.mallName)
                    SPUtils.getInstance().put("MallCode", it?.list?.get(0)?.platformCode)
                }
            }
            it?.currentPage = pageNum.toInt()
            recordLive.postValue(it)
        }, { recordLive.postValue(null) }, isShowDialog = false)
    }

    /**
     * 获取gns虚拟币账户
     */
    fun getGnsRecord() {
        request({ api.getAssets() }, { coinLive.postValue(it) }, {}, isShowDialog = false)
    }

    /**
     * 用户信息
     */
    fun getUserInfo() {
        request({ api.getUserInfo() }, {
            // The key is the user id followed by "userBean"; a null id gives "nulluserBean".
            SPUtils.getInstance().put("${it?.id}userBean", GsonUtils.toJson(it))
            // The empty string carries no data and only signals that the stored user was
            // refreshed.
            userLive.postValue("")
        }, {
            ToastUtils.showLong(it.errorMsg)
        }, isShowDialog = false)
    }

    /**
     * GNS市价
     */
    fun gnsPrice() {
        request({ api.getGnsPrice() }, {
            gnsPriceLive.postValue(it)
        }, {}, isShowDialog = false)
    }

    /**
     * 获取gps附件交易所详情
     */
    fun mallInfo(id: String, lat: String, lng: String) {
        // The arguments arrive as lat then lng but are forwarded as lng then lat, the same order
        // the other location calls use.
        request({ api.mallInfo(id, lng, lat) }, {
            infoLive.postValue(it)
        }, {
            ToastUtils.showLong(it.errorMsg)
        })
    }

    /**
     * 获取交易所分类权益列表
     */
    fun mallType() {
        request({ api.mallType() }, {
            mallTypeLive.postValue(it)
        }, {})
    }

    /**
     * 推送消息列表
     */
    fun noticeList() {
        request({ api.pushNoticeList() }, {
            // Only the page's list is posted, and it is null when the response is null.
            noticeListLive.postValue(it?.list)
        }, {}, isShowDialog = false)
    }

}
