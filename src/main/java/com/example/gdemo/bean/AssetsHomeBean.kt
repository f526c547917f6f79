/*
 * Holds one page of home list entries with count and current page.
 */
package com.example.gdemo.bean

data class AssetsHomeBean(
    var count: String,
    var currentPage: Int,
    val list: List<AssetsHomeListBean>
)
