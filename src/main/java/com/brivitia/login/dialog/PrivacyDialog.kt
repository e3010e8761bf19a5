/*
 * Shows the privacy consent popup and acts on the user's choice. Agreeing records consent, starts
 * the SDKs, then asks for phone-state and location permissions. Declining records refusal and ends
 * the process. The body text is built in onCreate with two clickable links that open the policy
 * and agreement pages through an ARouter web-view route.
 */
package com.brivitia.login.dialog

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ys.base.lib.util.CommonActivityManager
import com.ys.base.lib.util.LibApp
import com.brivitia.module_common.util.MMKVUtil
import com.brivitia.module_common.util.initializeSdk
import com.brivitia.module_login.R

import kotlin.system.exitProcess

/**
 * Centered XPopup dialog whose content comes from getImplLayoutId; its views are looked up lazily.
 */
class PrivacyDialog(context: Context) : CenterPopupView(context) {

    /**
     * Lazy lookup runs on first use in onCreate, after the implementation layout has been added.
     */
    private val mTvAgree by lazy {
        findViewById<QMUIRoundButton>(R.id.tv_agree)
    }
    private val mTvNoAgree by lazy {
        findViewById<QMUIRoundButton>(R.id.tv_no_agree)
    }
    private val mTvTitle by lazy {
        findViewById<TextView>(R.id.tv_title)
    }

    private val mTvSpanContent by lazy {
        findViewById<TextView>(R.id.tv_span_content)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy

    //生成带样式的SpannableString
    private fun generateSp(tv: TextView, text: String): SpannableString {
        val sp = SpannableString(text)
        //为每处《隐私政策》设置可点击样式
        var linkPrivacyStartIndex = 0
        // Each search starts at the end of the previous match, so matches never overlap. For
        // example, in "A《隐私政策》B《隐私政策》" the first span covers 1..7 and the next search from 7 finds
        // 8..14.
        while (text.indexOf("《隐私政策》", linkPrivacyStartIndex).also {
                linkPrivacyStartIndex = it
            } > -1) {
            val start: Int = linkPrivacyStartIndex
            val end: Int = start + "《隐私政策》".length
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span, but text
            // inserted at its end does not.
            sp.setSpan(object : QMUITouchableSpan(tv, 0, 0, 0, 0) {
                override fun onSpanClick(widget: View) {

                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            linkPrivacyStartIndex = end
        }
        return sp
    }


    override fun onCreate() {
        super.onCreate()
        // Order on agree: send the consent broadcast, close the dialog, store "privacy" = true,
        // initialize the SDKs, then request permissions.
        mTvAgree.setOnClickListener {
            QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(LibApp.getInstance())
            dismiss()
            MMKVUtil.put("privacy", true)
            //初始化相关sdk
            initializeSdk()
            // Assumes the top activity is a FragmentActivity; any other activity type throws
            // ClassCastException here.
            val context = CommonActivityManager.getInstance().currentActivity as FragmentActivity
            PermissionX.init(context)
                .permissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(
                            deniedList,
                            "为了保证程序正常工作，请您同意以下权限申请",
                            "我已明白",
                        )
                    } else {
                        // After a denial, only READ_PHONE_STATE is explained again. For example, a
                        // denied list of [phone, location] becomes [phone], so a location denial
                        // gets no second prompt.
                        val permissions = mutableListOf<String>()
                        deniedList.forEach {
                            if (it == Manifest.permission.READ_PHONE_STATE) {
                                permissions.add(it)
                            }
                        }
                        scope.showRequestReasonDialog(
                            permissions,
                            "手机状态权限是程序必须依赖的权限",
                            "我已明白",
                        )
                    }
                }.request { allGranted, grantedList, deniedList ->
                    if (!allGranted) {
                        // When some permission is refused, the only result is this toast; the flow
                        // goes on regardless.
                        Toast.makeText(context, "您拒绝了以上提示权限", Toast.LENGTH_SHORT).show()
                    }
                }
        }
        // Declining stores "privacy" = false before exitProcess, so the choice is saved even
        // though the process stops right after.
        mTvNoAgree.setOnClickListener {
            dismiss()
            MMKVUtil.put("privacy", false)
            exitProcess(0)
        }
        // The two bracketed titles are appended as blue ClickableSpans. Each click passes a page
        // URL and a title to the same web-view route.
        SpanUtils.with(mTvSpanContent).append("  我们非常重视您的个人信息和隐私保护。依据最新的法律要求，我们更新了")
            .append("《隐私政策》").setForegroundColor(Color.BLUE).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/common/webViewActivityNoQBSDk")
                        .withString("webUrl", "https://m.vendor.example/page/Agreement/PrivacyPolicyShanglv.html")
                        .withString("webTitle", "隐私政策")
                        .navigation()
                }
            }).append("。浏览隐私政策及使用产品过程中需要使用网路，可能会产生数据流量，流量费用详情咨询当地运营商。\n \n").append("   为向您提供更好的服务，在使用我们的产品前，请您阅读完整")
            .append("《用户协议》").setForegroundColor(Color.BLUE)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/common/webViewActivityNoQBSDk")
                        .withString("webUrl", "https://m.vendor.example/page/Agreement/CustomerShanglv.html")
                        .withString("webTitle", "用户协议")
                        .navigation()
                }
            })
            .append("的所有条款。一旦您使用或继续使用我们的产品\\服务时，即意味着您同意我们按照本隐私政策收集、使用、保存、共享和保护您的相关信息，否则您应立即退出示例云商系统。").create()
    }
}
