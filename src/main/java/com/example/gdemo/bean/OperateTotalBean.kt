/*
 * Wraps a single value, totalPower, which is kept as a string, not a number.
 */
package com.example.gdemo.bean

data class OperateTotalBean(
        val totalPower: String
)
