/*
 * Pairs a memberSubId with a username; the generated data class equality compares both fields.
 */
package com.brivitia.module_business.cart.bean

data class CompanyOrdinaryMembers(
    val memberSubId: String,
    val username: String
)
