/*
 * Data class of eight String fields; its generated equals, hashCode and copy cover every field.
 */
package com.brivitia.module_mine.myapproval.bean

data class Listss(
    val commissionType: String,
    val createTime: String,
    val debitFlag: String,
    val id: String,
    val orderNo: String,
    val orderType: String,
    val orderTypeStr: String,
    val rewardAmount: String
)
