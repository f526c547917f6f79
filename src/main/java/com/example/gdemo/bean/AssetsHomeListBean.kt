/*
 * Holds one list entry's mall, link, location and score data. Every property is nullable. Values
 * such as lat, lng, distance and sumScore are strings, so callers must parse them and handle null.
 */
package com.example.gdemo.bean

data class AssetsHomeListBean(
    val count: String?,
    val mallName: String?,
    val platformEntrance: String?,
    val appletId: String?,
    val szDesc: String?,
    val jumpLink: String?,
    val mallUid: String?,
    val shopId: String?,
    val platformCode: String?,
    val qrImg: String?,
    val logo: String?,
    val address: String?,
    val distance: String?,
    val mallModel: String?,
    val lat: String?,
    val lng: String?,
    val productJumpLink: String?,
    val sumScore: String?,
    val products: List<DisplayBean>?
)
