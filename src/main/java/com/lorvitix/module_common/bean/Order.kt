package com.lorvitix.module_common.bean

/**
 * 订单信息
 */
data class Order(
    val actualPay: String,
    val arrivalDate: String,
    val departureDate: String,
    val hotelAddress: String,
    val hotelId: String,
    val hotelName: String,
    val isAgain: String,
    val isCancel: String,
    val isCancelBooking: String,
    val isDel: String,
    val isInvoice: String,
    val isPay: String,
    val linkMan: String,
    val message: String,
    val nightNum: String,
    val nightNumDesc: String,
    val orderAmount: String,
    val orderSn: String,
    val payStatus: String,
    val payStatusDesc: String,
    val roomImage: String,
    val roomName: String,
    val roomNum: String,
    val roomNumDesc: String,
    val roomStatus: String,
    val roomStatusDesc: String,
    val vcityName: String
)
