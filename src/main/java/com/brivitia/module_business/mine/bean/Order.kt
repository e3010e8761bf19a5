/*
 * Holds the image, name, url and value of one entry in MineBean's order list, with the same shape
 * as Apply.
 */
package com.brivitia.module_business.mine.bean

data class  Order(
    val image: String,
    val name: String,
    val url: String,
    val value: String
)
