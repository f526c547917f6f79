/*
 * Immutable holder of two amounts and a liquidity value, each kept as a string.
 */
package com.example.gdemo.bean

data class SwapTokenBean(
    val amount0: String, // 数量0
    val amount1: String, // 数量1
    val liquidity: String
)
