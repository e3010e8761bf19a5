/*
 * Decides what a key press does in the H5 container, whatever its keyCode. On a page with one of
 * four fixed titles, the first press shows a toast and is consumed, and a second press within
 * WAIT_TIME milliseconds ends the process. Other pages that are not tiny apps step back through
 * WebView history. onKeyDown does not consume anything.
 */
package com.brivitia.module_common.mpaas;

import android.view.KeyEvent;
import android.widget.Toast;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.provider.MPH5OnKeyDownProvider;
import com.ys.base.lib.util.LibApp;

public class MPH5OnKeyDownProviderImpl implements MPH5OnKeyDownProvider {

    private long WAIT_TIME = 2000;    //两次按下间的时间间隔
    /**
     * Time of the last press on a titled page that did not exit. Starting at 0 puts the very first
     * press far outside the window.
     */
    private long TOUCH_TIME = 0;

    @Override
    public boolean needIntercept(H5Page h5Page, int keyCode, KeyEvent keyEvent) {
        if ("首页".equals(h5Page.getTitle()) || "工作台".equals(h5Page.getTitle())
                || "日程".equals(h5Page.getTitle()) || "我的".equals(h5Page.getTitle())) {
            long currentTime = System.currentTimeMillis();

            // Example: presses at 10000 and 11500 ms are 1500 apart, under 2000, so the second
            // exits. Presses at 10000 and 12500 are 2500 apart, which shows the toast again and
            // restarts the window.
            if ((currentTime - TOUCH_TIME) < WAIT_TIME) {
                System.exit(0);
            } else {
                TOUCH_TIME = currentTime;
                Toast.makeText(LibApp.getInstance(), "再次滑动退出", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            // Other pages that are not tiny apps step back in WebView history while it has one; else
            // false, and the container handles the key.
            if (!h5Page.isTinyApp() && h5Page.getWebView().canGoBack()) {
                h5Page.getWebView().goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(H5Page h5Page, int keyCode, KeyEvent keyEvent) {
        return false;
    }
}
