/*
 * Runs a per-second countdown by reposting one Runnable with postDelayed, stays disabled until
 * zero, then restores the saved label.
 */
package com.brivitia.module_common.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：startCountdown 后显示剩余秒数且不可点击，倒计时结束恢复原文字
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var initText: CharSequence? = null
    private var remaining = 0

    private val tick = object : Runnable {
        override fun run() {
            if (remaining > 0) {
                text = "${remaining}s"
                remaining--
                postDelayed(this, 1000)
            } else {
                text = initText
                isEnabled = true
            }
        }
    }

    fun startCountdown(seconds: Int) {
        removeCallbacks(tick)
        // Saving only while enabled keeps the first label across a restart mid-count;
        // startCountdown(3) shows 3s, 2s, 1s a second apart, then restores it.
        if (isEnabled) {
            initText = text
        }
        remaining = seconds
        isEnabled = false
        tick.run()
    }
}
