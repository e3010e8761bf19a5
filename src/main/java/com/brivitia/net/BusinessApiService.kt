/*
 * Declares the Retrofit endpoints for the business travel home, company, profile, order, schedule
 * and car screens, each returning an RxJava Observable of BaseBean around its payload. GET methods
 * that take a map send it as query parameters, and @JvmSuppressWildcards keeps the map's value
 * type as a plain Object in the Java signature that Retrofit reads. getOrderHome is the only
 * method whose map accepts null values.
 */
package com.brivitia.net

import com.ys.base.http.bean.BaseBean
import com.lorvitix.module_common.bean.HomeBean
import com.lorvitix.module_common.bean.HomeOrderBean
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.cart.bean.ProblemBean
import com.brivitia.module_business.mine.bean.MineBean
import com.brivitia.module_business.schedule.bean.SchduleBean

import io.reactivex.Observable

import org.json.JSONObject

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * api公共接口类
 */
interface BusinessApiService {

    //首页
    @GET("businessTravel/index")
    fun getHome(): Observable<BaseBean<HomeBean>>

    //公司详情
    @GET("businessTravel/company/companyDetail")
    fun getCart(): Observable<BaseBean<CartBean>>

    //我的
    @GET("businessTravel/memberIndex")
    fun getMine(): Observable<BaseBean<MineBean>>

    //公司问题
    @GET("businessTravel/company/companyProblemNew")
    fun getProblem(@QueryMap map:Map<String,@JvmSuppressWildcards Any>): Observable<BaseBean<ProblemBean>>

    /**
     * Unlike the typed beans elsewhere, this payload is an untyped org.json JSONObject.
     */
    @GET("businessTravel/company/outExperience")
    fun getOutExperience( ): Observable<BaseBean<JSONObject>>

    /**
     * Reuses ProblemBean as the payload type for this endpoint.
     */
    @GET("businessTravel/company/isOpenNew")
    fun getisOpenNew( ): Observable<BaseBean<ProblemBean>>

    //订单
    @GET("businessTravel/order/indexListNew")
    fun getOrderHome(@QueryMap map:Map<String,@JvmSuppressWildcards Any?>): Observable<BaseBean<HomeOrderBean>>

    //日程
    @GET("businessTravel/apply/schedule/listNew")
    fun getSchdule(@QueryMap map:Map<String,@JvmSuppressWildcards Any>): Observable<BaseBean<SchduleBean>>


    //商务用车
    @POST("businessTravel/taxi/Login/getLink")
    fun getBusinessCar(): Observable<BaseBean<CartBean>>

}
