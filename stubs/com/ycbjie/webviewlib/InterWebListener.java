// Stand-in for YCWebView's listener of a web page's loading (given to X5WebChromeClient).
package com.ycbjie.webviewlib;

public interface InterWebListener {
    /** The page's loading progress, 0 to 100. */
    void startProgress(int newProgress);

    /** The page has finished loading: the progress bar may go. */
    void hindProgressBar();

    void showTitle(String title);

    void showErrorView(int type);
}
