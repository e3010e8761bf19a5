/*
 * Wraps a list of SchduleList entries as one object.
 */
package com.brivitia.module_business.schedule.bean

data class PlaceList(
    val list: List<SchduleList>
)
