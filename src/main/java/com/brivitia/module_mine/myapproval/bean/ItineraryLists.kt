/*
 * Describes one commission entry, the row type that ItineraryBean keeps in its list field.
 */
package com.brivitia.module_mine.myapproval.bean

/**
 * As a data class, two entries with equal fields compare equal; every field, rewardAmount and the
 * coded types included, is a String.
 */
data class ItineraryLists(val commissionType: String,//佣金类型 0:订单 1: 邀请达人佣金
                          val createTime: String,//获取时间
                          val debitFlag: String,
                          val id: String,
                          val orderNo: String,//订单编号
                          val orderType: String,//0:产生该笔佣金他 是父级别  1 自身
                          val orderTypeStr: String,
                          val rewardAmount: String
)
