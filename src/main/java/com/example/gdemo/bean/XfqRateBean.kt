/*
 * Immutable rate entry: discount rate, price, gnsGxzRate, type and a selection flag.
 */
package com.example.gdemo.bean

data class XfqRateBean(
    val discountRate: String,
    val price: String,
    val gnsGxzRate: String,
    val isSelect: Boolean,
    val type: String
)
