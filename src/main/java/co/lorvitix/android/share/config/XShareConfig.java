/*
 * Holds share settings in static fields that XShare and WxUtils read later: the AppId when
 * registering, the mini program id and fallback page when sharing a mini program, and the context
 * for toasts. Every getter returns null until init runs.
 */
package co.lorvitix.android.share.config;

import android.content.Context;

/**
 * 分享配置：微信 AppId 与分享小程序时用的小程序原始 id、兼容旧版微信的网页地址
 */
public class XShareConfig {
    private static Context context;
    private static String wxAppId;
    private static String wxMiniProgramId;
    private static String wxMiniProgramWebUrl;

    /**
     * @param appName             应用名称
     * @param wxAppId             微信开放平台 AppId
     * @param wxMiniProgramId     分享的小程序原始 id（gh_ 开头）
     * @param wxMiniProgramWebUrl 低版本微信打开小程序时的网页地址
     */
    public static void init(Context ctx, String appName, String wxAppId, String wxMiniProgramId, String wxMiniProgramWebUrl) {
        // Only the application context is kept, so a passed activity is not held by this static
        // field.
        XShareConfig.context = ctx.getApplicationContext();
        XShareConfig.wxAppId = wxAppId;
        XShareConfig.wxMiniProgramId = wxMiniProgramId;
        XShareConfig.wxMiniProgramWebUrl = wxMiniProgramWebUrl;
    }

    public static Context getContext() {
        return context;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    public static String getWxMiniProgramId() {
        return wxMiniProgramId;
    }

    public static String getWxMiniProgramWebUrl() {
        return wxMiniProgramWebUrl;
    }
}
