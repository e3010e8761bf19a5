/*
 * Groups the Time entries listed under one time label.
 */
package com.brivitia.module_business.schedule.bean

data class DataX(
    val time: String,
    val timeList: List<Time>
)
