/*
 * Holds one display record as immutable, non-null String properties, including the amounts and
 * price, so any arithmetic needs parsing first.
 */
package com.example.gdemo.bean

/**
 * productId and productID are separate properties, and the generated equals compares both.
 */
data class DisplayBean(
    val couponDeductedCount: String,
    val productId: String,
    val gpAmount: String,
    val id: String,
    val jumpLink: String,
    val logo: String,
    val mallName: String,
    val maxGpAmount: String,
    val minGpAmount: String,
    val productID: String,
    val productImage: String,
    val productJumpLink: String,
    val productName: String,
    val productPrice: String,
    val productType: String,
    val qrImg: String,
    val shopID: String,
    val version: String,
)
