/*
 * Supplies the right-hand close and more buttons for tiny app pages. The constructor inflates
 * layout_tiny_right and looks up the buttons, and the setters attach the listeners the caller
 * passes in. onStateChanged swaps the more button's icon: a null state restores the default icon,
 * an action equal to "location" shows the location icon, and any other action leaves the icon
 * unchanged.
 */
package com.brivitia.module_common.mpaas.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.tiny.menu.TinyAppActionState;
import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.brivitia.module_common.R;

public class TinyOptionMenuView extends AbsTinyOptionMenuView {
    private Context context;
    private View container;
    private View ivClose;
    private ImageView ivMore;
    private View bgView;

    public TinyOptionMenuView(Context context) {
        this.context = context;
        ViewGroup decorView = null;
        if (context instanceof Activity) {
            decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        // attachToRoot is false, so getView hands back a detached view. The parent, when present,
        // only supplies layout params.
        container = LayoutInflater.from(context).inflate(R.layout.layout_tiny_right, decorView, false);

        ivClose = container.findViewById(R.id.close);
        ivMore = container.findViewById(R.id.more);
        bgView = container.findViewById(R.id.option_bg);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void setOptionMenuOnClickListener(View.OnClickListener optionClickListener) {
        // Only the more image receives the option listener; bgView gets none here.
        ivMore.setOnClickListener(optionClickListener);
    }

    @Override
    public void setCloseButtonOnClickListener(View.OnClickListener closeClickListener) {
        ivClose.setOnClickListener(closeClickListener);
    }

    @Override
    public void setCloseButtonOnLongClickListener(View.OnLongClickListener closeLongClickListener) {
        ivClose.setOnLongClickListener(closeLongClickListener);
    }

    @Override
    public void onStateChanged(TinyAppActionState action) {
        if (action == null) {
            ivMore.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_mini_more));
            return;
        }

        if (action != null && action.getAction().equals("location")){
            ivMore.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_miniprogram_location));
            return;
        }
    }

    @Override
    protected void onTitleChange(H5TitleView h5TitleView) {
        super.onTitleChange(h5TitleView);
    }

    @Override
    public void hideOptionMenu() {

    }

    @Override
    public void setH5Page(H5Page h5Page) {
        super.setH5Page(h5Page);
    }
}
