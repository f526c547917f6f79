/*
 * Holds a notice; id is an Int, every other field a String.
 */
package com.example.gdemo.bean

data class Notice(

    val content: String,
    val id: Int,
    val image: String,
    val language: String,
    val linkUrl: String,
    val subTitle: String,
    val title: String,
    val type: String
)
