/*
 * Immutable record of a single withdrawal, with amounts, fee, rate and balances kept as strings.
 */
package com.example.gdemo.bean

/**
 * Only status is numeric. As a data class, equality and copy cover all twenty fields.
 */
data class WithdrawListBean(
    val afterBalance: String,
    val amount: String,
    val realNum: String,
    val address: String,
    val num: String,
    val hash: String,
    val beforeBalance: String,
    val createTime: String,
    val coinName: String,
    val fee: String,
    val id: String,
    val nickName: String,
    val outTradeNo: String,
    val rate: String,
    val recAccountId: String,
    val receiveAmount: String,
    val status: Int,
    val type: String,
    val uid: String,
    val userName: String
)
