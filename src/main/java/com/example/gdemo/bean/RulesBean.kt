/*
 * Flat content record with text, image and link fields, integer show and push flags, and an
 * untyped subTitle.
 */
package com.example.gdemo.bean

data class RulesBean(
    val category: String,
    val content: String,
    val createTime: String,
    val id: Int,
    val image: String,
    val isPush: Int,
    val isShow: Int,
    val language: String,
    val linkUrl: String,
    val name: String,
    val nodeId: String,
    val subTitle: Any,
    val title: String,
    val updateTime: String
)
