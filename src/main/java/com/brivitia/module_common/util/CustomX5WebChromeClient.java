/*
 * Subclass of X5WebChromeClient that adds no behavior and only forwards its constructor arguments.
 */
package com.brivitia.module_common.util;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.X5WebChromeClient;

public class CustomX5WebChromeClient extends X5WebChromeClient {
    public CustomX5WebChromeClient(WebView webView, Context context) {
        super(webView, context);
    }
}
