/*
 * Route path strings for the user's own applications and approvals, each with a main path and a
 * details path.
 */
package com.brivitia.common.router

/**
 * 用户信息
 */
class UserInfo {

    companion object {
        // 我的申请
        const val MY_APPLICATION = "/Myapplication/Activity"

        //我的申请详情
        const val MY_APPLICATIONL_DETAILS = "/Myapplicationdetails/Activity"

        // 我的审批
        const val MY_APPROVAL = "/Myapproval/Activity"

        //我的审批详情
        const val MY_APPROVAL_DETAILS = "/MyapprovalDetails/Activity"
    }
}
