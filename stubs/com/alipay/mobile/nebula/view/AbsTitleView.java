// Stand-in for the mPaaS container's title bar base: its buttons raise the page's events (back,
// home, option menu) and a change of the bar is told to the page's option menu.
package com.alipay.mobile.nebula.view;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;

public abstract class AbsTitleView implements H5TitleView {
    /** Page events raised by the title bar. */
    public static final String EVENT_BACK = "h5PageBack";
    public static final String EVENT_HOME = "h5PageHome";
    public static final String EVENT_OPTION_MENU = "optionMenu";

    private H5Page h5Page;
    AbsTinyOptionMenuView optionMenuView;

    @Override
    public void setH5Page(H5Page h5Page) {
        this.h5Page = h5Page;
    }

    @Override
    public void setTitleTxtColor(int color) {
        TextView title = getMainTitleView();
        if (title != null) {
            title.setTextColor(color);
        }
    }

    protected void invokePageBackEvent() {
        if (h5Page != null) {
            h5Page.sendEvent(EVENT_BACK, new JSONObject());
        }
    }

    protected void invokeHomeClickEvent() {
        if (h5Page != null) {
            h5Page.sendEvent(EVENT_HOME, new JSONObject());
        }
    }

    protected void invokeOptionClickEvent(int index, boolean fromMenu) {
        if (h5Page != null) {
            JSONObject param = new JSONObject();
            param.put("index", index);
            param.put("fromMenu", fromMenu);
            h5Page.sendEvent(EVENT_OPTION_MENU, param);
        }
    }

    protected void notifyTitleBarChanged() {
        if (optionMenuView != null) {
            optionMenuView.onTitleChange(this);
        }
    }

    /** One entry of the title bar's option menu. */
    public static class MenuData {
        private final String title;
        private final String icon;
        private final String color;

        public MenuData(String title, String icon, String color) {
            this.title = title;
            this.icon = icon;
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }
    }
}
