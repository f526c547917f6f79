/*
 * Holds creation time and email as strings, and level as an Int.
 */
package com.example.gdemo.bean

data class OperateListBean(
        val createTime: String, // 创建时间
        val emailAddress: String, //邮箱地址
        val level: Int
)
