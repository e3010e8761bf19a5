// Stand-in for the mPaaS container's provider of the mini app's option menu (the "more / close"
// buttons at the top right); a null view means no menu.
package com.alipay.mobile.nebula.provider;

import android.content.Context;

import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;

public interface TinyOptionMenuViewProvider {
    AbsTinyOptionMenuView createView(Context context);
}
