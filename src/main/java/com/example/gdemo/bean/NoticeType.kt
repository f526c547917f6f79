/*
 * Pairs an id with a name, both held as strings.
 */
package com.example.gdemo.bean

data class NoticeType(
        val id: String,
        val name: String
)
