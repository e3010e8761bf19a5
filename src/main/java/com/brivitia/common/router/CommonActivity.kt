/*
 * Holds route path strings for the shared web view screens, with and without x5.
 */
package com.brivitia.common.router

/**
 * 通用Activity
 */
class CommonActivity {

    companion object {
        const val COMMON_WEB_VIEW = "/common/webViewActivity"                 // 通用WebView，已开启x5
        const val COMMON_WEB_VIEW_NO_QBSDK = "/common/webViewActivityNoQBSDk" // 通用WebView，未开启x5
    }
}
