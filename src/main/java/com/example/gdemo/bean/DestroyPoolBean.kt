/*
 * Pairs an integer count and a string sum with a list of GnsNumBean entries.
 */
package com.example.gdemo.bean

data class DestroyPoolBean(
    val count: Int,
    val list: List<GnsNumBean>,
    val sum: String
)
