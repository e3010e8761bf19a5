/*
 * Groups one Company with its menu config list, ordinary member list, a Member, and the isCharge
 * and url strings.
 */
package com.brivitia.module_business.cart.bean

data class CartBean(
    val company: Company,
    val companyMenuConfig: List<CompanyMenuConfig>,
    val companyOrdinaryMembers: List<CompanyOrdinaryMembers>,
    val isCharge: String,
    val url: String,
    val member: Member
)
