/*
 * Immutable menu entry that pairs a title and a logo string with a url.
 */
package com.brivitia.module_business.cart.bean

data class CompanyMenuConfig(
    val logo: String,
    val title: String,
    val url: String
)
