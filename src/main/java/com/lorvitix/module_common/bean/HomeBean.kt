/*
 * Home screen payload: banner slides, service and rights lists, plus member details and flags held
 * as strings.
 */
package com.lorvitix.module_common.bean

data class HomeBean(
    val banner: List<Banner>,
    val companyId: String,
    val isApprove: String,
    val isLeader: String,
    val memberId: String,
    val mobile: String,
    val travelServer: List<TravelServer>,
    val vipRights: List<VipRight>,
    val waitEvent: String
)
