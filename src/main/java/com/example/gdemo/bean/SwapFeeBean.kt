/*
 * Immutable holder of a fee rate, output amount and slip point, all as strings.
 */
package com.example.gdemo.bean

data class SwapFeeBean(
    val feeRate: String,
    val amountOut: String,
    val slipPoint: String
)
