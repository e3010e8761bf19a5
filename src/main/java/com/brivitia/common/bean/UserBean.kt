/*
 * Holds a user's profile and token; only isLeader can be reassigned, and "1" selects the leader
 * screen.
 */
package com.brivitia.common.bean

data class UserBean(
    val headImgUrl: String,
    val inviteCode: String,
    val memberId: String,
    val mobile: String,
    val nickName: String,
    val token: String,
    val openid: String,
    val unionid: String,
    var isLeader: String
)
