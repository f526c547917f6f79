/*
 * Pairs a count string with a list of withdraw entries.
 */
package com.example.gdemo.bean

data class WithdrawBean(
    val count: String,
    val list: List<WithdrawListBean>
)
