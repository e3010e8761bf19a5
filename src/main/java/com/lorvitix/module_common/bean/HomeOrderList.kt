/*
 * Groups the orders that share one time value within HomeOrderBean's list.
 */
package com.lorvitix.module_common.bean

data class HomeOrderList(
    val orderList: List<Order>,
    val time: String
)
