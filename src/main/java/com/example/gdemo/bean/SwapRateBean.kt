/*
 * Immutable holder of two rates plus a user id and name, all as strings.
 */
package com.example.gdemo.bean

data class SwapRateBean(
    val gbToGjRate: String,
    val gjToGbRate: String,
    val swapUserId: String,
    val swapUserName: String
)
