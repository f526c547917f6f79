/*
 * Holds three Double prices plus gbGxzRate, the only field kept as a String.
 */
package com.example.gdemo.bean

data class GnsPriceBean(
    val gnsUsdt: Double,
    val gxzUsdt: Double,
    val gbGxzRate: String,
    val usdtCny: Double
)
