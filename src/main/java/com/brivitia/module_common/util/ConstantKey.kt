package com.brivitia.module_common.util

const val WXAPPID = "YOUR_WX_APP_ID"

/**
 * 隐私政策Key
 */
const val KEY_SHOW_PRIVACY = "privacy"
/**
 * UserBean Key
 */
const val KEY_USER_INFO = "userInfo"
/**
 * 微信登录：授权的 state 与回传 code 的事件
 */
const val KEY_WX_LOGIN = "wx_login"
