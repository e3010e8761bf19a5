// Stand-in for the mPaaS container screen of a mini app (opened by MPNebula.startApp): a title bar
// from the H5ViewProvider, the option menu from the TinyOptionMenuViewProvider, and a web view whose
// page calls the registered plug-ins through the script object NebulaBridge:
//   NebulaBridge.call(action, paramsJson, callbackId)
// (the page's AlipayJSBridge.call(action, params, callback) is set up over it when a page finishes
// loading). A plug-in's sendBridgeResult answers that callback; sendDataWarpToWeb raises a document
// event named by the action with its data on event.data.
package com.mpaas.nebula.adapter.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.provider.MPH5OnKeyDownProvider;
import com.alipay.mobile.nebula.provider.TinyOptionMenuViewProvider;
import com.alipay.mobile.nebula.tiny.menu.TinyAppActionState;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;
import com.alipay.mobile.nebula.view.AbsTitleView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.mpaas.framework.adapter.api.MPFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5ContainerActivity extends FragmentActivity implements H5Session {
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_URL = "url";
    public static final String JS_BRIDGE_NAME = "NebulaBridge";
    /** Raised before the page loads an address (param "url"); an intercepting plug-in stops the load. */
    public static final String EVENT_SHOULD_LOAD_URL = "h5PageShouldLoadUrl";

    private static final String BRIDGE_SCRIPT = "(function(){if(window.AlipayJSBridge)return;var cbs={},n=0;"
            + "window.AlipayJSBridge={call:function(a,p,cb){if(typeof p=='function'){cb=p;p={};}var id='';"
            + "if(cb){id='cb'+(++n);cbs[id]=cb;}" + JS_BRIDGE_NAME + ".call(a,JSON.stringify(p||{}),id);},"
            + "_answer:function(id,r){var f=cbs[id];delete cbs[id];if(f)f(r);}};"
            + "var e=document.createEvent('Events');e.initEvent('AlipayJSBridgeReady',false,false);"
            + "document.dispatchEvent(e);})();";

    private final Page page = new Page();
    private final Map<String, H5SimplePlugin> plugins = new HashMap<>();
    private final Map<String, H5EventFilter> filters = new HashMap<>();
    private WebView webView;
    private H5TitleView titleView;
    private AbsTinyOptionMenuView optionMenu;
    private String entryUrl;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entryUrl = getIntent().getStringExtra(EXTRA_URL);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Page scripts reach plug-ins only through this object; AlipayJSBridge is built over it by
        // BRIDGE_SCRIPT once onPageFinished runs, so a script that runs before the load finishes
        // finds no AlipayJSBridge and must wait for the AlipayJSBridgeReady event the script
        // dispatches.
        webView.addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldNotLoad(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(BRIDGE_SCRIPT, null);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                title = pageTitle;
                titleView.setTitle(pageTitle);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (optionMenu != null) {
                    optionMenu.onStateChanged(new TinyAppActionState("location"));
                }
                boolean granted = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                callback.invoke(origin, granted, false);
            }
        });

        H5ViewProvider viewProvider = MPNebula.customViewProvider;
        titleView = viewProvider == null ? null : viewProvider.createTitleView(this);
        if (titleView == null) {
            titleView = new DefaultTitleView(this);
        }
        titleView.setH5Page(page);
        FrameLayout top = new FrameLayout(this);
        top.addView(titleView.getContentView());
        TinyOptionMenuViewProvider menuProvider = H5Utils.getProvider(TinyOptionMenuViewProvider.class.getName());
        optionMenu = menuProvider == null ? null : menuProvider.createView(this);
        if (optionMenu != null) {
            optionMenu.setH5Page(page);
            optionMenu.setOptionMenuOnClickListener(v -> {
                JSONObject param = new JSONObject();
                param.put("fromMenu", true);
                page.sendEvent(AbsTitleView.EVENT_OPTION_MENU, param);
            });
            optionMenu.setCloseButtonOnClickListener(v -> exitSession());
            View menu = optionMenu.getView();
            ViewGroup.LayoutParams lp = menu.getLayoutParams();
            FrameLayout.LayoutParams menuParams = lp instanceof ViewGroup.MarginLayoutParams
                    ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuParams.gravity = Gravity.END | Gravity.BOTTOM;
            top.addView(menu, menuParams);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        service().addSession(this);
        load(entryUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MPH5OnKeyDownProvider provider = H5Utils.getProvider(MPH5OnKeyDownProvider.class.getName());
            if (provider != null && (provider.needIntercept(page, keyCode, event) || provider.onKeyDown(page, keyCode, event))) {
                return true;
            }
            page.sendEvent(AbsTitleView.EVENT_BACK, new JSONObject());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Each screen here holds this one page, so it is always the top page, unlike the container,
     * whose session keeps a stack of pages.
     */
    @Override
    public H5Page getTopPage() {
        return page;
    }

    @Override
    public boolean exitSession() {
        runOnUiThread(this::finish);
        return true;
    }

    @Override
    public void finish() {
        service().removeSession(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        service().removeSession(this);
        webView.destroy();
        super.onDestroy();
    }

    private static H5Service service() {
        return (H5Service) MPFramework.getExternalService(H5Service.class.getName());
    }

    private void load(String url) {
        if (!shouldNotLoad(url)) {
            webView.loadUrl(url);
        }
    }

    private boolean shouldNotLoad(String url) {
        JSONObject param = new JSONObject();
        param.put("url", url);
        return dispatch(EVENT_SHOULD_LOAD_URL, param, new Answer(null));
    }

    /** Gives the event to the plug-ins registered for its action whose filter takes it; true when one took it. */
    private boolean dispatch(String action, JSONObject param, H5BridgeContext context) {
        H5Event event = new H5Event(action, param, page, this);
        List<H5SimplePlugin> targets = pluginsFor(action);
        for (H5SimplePlugin plugin : targets) {
            if (plugin.interceptEvent(event, context)) {
                return true;
            }
        }
        for (H5SimplePlugin plugin : targets) {
            if (plugin.handleEvent(event, context)) {
                return true;
            }
        }
        return false;
    }

    private List<H5SimplePlugin> pluginsFor(String action) {
        List<H5SimplePlugin> result = new ArrayList<>();
        for (MPNebula.Plugin registered : MPNebula.plugins) {
            if (!registered.actions.contains(action)) {
                continue;
            }
            H5SimplePlugin plugin = plugins.get(registered.className);
            if (plugin == null) {
                try {
                    plugin = (H5SimplePlugin) Class.forName(registered.className).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create plug-in " + registered.className, e);
                }
                H5EventFilter filter = new H5EventFilter();
                plugin.onPrepare(filter);
                plugins.put(registered.className, plugin);
                filters.put(registered.className, filter);
            }
            if (filters.get(registered.className).hasAction(action) && !result.contains(plugin)) {
                result.add(plugin);
            }
        }
        return result;
    }

    /** What the page does itself with an event no plug-in took. */
    private void onPageEvent(String action, JSONObject param) {
        if (AbsTitleView.EVENT_BACK.equals(action)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                exitSession();
            }
        } else if (AbsTitleView.EVENT_HOME.equals(action)) {
            load(entryUrl);
        } else if (AbsTitleView.EVENT_OPTION_MENU.equals(action)) {
            page.sendDataWarpToWeb(action, param, null);
        }
    }

    /** The page's script side: its calls come on a binder thread and are handled on the main thread. */
    private class JsBridge {
        @JavascriptInterface
        public void call(String action, String params, String callbackId) {
            runOnUiThread(() -> {
                Answer answer = new Answer(callbackId);
                JSONObject param = TextUtils.isEmpty(params) ? new JSONObject() : JSON.parseObject(params);
                if (!dispatch(action, param, answer) && !answer.answered) {
                    JSONObject error = new JSONObject();
                    error.put("error", 1);
                    error.put("errorMessage", "no plug-in handles " + action);
                    answer.sendBridgeResult(error);
                }
            });
        }
    }

    private class Answer implements H5BridgeContext {
        private final String callbackId;
        volatile boolean answered;

        Answer(String callbackId) {
            this.callbackId = callbackId;
        }

        @Override
        public boolean sendBridgeResult(JSONObject result) {
            answered = true;
            if (TextUtils.isEmpty(callbackId)) {
                return false;
            }
            String script = "window.AlipayJSBridge&&AlipayJSBridge._answer(" + JSON.toJSONString(callbackId) + ","
                    + (result == null ? "{}" : result.toJSONString()) + ")";
            runOnUiThread(() -> webView.evaluateJavascript(script, null));
            return true;
        }
    }

    private class Page implements H5Page, H5Bridge {
        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean isTinyApp() {
            String url = webView.getUrl();
            return url == null || TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(entryUrl).getHost());
        }

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public H5Bridge getBridge() {
            return this;
        }

        @Override
        public H5TitleView getH5TitleBar() {
            return titleView;
        }

        @Override
        public void sendEvent(String action, JSONObject param) {
            runOnUiThread(() -> {
                if (!dispatch(action, param, new Answer(null))) {
                    onPageEvent(action, param);
                }
            });
        }

        @Override
        public void sendDataWarpToWeb(String action, JSONObject data, H5CallBack callBack) {
            String script = "(function(){var e=document.createEvent('Events');e.initEvent(" + JSON.toJSONString(action)
                    + ",false,false);e.data=" + (data == null ? "{}" : data.toJSONString())
                    + ";return document.dispatchEvent(e);})()";
            runOnUiThread(() -> webView.evaluateJavascript(script, callBack == null ? null : value -> {
                JSONObject result = new JSONObject();
                result.put("dispatched", Boolean.parseBoolean(value));
                callBack.onCallBack(result);
            }));
        }
    }

    /** The container's own title bar, for when no H5ViewProvider gives one: back button and titles. */
    private static class DefaultTitleView extends AbsTitleView {
        private final ColorDrawable background = new ColorDrawable(Color.WHITE);
        private final LinearLayout bar;
        private final TextView back;
        private final TextView mainTitle;
        private final TextView subTitle;

        DefaultTitleView(Context context) {
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackground(background);
            bar.setPadding(0, pad, pad, pad);
            back = new TextView(context);
            back.setText("\u2039");
            back.setTextSize(24);
            back.setTextColor(Color.BLACK);
            back.setPadding(pad, 0, pad, 0);
            back.setOnClickListener(v -> invokePageBackEvent());
            LinearLayout titles = new LinearLayout(context);
            titles.setOrientation(LinearLayout.VERTICAL);
            mainTitle = new TextView(context);
            mainTitle.setTextSize(17);
            mainTitle.setTextColor(Color.BLACK);
            subTitle = new TextView(context);
            subTitle.setTextSize(12);
            subTitle.setTextColor(Color.DKGRAY);
            subTitle.setVisibility(View.GONE);
            titles.addView(mainTitle);
            titles.addView(subTitle);
            bar.addView(back);
            bar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public View getContentView() {
            return bar;
        }

        @Override
        public String getTitle() {
            return mainTitle.getText().toString();
        }

        @Override
        public void setTitle(String title) {
            mainTitle.setText(title);
        }

        @Override
        public void setSubTitle(String title) {
            subTitle.setText(title);
            subTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }

        @Override
        public TextView getMainTitleView() {
            return mainTitle;
        }

        @Override
        public TextView getSubTitleView() {
            return subTitle;
        }

        /**
         * Empty in this default bar, which shows neither a loading mark nor a title image.
         */
        @Override
        public void showTitleLoading(boolean showTitleLoading) {
        }

        @Override
        public void setTitleImage(android.graphics.Bitmap bitmap) {
        }

        @Override
        public int getBackgroundColor() {
            return background.getColor();
        }

        @Override
        public void setBackgroundColor(int color) {
            background.setColor(color);
            notifyTitleBarChanged();
        }

        @Override
        public void setBackgroundAlphaValue(int alphaValue) {
            background.setAlpha(alphaValue);
            notifyTitleBarChanged();
        }

        @Override
        public void resetTitle() {
            background.setColor(Color.WHITE);
            notifyTitleBarChanged();
        }

        /**
         * Does nothing, because this default bar has no close button, unlike the container's own
         * title bar, which can show one.
         */
        @Override
        public void showCloseButton(boolean show) {
        }

        @Override
        public void showBackButton(boolean show) {
            back.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        /**
         * This bar has no home button and no option menu, so this call and the option menu calls
         * below change nothing, and their menu data is dropped.
         */
        @Override
        public void showBackHome(boolean show) {
        }

        @Override
        public void showOptionMenu(boolean show) {
        }

        /**
         * Always null, because this bar holds no option menu container.
         */
        @Override
        public View getOptionMenuContainer(int layout) {
            return null;
        }

        @Override
        public void setOptionMenu(boolean show, boolean isGreyScale, boolean newAppletTitleState, List<MenuData> menuData) {
        }

        @Override
        public View getPopAnchor() {
            return bar;
        }
    }
}
