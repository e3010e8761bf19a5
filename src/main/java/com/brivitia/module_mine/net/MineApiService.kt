package com.brivitia.module_mine.net

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.ItineraryBean
import com.brivitia.module_mine.myapproval.bean.ItinerarysBean
import com.brivitia.module_mine.myapproval.bean.MyApplicationBean
import com.brivitia.module_mine.myapproval.bean.MyApprovalListBean
import com.brivitia.module_mine.myapproval.bean.ProcessBean
import com.brivitia.module_mine.myapproval.bean.ProcesssBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * api公共接口类
 */
interface MineApiService {





    /**
     * 我的-申请单
     */
    @GET("")
    fun getRequestMyApplication(@QueryMap map:MutableMap<String,Any>):Observable<BaseBean<MyApplicationBean>>


    /**
     * 我的-我的审批
     */
    @GET("")
    fun getRequestApprovalList(@QueryMap map:MutableMap<String,Any>):Observable<BaseBean<MyApprovalListBean>>

    /**
     * 我的-我的审批-行程
     */
    @GET("")
    fun getRequestItinerary(@QueryMap map:Map<String,@JvmSuppressWildcards Any>):Observable<BaseBean<ItineraryBean>>

    /**
     * 我的-我的审批-关联行程列表
     */
    @GET("")
    fun getRequestItinerarys(@QueryMap map:MutableMap<String,Any>):Observable<BaseBean<ItinerarysBean>>

    /**
     * 我的-我的审批-详情
     */
    @GET("")
    fun getRequestProcess(@QueryMap map:Map<String,@JvmSuppressWildcards Any>):Observable<BaseBean<ProcessBean>>

    /**
     * 我的-我的审批-列表
     */
    @GET("")
    fun getRequestProcesss(@QueryMap map:MutableMap<String,Any>):Observable<BaseBean<ProcesssBean>>






}
