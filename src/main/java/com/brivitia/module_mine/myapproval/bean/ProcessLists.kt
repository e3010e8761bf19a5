package com.brivitia.module_mine.myapproval.bean

/**
 * 审批流程实体
 */
data class ProcessLists(
    val commissionType: String,
    val createTime: String,
    val debitFlag: String,
    val id: String,
    val orderNo: String,
    val orderType: String,
    val orderTypeStr: String,
    val rewardAmount: String
)
