/*
 * Binds each Banner item to its carousel image holder by loading the item's pic through
 * ImageLoader, using the carousel view's context; null items load nothing.
 */
package com.example.gdemo.fragment

import com.example.gdemo.bean.Banner
import com.youth.banner.holder.BannerImageHolder
import unnamed.ImageLoader
import com.youth.banner.adapter.BannerImageAdapter as SimpleBannerAdapter

class BannerImageAdapter(mList: List<Banner>,private val banner:com.youth.banner.Banner<*, *>) : SimpleBannerAdapter<Banner>(mList) {
    override fun onBindView(holder: BannerImageHolder?, data: Banner?, position: Int, size: Int) {
        data?.let {
            ImageLoader.loader(banner.context!!, it.pic,holder!!.imageView)
        }
    }
}
