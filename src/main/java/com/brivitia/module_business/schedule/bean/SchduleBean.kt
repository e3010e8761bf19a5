/*
 * Holds the schedule data as a list of DataX time groups.
 */
package com.brivitia.module_business.schedule.bean

data class SchduleBean(
    val dataList: List<DataX>
)
