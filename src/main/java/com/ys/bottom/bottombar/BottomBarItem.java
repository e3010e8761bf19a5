/*
 * Bottom bar entry as a centred TextView whose text colour follows its selected state: grey when
 * not selected and blue when selected.
 */
package com.ys.bottom.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 底部栏的一项(文字和 drawableTop 图标写在布局里),选中时文字变为主题蓝
 */
public class BottomBarItem extends TextView {
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#2371E0");

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(COLOR_NORMAL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Overriding setSelected keeps the colour and the state together whenever BottomBarLayout
        // changes the selection.
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
