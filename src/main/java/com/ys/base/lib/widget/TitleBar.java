/*
 * Title bar built in code as a FrameLayout with three children: a back text on the left, a centred
 * single-line title and a row of action buttons on the right. The back text calls the host
 * activity's onBackPressed, so in a SupportActivity the key goes through fragment back handling
 * first. addAction turns each Action into a plain TextView. Its colour comes from actionTextColor,
 * which setActionTextColor also applies to buttons already added.
 */
package com.ys.base.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏:左边返回,中间标题,右边 addAction 添加的按钮
 */
public class TitleBar extends FrameLayout {
    private final TextView titleView;
    private final LinearLayout actionLayout;
    private int actionTextColor = Color.BLACK;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: 12 dp at a density of 2.75 becomes 33 pixels.
        int padding = dp(12);

        TextView backView = new TextView(context);
        backView.setText("<");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        backView.setTextColor(Color.BLACK);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(padding, 0, padding, 0);
        backView.setOnClickListener(v -> {
            // Only a context that is itself an Activity gets the back call; with a wrapped context
            // the click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // The 80 dp side margins keep the centred title clear of the back text and the actions,
        // and longer text is cut with an ellipsis at the end.
        titleParams.leftMargin = dp(80);
        titleParams.rightMargin = dp(80);
        addView(titleView, titleParams);

        actionLayout = new LinearLayout(context);
        actionLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(actionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * 右边添加一个按钮,显示 action 的文字和图标,点击时调用 performAction
     */
    public void addAction(Action action) {
        TextView view = new TextView(getContext());
        view.setText(action.getText());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(actionTextColor);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        // 0 means no icon; any other value is a resource drawn to the left of the text.
        if (action.getDrawable() != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
        }
        // Each click passes the clicked view to the action.
        view.setOnClickListener(action::performAction);
        actionLayout.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setActionTextColor(int color) {
        actionTextColor = color;
        // Every child of actionLayout comes from addAction, so each one is a TextView.
        for (int i = 0; i < actionLayout.getChildCount(); i++) {
            ((TextView) actionLayout.getChildAt(i)).setTextColor(color);
        }
    }

    private int dp(int value) {
        // Rounds rather than truncates, so 1 dp at density 1.5 becomes 2 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }
}
