package com.example.gnsbase.base

//列表请求返回的参数类型
data class BaseListResultBean<T>(
    var currentPage:Int,
    val currentResult:Int,
    val list:MutableList<T>,
    val pageSize:Int,
    val totalPage:Int,
    val totalResult:Int
)
