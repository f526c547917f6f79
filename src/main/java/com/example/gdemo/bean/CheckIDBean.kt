/*
 * Groups the email, nickName, realName and uid strings, and none of them may be null.
 */
package com.example.gdemo.bean

data class CheckIDBean(
    val email: String,
    val nickName: String,
    val realName: String,
    val uid: String
)
