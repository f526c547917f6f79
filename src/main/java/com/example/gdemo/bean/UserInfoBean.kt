/*
 * Immutable snapshot of one user's profile, with every field non-null.
 */
package com.example.gdemo.bean

/**
 * Only level is Int and isSetTradePassword is Boolean; the status and id fields are Strings.
 */
data class UserInfoBean(
    val emailAddress: String,
    val headImg: String, // 图片地址
    val id: String,
    val inviteCode:  String,
    val level: Int,
    val levelName: String,
    val nickName: String,
    val powerAmount: String,
    val destroyStatus: String,
    val isSetTradePassword: Boolean,
    val changeXfqStatus: String,
    val platformCode: String,
    val pointName: String,
    val userName: String
)
