// Stand-in for the mPaaS container's mini-app option menu base (TinyOptionMenuViewProvider): the
// container places getView() at the top right, wires "more" and "close", and tells it state changes.
package com.alipay.mobile.nebula.view;

import android.view.View;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.tiny.menu.TinyAppActionState;

public abstract class AbsTinyOptionMenuView {
    protected H5Page h5Page;

    public abstract View getView();

    public abstract void setOptionMenuOnClickListener(View.OnClickListener optionClickListener);

    public abstract void setCloseButtonOnClickListener(View.OnClickListener closeClickListener);

    public abstract void setCloseButtonOnLongClickListener(View.OnLongClickListener closeLongClickListener);

    public abstract void onStateChanged(TinyAppActionState state);

    public abstract void hideOptionMenu();

    /** Called with the page's title bar when the menu joins the page and whenever the bar changes. */
    protected void onTitleChange(H5TitleView h5TitleView) {
    }

    public void setH5Page(H5Page h5Page) {
        this.h5Page = h5Page;
        H5TitleView titleView = h5Page.getH5TitleBar();
        if (titleView instanceof AbsTitleView) {
            ((AbsTitleView) titleView).optionMenuView = this;
        }
        onTitleChange(titleView);
    }
}
