/*
 * Pairs a picture string with its link URL, and neither may be null.
 */
package com.example.gdemo.bean

data class Banner(
    val linkUrl: String,
    val pic: String
)
