/*
 * A Toast whose view is inflated from a custom layout in the constructor. Text and background
 * calls are routed to a message TextView, which is looked up once and then cached.
 */
package com.tornenor.lib.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class IToast extends Toast {

    /** Toast布局视图 */
    private View rootLayout = null;

    /** Toast消息 */
    private TextView msgText;

    public IToast(Context context) {
        super(context);

        this.rootLayout = View.inflate(context, R.layout.xtoast_layout, null);
        setView(rootLayout);
    }

    /**
     * A resId of 0 falls back to the default toast background drawable. The background is set on
     * the message view, not on the root layout.
     */
    public void setBackground(int resId) {
        getTextView().setBackgroundResource(resId == 0 ? R.drawable.xtoast_bg : resId);
    }

    @Override
    public void setText(int resId) {
        getTextView().setText(resId);
    }

    @Override
    public void setText(CharSequence s) {
        getTextView().setText(s);
    }

    private TextView getTextView() {

        if (rootLayout == null) {
            return null;
        } else if (msgText == null) {
            msgText = rootLayout.findViewById(R.id.xtoast_msg);
        }
        return msgText;
    }
}
