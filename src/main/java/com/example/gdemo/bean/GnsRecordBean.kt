/*
 * Pairs a count string with GnsRecordListBean rows; count is not derived from list.size.
 */
package com.example.gdemo.bean

data class GnsRecordBean(
    val count: String,
    val list: List<GnsRecordListBean>
)
