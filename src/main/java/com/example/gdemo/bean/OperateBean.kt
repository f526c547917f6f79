/*
 * Pairs a string count with a list of OperateListBean entries.
 */
package com.example.gdemo.bean

data class OperateBean(
        val count: String, // 个数
        val list: List<OperateListBean>
)
