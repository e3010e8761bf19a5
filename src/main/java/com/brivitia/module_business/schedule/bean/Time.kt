/*
 * Pairs a place string with its PlaceList; holds no logic.
 */
package com.brivitia.module_business.schedule.bean

data class Time(
    val place: String,
    val placeList: PlaceList
)
