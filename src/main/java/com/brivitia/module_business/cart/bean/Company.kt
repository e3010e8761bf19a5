/*
 * Immutable record of one company's profile; every field is a non-null String except
 * effectiveTime, which is typed Any, so callers must cast or check it before use.
 */
package com.brivitia.module_business.cart.bean

data class Company(
    val balance: String,
    val companyLogo: String,
    val companyName: String,
    val companyStatus: String,
    val createTime: String,
    val effectiveTime: Any,
    val id: String,
    val industry: String,
    val isOpenPay: String,
    val memberSubId: String,
    val officeTelephone: String,
    val personCharge: String,
    val personChargeMobile: String,
    val receivingAddress: String,
    val refundAddress: String,
    val type: String,
    val updateTime: String
)
