/*
 * Has the same eleven properties as NoticeBean but is a separate type, so one cannot be passed as
 * the other.
 */
package com.example.gdemo.bean

data class NoticeDetailBean(
        val content: String,
        val id: Int,
        val image: String,
        val isCircle: Boolean,
        val isShow: Boolean,
        val language: String,
        val linkUrl: String,
        val subTitle: String,
        val title: String,
        val type: String,
        val updateTime: String
)
