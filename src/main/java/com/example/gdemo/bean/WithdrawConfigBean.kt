/*
 * Withdraw settings, with rates, prices and limits all held as Strings.
 */
package com.example.gdemo.bean

data class WithdrawConfigBean(
    val feeRate: String,
    val gjXfqRate: String,
    val priceA: String,
    val supportModel: String,
    val priceB: String,
    val singleLimit: String,
    val dailyRemain: String
)
