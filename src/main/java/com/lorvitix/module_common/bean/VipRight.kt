package com.lorvitix.module_common.bean

/**
 * vip权益
 */
data class VipRight(
    val image: String,
    val title: String,
    val url: String
)
