/*
 * Holds eleven immutable, non-null properties; as a data class, its equality, hashing and copy use
 * all of them.
 */
package com.example.gdemo.bean

data class NoticeBean(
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
