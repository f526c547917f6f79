/*
 * Holds amount, not-released and frozen figures for gns and gj as Strings needing parsing.
 */
package com.example.gdemo.bean

data class GAssetsBean(
    val gnsAmount: String,
    val gnsNotReleasedAmount: String,
    val gnsFrozenAmount: String,
    val gjAmount: String,
    val gjNotReleasedAmount: String,
    val gjFrozenAmount: String,
)
