/*
 * Holds the route path string for the good main page.
 */
package com.brivitia.common.router

/**
 * 商业综合管理
 */
class GoodMain {

    companion object {
        // 主页
        const val GoodMain = "/good/main"
    }
}
