/*
 * Holds the image, name, url and value of one entry in MineBean's apply list.
 */
package com.brivitia.module_business.mine.bean

data class  Apply(
    val image: String,
    val name: String,
    val url: String,
    val value: String
)
