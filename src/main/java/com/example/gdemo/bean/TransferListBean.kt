/*
 * Immutable record of one transfer entry.
 */
package com.example.gdemo.bean

/**
 * Only id, status and type are Int; every other field is a non-null String.
 */
data class TransferListBean(
    val amount: String,
    val num: String,
    val recNum: String,
    val createTime: String,
    val hash: String,
    val id: Int,
    val premium:String,
    val coinName: String,
    val fee: String,
    val status: Int,
    val targetAccount: String,
    val type: Int,
    val uid: String
)
