/*
 * Holds one member's company, department, group, leader flag and username, all as strings.
 */
package com.brivitia.module_business.cart.bean

data class Member(
    val companyId: String,
    val departmentId: String,
    val groupId: String,
    val isLeader: String,
    val username: String
)
