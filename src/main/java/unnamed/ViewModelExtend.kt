/*
 * Turns BaseResultBean responses and blocking work launched from a BaseViewModel into callbacks.
 * request runs block in viewModelScope with optional loading, then checkResponse sorts the result
 * by code into success, errorData or error; thrown failures go through
 * ExceptionHandle.handleException to error. launchIOJob does the same on Dispatchers.IO without
 * code checks.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.example.gnsbase.base.BaseResultBean
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.example.gnsbase.kotlinextend.error.CustomException
import com.example.gnsbase.kotlinextend.error.ExceptionHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Only code 200 counts as success; every other code except 28505 is wrapped with its message in a
 * CustomException, normalised by handleException and passed to error.
 */
suspend fun <T> checkResponse(
    response: BaseResultBean<T>,
    success: suspend CoroutineScope.(T) -> Unit,
    error: (exception: CustomException) -> Unit = {},
    errorData: (data: T) -> Unit = {}
): Unit = coroutineScope {
    if (response.code != 200) {

        // this code hands the response data to errorData instead of error
        if (response.code == 28505) {
            errorData(response.data)
            return@coroutineScope
        }

        error.invoke(
            ExceptionHandle.handleException(
                CustomException(
                    response.code, response.message, null
                )
            )
        )
    } else {
        // without data, success first gets "success", falling back to the null data
        response.data?.let {
            success.invoke(this, it)
        } ?: try {
            // Because T is erased, this cast does not fail here; a ClassCastException can only
            // come from inside success when it uses the string as T.
            success.invoke(this, "success" as T)
        } catch (e: ClassCastException) {
            success.invoke(this, response.data as T)
        }
    }
}

fun <T> checkResponseCallBack(
    response: BaseResultBean<T>,
    success: (data: T) -> Unit,
    error: (exception: CustomException) -> Unit = {},
) {
    // Unlike checkResponse, success here is code 0, and data is passed on even when it is null.
    if (response.code != 0) {
        error.invoke(
            ExceptionHandle.handleException(
                CustomException(
                    response.code, response.message, null
                )
            )
        )
    } else success.invoke(response.data)
}

fun <T> BaseViewModel.launchIOJob(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    isShowLoading: Boolean = true,
    loadingMsg: String = ""
) {
    viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            // Loading is shown inside runCatching, so a failure in showLoading also reaches error.
            if (isShowLoading) showLoading(loadingMsg)
            block()
        }.onSuccess {
            success.invoke(it)
            if (isShowLoading) hideLoading()
        }.onFailure { error.invoke(it); if (isShowLoading) hideLoading() }

    }
}

fun <T> BaseViewModel.request(
    block: suspend CoroutineScope.() -> BaseResultBean<T>,
    success: (data: T) -> Unit,
    error: (exception: CustomException) -> Unit = {},
    errorData: (data: T) -> Unit = {},
    isShowDialog: Boolean = true,
    loadingMsg: String = ""
) {
    viewModelScope.launch {
        runCatching {
            if (isShowDialog) showLoading(loadingMsg)
            block()// 这里请求返回数据
        }.onSuccess {
            try {
                // Exceptions thrown by checkResponse or the callbacks are caught here, so they
                // still reach error and hideLoading still runs.
                checkResponse(it, { data -> success(data) }, error, errorData)
            } catch (ex: Throwable) {
                error.invoke(
                    ExceptionHandle.handleException(ex)
                )
            }
            if (isShowDialog) hideLoading()
        }.onFailure {
            error.invoke(
                ExceptionHandle.handleException(it)
            )
            if (isShowDialog) hideLoading()
        }
    }
}
