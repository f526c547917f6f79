/*
 * Pairs a count string with record rows; nothing checks count against list.size.
 */
package com.example.gdemo.bean

data class GjRecordBean(
    val count: String,
    val list: List<GjRecordListBean>
)
