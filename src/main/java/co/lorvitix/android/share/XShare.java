/*
 * Keeps one shared WeChat API handle for the share helpers. It is built from the AppId in
 * XShareConfig, so XShareConfig.init must run before init here.
 */
package co.lorvitix.android.share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import co.lorvitix.android.share.config.XShareConfig;

/**
 * 分享入口：按 XShareConfig 注册微信
 */
public class XShare {
    private static final XShare INSTANCE = new XShare();
    /**
     * Null until init runs; WxUtils reads it on every send.
     */
    private IWXAPI wxApi;

    private XShare() {
    }

    public static XShare getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), XShareConfig.getWxAppId(), true);
        wxApi.registerApp(XShareConfig.getWxAppId());
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
