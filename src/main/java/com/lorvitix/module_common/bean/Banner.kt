/*
 * Describes one banner slide; XBanner gets the image field as the slide's picture.
 */
package com.lorvitix.module_common.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class Banner(
    val id: String,
    val image: String,
    val title: String,
    val url: String
) : BaseBannerInfo {
    override fun getXBannerUrl(): Any {
        return image
    }

    /**
     * Always returns an empty string, ignoring the title field.
     */
    override fun getXBannerTitle(): String {
        return ""
    }

}
