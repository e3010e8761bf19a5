/*
 * Route path strings for the login screens; change and reset use fragment paths, the rest use
 * activity paths.
 */
package com.brivitia.common.router

/**
 * 登陆界面
 */
class Login {

    companion object {
        const val LOGIN_MAIN = "/login/activity/main"      // 登录主页
        const val LOGIN_MOBILE = "/login/activity/mobile"  // 手机号登录
        const val LOGIN_ACCOUNT = "/login/activity/account"// 密码登录
        const val LOGIN_CHANGE = "/login/fragment/change"  // 切换账号
        const val LOGIN_RESET = "/login/fragment/reset"    // 重置密码
    }
}
