/*
 * Exposes two H5 bridge actions to web pages and turns each call into a WeChat share through
 * WxUtils. The container delivers matching events to handleEvent, which picks the target by action
 * name and hands the JSON params to openShareCircle or openShareFriend. These read shareType and
 * choose the image, web or mini-program helper, passing scene 1 for the circle action and 0 for
 * the friend action.
 */
package com.module.mpaas.js

import co.lorvitix.android.share.util.WxUtils

import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.h5container.api.H5BridgeContext
import com.alipay.mobile.h5container.api.H5Event
import com.alipay.mobile.h5container.api.H5EventFilter
import com.alipay.mobile.h5container.api.H5SimplePlugin

class WxShareJsPlugin : H5SimplePlugin() {

    override fun onPrepare(filter: H5EventFilter?) {
        super.onPrepare(filter)
        // Only actions registered here reach handleEvent.
        filter?.addAction("share_wx_circle")
        filter?.addAction("share_wx_friend")
    }

    /**
     * Returning false for other actions leaves them to other plugins; the comparison ignores case,
     * so SHARE_WX_FRIEND also matches.
     */
    override fun handleEvent(event: H5Event?, context: H5BridgeContext?): Boolean {
        val action = event!!.action
        val params = event.param

        if ("share_wx_circle".equals(action, true)) {
            openShareCircle(params!!)
            return true
        }
        if ("share_wx_friend".equals(action, true)) {
            openShareFriend(params!!)
            return true
        }
        return false
    }


    /**
     * A missing shareType or any value other than 1 or 2, including 3, is silently ignored for the
     * circle action.
     */
    private fun openShareCircle(params: JSONObject) {
        val shareType = params.getInteger("shareType")
        // 分享图片
        if (shareType != null && shareType == 1) {
            shareImage(params, 1)
        } else if (shareType != null && shareType == 2) { // 链接类型 右边有图片和文字
            shareWeb(params, 1)
        }
    }

    private fun openShareFriend(params: JSONObject) {
        val shareType = params.getInteger("shareType")
        // 分享图片
        if (shareType != null && shareType == 1) {
            shareImage(params, 0)
        } else if (shareType != null && shareType == 2) { // 链接类型 右边有图片和文字
            shareWeb(params, 0)

        } else if (shareType != null && shareType == 3) { // 分享小程序
            shareMiniApp(params)
        }
    }

    private fun shareMiniApp(params: JSONObject) {
        val path = params.getString("path")
        val imgUrl = params.getString("imgUrl")
        val description = params.getString("content")
        val title = params.getString("title")
        // Mini-program sharing exists only on the friend path and always passes scene 0.
        WxUtils.shareToWxMiniProgram(imgUrl, title, description, path, 0)

    }

    private fun shareWeb(params: JSONObject, scene: Int) {
        val webUrl = params.getString("webUrl")
        val description = params.getString("content")
        val title = params.getString("title")
        val imgUrl = params.getString("imgUrl")

        WxUtils.shareToWxWeb(webUrl, title, description, imgUrl, scene)
    }

    private fun shareImage(params: JSONObject, scene: Int) {
        val imgUrl = params.getString("imgUrl")

        WxUtils.shareImageToWx(imgUrl, scene)

    }


}
