// Stand-in for YCWebView's chrome client over the X5 (tbssdk) web view: tells its InterWebListener
// the page's progress (and the end of loading at 100) and title. Geolocation prompts and the rest
// go on to tbssdk's WebChromeClient.
package com.ycbjie.webviewlib;

import android.content.Context;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebChromeClient extends WebChromeClient {
    protected final WebView webView;
    protected final Context context;
    private InterWebListener webListener;

    public X5WebChromeClient(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebListener(InterWebListener listener) {
        webListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webListener != null) {
            webListener.startProgress(newProgress);
            if (newProgress >= 100) {
                webListener.hindProgressBar();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener != null) {
            webListener.showTitle(title);
        }
    }
}
