// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centered popup showing the layout it was given.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }
}
