/*
 * Pairs a count held as a string with a list of TransferListBean entries; nothing here ties count
 * to the list's size.
 */
package com.example.gdemo.bean

data class TransferBean(
    val count: String,
    val list: List<TransferListBean>
)
