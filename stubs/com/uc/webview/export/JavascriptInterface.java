// Stand-in for the UC web core's mark of methods a page's script may call (the container's
// web view here is android.webkit.WebView, which reads android.webkit.JavascriptInterface).
package com.uc.webview.export;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptInterface {
}
