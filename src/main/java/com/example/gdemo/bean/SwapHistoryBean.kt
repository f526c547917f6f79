/*
 * Immutable record of one history entry with ten fields; every value is a string except status,
 * which is an Int.
 */
package com.example.gdemo.bean

data class SwapHistoryBean(
    val action: String, // 操作
    val amount0: String, // 数量0
    val amount1: String, // 数量1
    val createTime: String, // 日期
    val liquidity: String,
    val token0Name: String,
    val token1Name: String,
    val token1: String,
    val orderNo: String, // 流水号
    val status: Int,
)
