/*
 * Base ViewModel that asks the hosting screen to close or to show or hide a loading dialog by
 * posting to the LiveData events of a UIChangeLiveData taken from a ViewModelImpl built on the
 * application instance. postValue lets these methods be called from any thread. initPageNum and
 * pageSize are shared paging defaults.
 */
package com.example.gnsbase.kotlinextend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.gnsbase.base.BaseApplication
import com.example.gnsbase.base.ViewModelImpl

abstract class BaseViewModel : ViewModel() {
    companion object {
        const val initPageNum = 1
        const val pageSize = 15
    }

    val uiChangeLiveData: ViewModelImpl.UIChangeLiveData = ViewModelImpl(BaseApplication.getInstance()).getUC()
    val fgIsShowLiveData = MutableLiveData<Boolean>()
    /**
     * 关闭界面
     */
    fun finishActivity() {
        uiChangeLiveData.finishEvent.postValue(null)
    }

    /**
     * 隐藏加载对话框
     */
    fun hideLoading() {
        uiChangeLiveData.dismissDialogEvent.postValue(null)
    }

    /**
     * 显示加载对话框
     */
    fun showLoading() {
        uiChangeLiveData.showDialogEvent.postValue("")
    }
    fun showLoading2(text: String) {
        // Posts to a separate event from showLoading, so observers can handle the two dialogs
        // differently.
        uiChangeLiveData.showDialogEvent2.postValue(text)
    }

    /**
     * 显示加载对话框
     */
    fun showLoading(text: String) {
        uiChangeLiveData.showDialogEvent.postValue(text)
    }
}
