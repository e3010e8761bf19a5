package com.brivitia.module_business.schedule.bean

/**
 * One booking row in the schedule; prices, dates and times stay as unparsed strings.
 */
data class SchduleList(
    val actualPay: String,//实际支付价格
    val arrivalDate: String,//到店日期
    val cityName: String,//房间所在地
    val dayNight: Int,//时间段
    val dayNum: Int,//时间段 夜 天
    val departureDate: String,//离店日期
    val end: String,//离店时间
    val hotelName: String,//名称
    val id: Int,//订单Id
    val orderSn: String,//订单号
    val roomNum: Int,//预订房数量
    val roomStatus: String,//房间状态
    val start: String,//开始时间
    val title: String //房间名称
)
