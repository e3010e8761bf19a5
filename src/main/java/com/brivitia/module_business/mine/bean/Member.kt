/*
 * Carries a member's company, department, group, leader flag and username, each stored as a
 * string.
 */
package com.brivitia.module_business.mine.bean

data class  Member(
    val companyId: String,
    val companyLogo: String,
    val companyName: String,
    val departmentId: String,
    val groupId: String,
    val isLeader: String,
    val username: String
)
