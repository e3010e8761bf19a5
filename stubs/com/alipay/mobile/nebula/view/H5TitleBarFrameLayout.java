// Stand-in for the mPaaS container's title bar frame: its background is a colour drawable
// (getContentBgView) whose colour and alpha the title bar sets.
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class H5TitleBarFrameLayout extends FrameLayout {
    private ColorDrawable contentBg;

    public H5TitleBarFrameLayout(Context context) {
        this(context, null);
    }

    public H5TitleBarFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5TitleBarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        contentBg = new ColorDrawable(background instanceof ColorDrawable
                ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
        setBackground(contentBg);
    }

    public ColorDrawable getContentBgView() {
        return contentBg;
    }
}
