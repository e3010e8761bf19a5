/*
 * Holds one record with order, commission, reward and time fields, all as strings.
 */
package com.brivitia.module_mine.myapproval.bean

data class Information(
    val commissionType: String,
    val createTime: String,
    val debitFlag: String,
    val id: String,
    val orderNo: String,
    val orderType: String,
    val orderTypeStr: String,
    val rewardAmount: String
)
