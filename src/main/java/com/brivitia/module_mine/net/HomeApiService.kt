package com.brivitia.module_mine.net

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.InformationBean
import com.brivitia.module_mine.myapproval.bean.InformationDetailsBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * api公共接口类
 */
interface HomeApiService {





    /**
     * 首页-头条
     */
    @GET("")
    fun getRequestITwoList(@QueryMap map:MutableMap<String,Any>):Observable<BaseBean<InformationBean>>

    /**
     * 首页-资讯
     */
    @GET("")
    fun getRequestInformation(@QueryMap map:MutableMap<String,Any>):Observable<BaseBean<InformationBean>>


    /**
     * 首页-资讯-详情
     */
    @GET("")
    fun getRequestdetails(@QueryMap map:MutableMap<String,Any>):Observable<BaseBean<InformationDetailsBean>>






}
