/*
 * Groups id, interest rate, period number and pledge rate, all held as strings.
 */
package com.example.gdemo.bean

data class PeriodBean(
        val id: String,
        val interestRate: String,
        val periodNum: String,
        val pledgeRate: String
)
