// Stand-in for the mPaaS container's page: one web view of a container screen.
package com.alipay.mobile.h5container.api;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.view.H5TitleView;

public interface H5Page {
    /** The document title the page reported. */
    String getTitle();

    /** True while the page shows the mini app's own address, false on an outside web page. */
    boolean isTinyApp();

    WebView getWebView();

    H5Bridge getBridge();

    H5TitleView getH5TitleBar();

    /** Raises a container event on this page: the plug-ins get it first, then the page's own handling. */
    void sendEvent(String action, JSONObject param);
}
