/*
 * Holds one order as immutable values; amounts, rate and times are text, and only status is an
 * Int.
 */
package com.example.gdemo.bean

data class GjOrderBean(
    val buyCoinName: String,
    val createTime: String,
    val gbAmount: String,
    val gjAmount: String,
    val id: String,
    val status: Int,
    val orderNo: String,
    val rate: String,
    val sellCoinName: String,
    val tokenPath: String,
    val userId: String
)
