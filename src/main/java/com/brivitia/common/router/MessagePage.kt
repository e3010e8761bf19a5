/*
 * Route path strings for the business information entry, list and details screens.
 */
package com.brivitia.common.router

/**
 * 消息资讯
 */
class MessagePage {

    companion object {
        // 商机信息
        const val INFORMATION = "/Information/Activity"

        // 商机列表
        const val INFORMATION_TWO_LIST = "/InformatinrTwoList/Activity"

        // 详情页
        const val INFORMATION_DETAILS = "/InformatinrDetails/Activity"
    }
}
