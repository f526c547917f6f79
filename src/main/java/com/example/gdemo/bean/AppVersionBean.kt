/*
 * Holds app version fields: upgrade text, update status, download URL and version code and name.
 */
package com.example.gdemo.bean

data class AppVersionBean(
    val appKey: String,
    val appName: String,
    val enUpgradeInfo: String,
    val updateStatus: Int,
    val updateUrl: String,
    val upgradeInfo: String,
    val verCode: String,
    val verName: String
)
