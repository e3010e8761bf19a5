/*
 * Holds the user id for the mPaaS whitelist, writable only through setWhiteUserId.
 */
package com.brivitia.module_common.mpaas

/**
 * mPaaS 白名单的用户id，容器按它匹配白名单
 */
var whiteListUserId: String? = null
    private set

/**
 * 白名单-【用户id】
 */
fun setWhiteUserId(userId: String?) {
    whiteListUserId = userId
}
