/*
 * Flat record with amount and balance as strings, integer id, status and type codes, and an
 * untyped updateBy.
 */
package com.example.gdemo.bean

data class PowerRecordBean(
    val amount: String,
    val balance: String,
    val createTime: String,
    val id: Int,
    val linkId: String,
    val linkType: String,
    val mark: String,
    val status: Int,
    val title: String,
    val type: Int,
    val uid: String,
    val updateBy: Any,
    val updateTime: String
)
