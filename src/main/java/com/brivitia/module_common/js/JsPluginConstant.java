/*
 * Holds the action names that pages send through the H5 bridge. ZhiDingJsPlugin registers most of
 * them in onPrepare and matches them in handleEvent. The string value is what the page must send,
 * not the constant's name. Values mostly use snake_case, but the two pay actions use camelCase.
 */
package com.brivitia.module_common.js;

/**
 * 原生与h5之间的桥梁常量
 */
public final class JsPluginConstant {
    /**
     * Answered with the current authorization string from YsHttpUtil.
     */
    public static final String GET_TOKEN = "get_token";
    public static final String JUMP_H5 = "jump_h5";

    public static final String GET_USER_INFO = "get_user_info";
    public static final String GET_USER_ID = "get_user_id";
    public static final String OPEN_ANY_WHERE = "open_any_where";
    /**
     * Registered in onPrepare, but handleEvent has no branch for it, so it gets no native
     * handling; ali_pay_native and wx_pay_native do the native payment work.
     */
    public static final String WX_PAY = "wxPay";

    public static final String ALI_PAY = "aliPay";

    public static final String CLOSE_MINI_APP = "close_mini_app";
    /**
     * Closes the top session like close_mini_app, then also clears login state.
     */
    public static final String CLOSE_MINI_APP_TO_LOGIN = "close_mini_app_to_login";
    public static final String GET_NATIVE_KEY = "get_native_key";

    public static final String CALL_PHONE = "call_phone";
    public static final String NAVIGATION_MAP = "navigation_map";
    public static final String NAVIGATION_VIP = "navigation_vip";
    public static final String NAVIGATION_BAIN_SHARE = "navigation_bain_share";
    public static final String CUSTOMER_SERVICE = "customer_service";
    public static final String NATIVE_LOCATION = "native_location";
    /**
     * Paired with hide_navigation_bar; the two switch the whole title bar view between VISIBLE and
     * GONE.
     */
    public static final String SHOW_NAVIGATION_BAR = "show_navigation_bar";
    public static final String HIDE_NAVIGATION_BAR = "hide_navigation_bar";
    public static final String H5_ADDRESS_OPTION = "h5_address_option";
    /**
     * Paired with hide_native_back; the two change only the back button and leave the title bar
     * shown.
     */
    public static final String SHOW_NATIVE_BACK = "show_native_back";
    public static final String HIDE_NATIVE_BACK = "hide_native_back";

    /**
     * The constant name and its value differ; the page must send the value.
     */
    public static final String ALIPAYRESULT = "receive_native_ali_apy_result";
    public static final String ALI_PAY_NATIVE = "ali_pay_native";
    public static final String WX_PAY_NATIVE = "wx_pay_native";
    public static final String SHARE_WX_FRIEND = "share_wx_friend";
    public static final String SHARE_WX_CIRCLE = "share_wx_circle";


}
