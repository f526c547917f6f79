/*
 * Pairs a list of power records with a count held as text.
 */
package com.example.gdemo.bean

data class PowerListBean(
    val count: String,
    val list: List<PowerRecordBean>
)
