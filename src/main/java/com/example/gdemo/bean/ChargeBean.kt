/*
 * Holds the isCharge and isWhiteList flags, plus a min value kept as a String.
 */
package com.example.gdemo.bean

data class ChargeBean(
    val isCharge: Boolean,
    val isWhiteList: Boolean,
    val min: String
)
