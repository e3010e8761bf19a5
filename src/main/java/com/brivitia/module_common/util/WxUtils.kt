/*
 * Keeps the app's WeChat API handle, which regToWx sets and which wxpay and WXEntryActivity use;
 * until regToWx runs, api stays null.
 */
package com.brivitia.module_common.util

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信：注册、支付、登录标记
 */
object WxUtils {
    /**
     * 1：当前登录来自微信
     */
    var wxLogin = 0

    var api: IWXAPI? = null
        private set

    /**
     * 注册到微信
     */
    @JvmStatic
    fun regToWx(context: Context) {
        // The passed context is used as given, unlike XShare, which takes the application context.
        api = WXAPIFactory.createWXAPI(context, WXAPPID, true)
        api?.registerApp(WXAPPID)
    }

    /**
     * 微信支付，params 为后台下单返回的调起支付参数
     */
    @JvmStatic
    fun wxpay(params: JSONObject) {
        // Each PayReq field is copied from the matching key in params, for example prepayid into
        // prepayId.
        val req = PayReq()
        req.appId = params.getString("appid")
        req.partnerId = params.getString("partnerid")
        req.prepayId = params.getString("prepayid")
        req.nonceStr = params.getString("noncestr")
        req.timeStamp = params.getString("timestamp")
        req.packageValue = params.getString("package")
        req.sign = params.getString("sign")
        // 未安装微信（或签名校验不过）时 SDK 不发送
        if (api?.sendReq(req) != true) {
            ToastUtils.showShort("未安装微信，无法支付")
        }
    }
}
