/*
 * Holds the same eight string fields as Information, as a separate data class.
 */
package com.brivitia.module_mine.myapproval.bean

data class ItinerarLists (
    val commissionType: String,
    val createTime: String,
    val debitFlag: String,
    val id: String,
    val orderNo: String,
    val orderType: String,
    val orderTypeStr: String,
    val rewardAmount: String
)
