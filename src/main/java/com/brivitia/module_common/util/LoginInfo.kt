/*
 * Builds the Authorization header value and wraps two AppSetting.kt properties as functions.
 */
package com.brivitia.module_common.util

import android.util.Base64

import com.brivitia.common.bean.UserBean

/**
 * 请求头 Authorization：Base64("类型:会员id:token:扩展")
 */
fun getAuthorization(type: Int, memberId: String, token: String, extra: String): String {
    // NO_WRAP keeps the Base64 result on one line, as a header value needs.
    return Base64.encodeToString("$type:$memberId:$token:$extra".toByteArray(), Base64.NO_WRAP)
}

/**
 * AppSetting.kt 中属性 userBean、isLogin 的函数写法（放在本文件，JVM 上不与属性的 getter 重名）
 */
fun getUserBean(): UserBean? = userBean

fun isLogin(): Boolean? = isLogin
