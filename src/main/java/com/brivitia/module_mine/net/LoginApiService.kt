package com.brivitia.module_mine.net

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.bean.BaseBean
import com.brivitia.common.bean.UserBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * api公共接口类
 */
interface LoginApiService {

    //验证码登录
    @POST("businessTravel/Login/verifyLogin")
    fun codeLogin(@Body jsonObject: JSONObject): Observable<BaseBean<UserBean>>


    //发送短信
    @POST("businessTravel/Login/sendNote")
    fun getCode(@Body jsonObject: JSONObject): Observable<BaseBean<JSONObject>>




    //账号登录
    @POST("businessTravel/Login/normalLogin")
    fun getRequestPasswordLogin(@Body map:MutableMap<String,Any>):Observable<BaseBean<UserBean>>





    //修改密码接口
    @POST("businessTravel/Login/modifyPassword")
    fun getmodifyPassword(@Body jsonObject: JSONObject): Observable<BaseBean<JSONObject>>


    //微信登录
    @POST("businessTravel/Login/wechatLogin")
    fun wechatLogin(@Body jsonObject: JSONObject): Observable<BaseBean<UserBean>>

    //三方注册绑定手机号验证
    @POST("businessTravel/Login/bindWechatVerify")
    fun bindWechatVerify(@Body jsonObject: JSONObject): Observable<BaseBean<UserBean>>
}
