package com.example.gnsbase.base

//网络请求返回的参数类型
data class BaseResultBean<T>(

    val code:Int,
    val msg:String,
    val message:String,
    val enc:Boolean,
    val data:T,
    val reward: Reward? = null
)
