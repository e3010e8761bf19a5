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
