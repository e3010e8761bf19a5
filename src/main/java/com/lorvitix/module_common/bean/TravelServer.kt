/*
 * Holds one travel service entry as an image, a title and a url.
 */
package com.lorvitix.module_common.bean

data class TravelServer(
    val image: String,
    val title: String,
    val url: String
)
