/*
 * Pairs a string count with a list of CoinListBean entries.
 */
package com.example.gdemo.bean

data class CoinBean(
    val count: String,
    val list: List<CoinListBean>
)
