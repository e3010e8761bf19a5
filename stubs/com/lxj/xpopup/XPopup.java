// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the builder call that shows a custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * The popup itself; its show() puts it over its activity.
         */
        public CenterPopupView asCustom(CenterPopupView popupView) {
            return popupView;
        }
    }
}
