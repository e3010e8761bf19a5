/*
 * Holds the route path string for the travel application screen.
 */
package com.brivitia.common.router

/**
 * 商旅申请
 */
class HomePage {

    companion object {
        // 商旅申请
        const val TRAVEL_APPLICATION = "/TravelApplication/Activity"
    }
}
