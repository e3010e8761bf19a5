/*
 * Immutable pair of a name and a URL, one entry of Tab.
 */
package com.brivitia.module_common.bean

data class TabItem(
    val name: String,
    val url: String
)
