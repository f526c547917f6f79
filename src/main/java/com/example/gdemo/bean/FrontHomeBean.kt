/*
 * Bundles three non-null, possibly empty read-only lists: banners, notices and notice types.
 */
package com.example.gdemo.bean

data class FrontHomeBean(
    val banner: List<Banner>,
    val notice: List<Notice>,
    val noticeType: List<NoticeType>,
)
