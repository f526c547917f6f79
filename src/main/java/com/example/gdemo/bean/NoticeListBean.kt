/*
 * Wraps NoticeBean items; count and num are strings, and only num is mutable.
 */
package com.example.gdemo.bean

data class NoticeListBean(
        val count: String,
        var num: String,
        val list: List<NoticeBean>
)
