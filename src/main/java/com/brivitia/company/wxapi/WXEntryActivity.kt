/*
 * Receives callbacks from WeChat through the API that module_common WxUtils registers, and closes
 * itself after every outcome. A successful login authorization is forwarded as its code on the
 * LiveEventBus channel KEY_WX_LOGIN.
 */
package com.brivitia.company.wxapi

import android.app.Activity
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.brivitia.module_common.util.KEY_WX_LOGIN
import com.brivitia.module_common.util.WxUtils

/**
 * 微信回调：授权登录成功时把 code 交给登录页
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If regToWx has not run, api is null, the comparison with true fails, and the activity
        // finishes without waiting for a callback.
        if (WxUtils.api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // 拒绝或取消授权时停留在登录页
        if (resp is SendAuth.Resp && resp.state == KEY_WX_LOGIN && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get(KEY_WX_LOGIN, String::class.java).post(resp.code)
        }
        finish()
    }
}
