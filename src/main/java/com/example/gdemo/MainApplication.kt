package com.example.gdemo

import android.annotation.SuppressLint
import android.content.Context
import com.example.gnsbase.base.BaseApplication
import unnamed.j50
import unnamed.l50

/**
 * 描述：全局application  初始化网络连接配置
 */
class MainApplication: BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        l50.setupOnApplicationOnCreate(this)
            .connectionCreator(
                j50.b(
                    j50.a()
                        .connectTimeout(15 * 1000)
                        .readTimeout(15 * 1000)
                )
            )
            .commit()
    }

    companion object {
        /**
         * Holds the application context, which lives as long as the process, so this static field
         * never pins an activity.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }
}
