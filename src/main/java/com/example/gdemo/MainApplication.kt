/*
 * Extends the base application to keep the application context in a static field and to set up
 * FileDownloader once at process start, with URL connections that time out after 15 seconds on
 * connect and on read.
 */
package com.example.gdemo

import android.annotation.SuppressLint
import android.content.Context
import com.example.gnsbase.base.BaseApplication
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.FileDownloader

/**
 * 描述：全局application  初始化网络连接配置
 */
class MainApplication: BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so later readers of MainApplication.context see it; reading it before
        // this line throws, as the field is lateinit.
        context = applicationContext

        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(
                FileDownloadUrlConnection.Creator(
                    FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15 * 1000)
                        .readTimeout(15 * 1000)
                )
            )
            .commit()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }
}
