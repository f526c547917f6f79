/*
 * Carries an email address, an id and an integer level, and all three are non-null.
 */
package com.example.gdemo.bean

data class CheckBean(
    val emailAddress: String,
    val id: String,
    val level: Int
)
