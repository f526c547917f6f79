/*
 * Holds one record row; every field is a String, so amount and fee must be parsed before any
 * arithmetic.
 */
package com.example.gdemo.bean

data class GjRecordListBean(
    val amount: String,
    val userid: String,
    val type: String,
    val fee: String,
    val createTime: String,
    val id: String,
)
