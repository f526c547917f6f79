/*
 * Describes one coin: names, two rate strings, an untyped image and three status flags.
 */
package com.example.gdemo.bean

data class CoinListBean(
    val coinImg: Any,
    val coinName: String,
    val coinNickName: String,
    val exchangeRates: String,
    val exExchangeRates: String,
    val exchangeStatus: Boolean,
    val id: Int,
    val rechargeStatus: Boolean,
    val withdrawStatus: Boolean
)
