/*
 * Groups one Member with its apply and order lists, whose elements are Apply and Order entries.
 */
package com.brivitia.module_business.mine.bean

data class MineBean(
    val apply: List<Apply>,
    val member: Member,
    val order: List<Order>
)
