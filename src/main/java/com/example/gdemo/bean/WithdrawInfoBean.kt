/*
 * Immutable withdrawal settings: fee rate, limits and price held as strings, plus two flags.
 */
package com.example.gdemo.bean

data class WithdrawInfoBean(
    val feeRate: String,
    val isWithdraw: Boolean,

    val isWhiteList: Boolean,
    val gbPrice: String,
    val max: String,
    val min: String
)
