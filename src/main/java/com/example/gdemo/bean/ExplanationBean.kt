/*
 * Holds a value with its name in three forms, each a non-null String.
 */
package com.example.gdemo.bean

data class ExplanationBean(
    val enName: String,
    val name: String,
    val value: String,
    val zhTwName: String,
)
