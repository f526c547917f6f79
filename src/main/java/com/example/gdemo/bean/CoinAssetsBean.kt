/*
 * Holds one coin's balances as strings, plus its image, display flag and id.
 */
package com.example.gdemo.bean

data class CoinAssetsBean(
    val amount: String,
    val coinName: String,
    val frozenAmount: String,
    val coinImg: String,
    val isShow: Boolean,
    val id: Int,
    val notReleasedAmount: String

)
