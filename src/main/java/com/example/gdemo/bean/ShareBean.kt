/*
 * Groups a background, a list of share images and one share URL.
 */
package com.example.gdemo.bean

data class ShareBean(
    val backGround: String,
    val shareImage: List<String>,
    val shareUrl: String
)
