// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup centered over a dimmed activity. show() inflates getImplLayoutId() the first time, adds
 * the popup to the activity's decor view and then calls onCreate() once; dismiss() removes it.
 */
public abstract class CenterPopupView extends FrameLayout {
    private boolean created;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        // Touches outside the popup stay on the dim layer instead of reaching the screen below.
        setClickable(true);
    }

    protected abstract int getImplLayoutId();

    /**
     * Runs once, after the impl layout is inflated, so findViewById finds its views.
     */
    protected void onCreate() {
    }

    public CenterPopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) impl.getLayoutParams()).gravity = Gravity.CENTER;
            addView(impl);
        }
        ViewGroup decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
