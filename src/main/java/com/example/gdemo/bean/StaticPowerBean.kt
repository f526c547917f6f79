/*
 * Immutable holder of six figures, two of them rates, all kept as strings.
 */
package com.example.gdemo.bean

data class StaticPowerBean(
    val addGnsNum:String,
    val cutNum:String,
    val allGxzNum:String,
    val rate0:String,
    val rate1:String,
    val allReleaseGnsNum:String
)
