/*
 * Holds one record row: id, status and type are Ints, while amount, balance and the other fields
 * are Strings.
 */
package com.example.gdemo.bean

data class GnsRecordListBean(
    val amount: String,
    val balance: String,
    val coinName: String,
    val createTime: String,
    val id: Int,
    val linkId: String,
    val linkType: String,
    val mark: String,
    val status: Int,
    val title: String,
    val type: Int,
    val uid: String
)
