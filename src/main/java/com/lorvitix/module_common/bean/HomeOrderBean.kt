/*
 * One page of orders, grouped by time, with paging values as strings.
 */
package com.lorvitix.module_common.bean

data class HomeOrderBean(
    val count: String,
    val list: List<HomeOrderList>,
    val page: String,
    val pageSize: String
)
