/*
 * Routes a JSON launch request either to a native page through ARouter or to a Nebula mini app.
 * open parses the JSON, reads routerPath and an optional isLogin flag, and chooses the branch by
 * the "app:" prefix. The native branch turns the "params" object into a typed Bundle and navigates
 * to the path after the first colon. The mini app branch flattens params into a URL-style query
 * string, appends the auth token and member id, and installs the custom title bar and option menu
 * providers. It then starts the app with that query and page.
 */
package com.brivitia.module_common.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.provider.TinyOptionMenuViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;
import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.ys.base.http.net.YsHttpUtil;
import com.brivitia.module_common.mpaas.view.H5NavigationBar;
import com.brivitia.module_common.mpaas.view.TinyNavigationBar;
import com.brivitia.module_common.mpaas.view.TinyOptionMenuView;
import com.brivitia.module_common.util.AppSettingKt;

import java.util.Iterator;

/**
 * Only static members; the provider setters below register their providers with Nebula and H5Utils
 * when called.
 */
public class OpenAnyWhere {
    /**
     * Prefix that open checks; "app:/home/main" becomes the ARouter path "/home/main".
     */
    public static final String APP = "app:";
    public static final String MiniApp = "miniApp:";

    /**
     * routerPath 以 "app:" 开头时跳原生页面，否则打开小程序
     */
    public static void open(String jsonStr) {
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        String routerPath = jsonObject.getString("routerPath");
        // A missing isLogin counts as 0, and only the value 1 sends navigation through the normal
        // interceptor path.
        int isLogin = jsonObject.containsKey("isLogin") ? jsonObject.getInteger("isLogin") : 0;

        // Any other prefix, including "miniApp:", is handled as a mini app; the prefix text itself
        // is never checked there.
        if (routerPath.startsWith(APP)) {
            openApp(jsonObject, routerPath, isLogin);
        } else {//跳mini
            // The raw string is passed on and parsed again inside openMiniApp.
            openMiniApp(jsonStr);
        }
    }

    private static void openApp(JSONObject jsonObject, String routerPath, int isLogin) {
        //拿到地址
        String[] split = routerPath.split(":");
        // Only the segment after the first colon is used, so in "app:/a:b" everything after "/a"
        // is dropped.
        Postcard postcard = ARouter.getInstance().build(split[1]);
        //看是否是跳登陆 是更有参数
        Bundle bundle = getBundle(jsonObject);
        // With isLogin == 1 ARouter interceptors run; otherwise greenChannel skips them.
        if (isLogin == 1) {
            postcard.with(bundle).navigation();
        } else {
            postcard.with(bundle).greenChannel().navigation();
        }
    }

    /**
     * Copies every entry of "params" into a Bundle with a type-specific put; a missing "params"
     * key gives an empty Bundle.
     */
    private static Bundle getBundle(JSONObject jsonObject) {
        JSONObject params;
        if (jsonObject.containsKey("params")) {
            params = jsonObject.getJSONObject("params");
        } else {
            params = new JSONObject();
        }
        Iterator<String> iterator = params.keySet().iterator();
        Bundle bundle = new Bundle();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = params.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else {
                // Any other type, such as a nested object or array, is stored as its toString
                // text, and a null value is stored as a null string.
                bundle.putString(key, value == null ? null : value.toString());
            }
        }
        return bundle;
    }


    private static void openMiniApp(String jsonStr) {
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        String routerPath = jsonObject.getString("routerPath");
        String[] strings = routerPath.split(":");
        // For "miniApp:pages/index/index" the page is "pages/index/index".
        String page = strings[1];
        String appId = jsonObject.getString("appId");
        int customTitle = jsonObject.containsKey("customTitle") ? jsonObject.getInteger("customTitle") : 0;
        int customRightMenu = jsonObject.containsKey("customRightMenu") ? jsonObject.getInteger("customRightMenu") : 0;

        JSONObject params;
        if (jsonObject.containsKey("params")) {
            params = jsonObject.getJSONObject("params");
        } else {
            params = new JSONObject();
        }

        Iterator<String> iterator = params.keySet().iterator();
        StringBuffer buffer = new StringBuffer();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = params.getString(key);
            // Entries whose value is null or empty are left out of the query.
            if (!TextUtils.isEmpty(value)) {
                // Values are URI-encoded but keys are not, and every entry ends with "&" so the
                // fixed tail can be appended directly. For example, {"city":"a b"} gives
                // "city=a%20b&token=...&id=...&headerName=travel_h5".
                buffer.append(key + "=" + Uri.encode(value) + "&");
            }
        }
        // The token, member id and headerName are appended on every call, even when params is
        // empty.
        buffer.append("token=" + YsHttpUtil.getInstance().getAuthorization() + "&id="
                + AppSettingKt.getUserBean().getMemberId() + "&headerName=travel_h5");
        Bundle bundle = new Bundle();
        bundle.putString("query", buffer.toString());
        bundle.putString("page", page);
        // The title and menu providers are set before startApp, so they are already in place when
        // the app starts.
        initCustomTitle();
        initRightMenu();
        MPNebula.startApp(appId, bundle);
    }

    /**
     * 去除小程序右侧的导航栏
     */
    public static void noRightMenu() {
        // Registers a menu provider whose view is null, under the same key that initRightMenu
        // uses, so the later of the two calls replaces the other.
        H5Utils.setProvider(TinyOptionMenuViewProvider.class.getName(),
                new TinyOptionMenuViewProvider() {
                    @Override
                    public AbsTinyOptionMenuView createView(Context context) {
                        return null;
                    }
                });
    }

    /**
     * Every factory method returns null, so no custom title, menu, pull header or content view is
     * supplied.
     */
    public static void noCustomTitle() {
        MPNebula.setCustomViewProvider(new H5ViewProvider() {
            @Override
            public H5TitleView createTitleView(Context context) {
                return null;
            }

            @Override
            public H5NavMenuView createNavMenu() {
                return null;
            }

            @Override
            public H5PullHeaderView createPullHeaderView(Context context, ViewGroup container) {
                return null;
            }

            @Override
            public H5WebContentView createWebContentView(Context context) {
                return null;
            }
        });
    }

    /**
     * Supplies only a custom title bar, TinyNavigationBar; the other factory methods return null.
     */
    public static void initCustomTitle() {
        MPNebula.setCustomViewProvider(new H5ViewProvider() {
            @Override
            public H5TitleView createTitleView(Context context) {
                return new TinyNavigationBar(context);
            }

            @Override
            public H5NavMenuView createNavMenu() {
                return null;
            }

            @Override
            public H5PullHeaderView createPullHeaderView(Context context, ViewGroup container) {
                return null;
            }

            @Override
            public H5WebContentView createWebContentView(Context context) {
                return null;
            }
        });
    }

    /**
     * Same as initCustomTitle but with H5NavigationBar as the title view; the provider set last is
     * the one that takes effect.
     */
    public static void initH5CustomTitle() {
        MPNebula.setCustomViewProvider(new H5ViewProvider() {
            @Override
            public H5TitleView createTitleView(Context context) {
                return new H5NavigationBar(context);
            }

            @Override
            public H5NavMenuView createNavMenu() {
                return null;
            }

            @Override
            public H5PullHeaderView createPullHeaderView(Context context, ViewGroup container) {
                return null;
            }

            @Override
            public H5WebContentView createWebContentView(Context context) {
                return null;
            }
        });
    }

    /**
     * Registers TinyOptionMenuView under the TinyOptionMenuViewProvider key, replacing any
     * provider that noRightMenu put there.
     */
    public static void initRightMenu() {
        H5Utils.setProvider(TinyOptionMenuViewProvider.class.getName(),
                new TinyOptionMenuViewProvider() {
                    @Override
                    public AbsTinyOptionMenuView createView(Context context) {
                        return new TinyOptionMenuView(context);
                    }
                });
    }
}
