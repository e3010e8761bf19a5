package com.brivitia.module_mine.myapproval.bean

/**
 * Matches ItineraryLists field for field, yet instances of the two types never compare equal.
 */
data class Lists(val commissionType: String,//佣金类型 0:订单 1: 邀请达人佣金
                 val createTime: String,//获取时间
                 val debitFlag: String,//是否需要抵扣
                 val id: String,
                 val orderNo: String,//订单编号
                 val orderType: String,//0:产生该笔佣金他 是父级别  1 自身
                 val orderTypeStr: String,
                 val rewardAmount: String
)
