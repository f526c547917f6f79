/*
 * Wraps a single gnsNum value, kept as a String.
 */
package com.example.gdemo.bean

data class GnsNumBean(
    val gnsNum: String
)
