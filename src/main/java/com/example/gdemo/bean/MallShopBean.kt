/*
 * Holds one mall product record in read-only fields; amounts, prices, rates and times are strings,
 * so callers must parse them before arithmetic.
 */
package com.example.gdemo.bean

/**
 * hotRecommended is the only Boolean field; every other field is a String.
 */
data class MallShopBean(

    val couponDeductedCount: String,
    val createTime: String,
    val hotRecommended: Boolean,
    val id: String,
    val maxGpAmount: String,
    val minGpAmount: String,
    val productId: String,
    val productImage: String,
    val logo: String,
    val productName: String,
    val productPrice: String,
    val productType: String,
    val jumpLink: String,
    val appletId: String,
    val productJumpLink: String,
    val qrImg: String,
    val mallName: String,
    /**币商 */
    val gpAmount: String,
    val gpAmountRate: String,
    val couponDeductedCountRate: String,
    val version: String
)
