/*
 * Builds and drives a custom title bar for H5 pages. The constructor inflates h5_new_title_layout
 * and wires the back, home and options1 clicks to the base class's invoke events. It also pads the
 * bar below a transparent, light-mode status bar. setBackgroundColor stores the colour in
 * backgroundValue and picks the status bar mode. setBackgroundAlphaValue later reads that stored
 * colour to choose a black or white title and back icon, so the colour should be set before the
 * alpha. Both methods end with notifyTitleBarChanged. setOptionMenu fills the options1 slot from
 * at most two menu entries.
 */
package com.brivitia.module_common.mpaas.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.h5container.api.H5ImageListener;
import com.alipay.mobile.nebula.util.H5ImageUtil;
import com.alipay.mobile.nebula.util.H5StatusBarUtils;
import com.alipay.mobile.nebula.view.AbsTitleView;
import com.alipay.mobile.nebula.view.H5TitleBarFrameLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brivitia.module_common.R;

import java.util.List;

public class H5NavigationBar extends AbsTitleView {
    /**
     * Set to true by setTitle when it accepts a title; this class never sets it back to false.
     */
    boolean isLoading = false;
    private Context context;
    private H5TitleBarFrameLayout content;
    private TextView mainTitleView;
    private TextView subTitleView;
    private ImageView btnBack;
    private View option1;
    private View btHome;
    /**
     * Last alpha given to setBackgroundAlphaValue, starting fully opaque at 255.
     */
    private int titleAlphaValue = 255;
    /**
     * Last colour given to setBackgroundColor, kept for setBackgroundAlphaValue's contrast choice.
     * It starts white, matching the fill set in the constructor.
     */
    private int backgroundValue = Color.WHITE;
    /**
     * Slot filled by setOptionMenu and returned by getOptionMenuContainer(1); option1 is the
     * separate popup anchor.
     */
    private View options1;

    public H5NavigationBar(Context context) {
        this.context = context;
        // Inflating against the Activity's content view with attachToRoot false gives the root
        // proper layout params without attaching it. For a non-Activity context the parent stays
        // null.
        ViewGroup decorView = null;
        if (context instanceof Activity) {
            decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        content = (H5TitleBarFrameLayout) LayoutInflater.from(context).inflate(R.layout.h5_new_title_layout, decorView, false);

        content.getContentBgView().setColor(Color.parseColor("#ffffff"));

        mainTitleView = content.findViewById(R.id.mainTitle);
        subTitleView = content.findViewById(R.id.subTitle);
        btnBack = content.findViewById(R.id.back);
        btnBack.setOnClickListener(v -> invokePageBackEvent());
        option1 = content.findViewById(R.id.options);

        btHome = content.findViewById(R.id.home);

        // Top padding of one status bar height keeps the title contents clear of the status bar,
        // which the next lines make transparent.
        content.setPadding(0, H5StatusBarUtils.getStatusBarHeight(context), 0, 0);

        btHome.setOnClickListener(v -> invokeHomeClickEvent());
        H5StatusBarUtils.setTransparentColor(((Activity) context), 0);
        // Light status bar mode matches the white fill set above; setBackgroundColor may switch it
        // later.
        QMUIStatusBarHelper.setStatusBarLightMode(((Activity) context));

        options1 = content.findViewById(R.id.options1);
        options1.setOnClickListener(view -> invokeOptionClickEvent(1, false));
    }

    @Override
    public int getBackgroundColor() {
        return content.getContentBgView().getColor();
    }

    @Override
    public void setBackgroundAlphaValue(int alphaValue) {
        content.getContentBgView().setAlpha(alphaValue);
        titleAlphaValue = alphaValue;
        // At alpha 0 the title and back icon turn white whatever backgroundValue holds.
        if (titleAlphaValue == 0) {
            mainTitleView.setTextColor(Color.WHITE);
            if (context instanceof Activity) {
                btnBack.setImageResource(R.drawable.base_back_white_mini);
            }
        } else {
            // Masking off alpha tests only RGB. 0xFFFFFFFF and 0x80FFFFFF both count as white and
            // get black text and the black back icon. 0xFFF5F5F5 masks to 0xF5F5F5, which differs,
            // so it gets white text.
            if ((backgroundValue & 0x00FFFFFF) == 0x00FFFFFF) {
                mainTitleView.setTextColor(Color.BLACK);
                if (context instanceof Activity) {
                    btnBack.setImageResource(R.drawable.base_back_black_mini);
                }
            } else {
                mainTitleView.setTextColor(Color.WHITE);
                if (context instanceof Activity) {
                    btnBack.setImageResource(R.drawable.base_back_white_mini);
                }
            }
        }

        notifyTitleBarChanged();
    }

    @Override
    public void setTitleTxtColor(int color) {
        super.setTitleTxtColor(color);
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        // Stored before anything else because setBackgroundAlphaValue reads it later.
        backgroundValue = bgColor;

        if (context instanceof Activity) {
            H5StatusBarUtils.setTransparentColor(((Activity) context), 0);
        }

        // Pure white RGB at any alpha gets light status bar mode; every other colour gets dark
        // mode.
        if ((backgroundValue & 0x00FFFFFF) == 0x00FFFFFF) {
            if (context instanceof Activity) {
                QMUIStatusBarHelper.setStatusBarLightMode(((Activity) context));
            }
        } else {
            if (context instanceof Activity) {
                QMUIStatusBarHelper.setStatusBarDarkMode(((Activity) context));
            }
        }
        content.getContentBgView().setColor(backgroundValue);
        notifyTitleBarChanged();
    }

    @Override
    public String getTitle() {
        return mainTitleView.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        if (title != null && enableSetTitle(title)) {
            isLoading = true;
            mainTitleView.setText(title.trim());
            mainTitleView.setVisibility(View.VISIBLE);
        }
    }

    private boolean enableSetTitle(String title) {
        return !title.startsWith("http://") && !title.startsWith("https://");
    }

    @Override
    public void showTitleLoading(boolean showTitleLoading) {

    }

    @Override
    public void setTitleImage(Bitmap bitmap) {

    }

    @Override
    public void setSubTitle(String title) {
        subTitleView.setText(title);
    }

    @Override
    public TextView getMainTitleView() {
        return mainTitleView;
    }

    @Override
    public TextView getSubTitleView() {
        return subTitleView;
    }

    @Override
    public void resetTitle() {
        // Restores only the drawn white fill. backgroundValue and the status bar mode keep their
        // last values, so a later setBackgroundAlphaValue still uses the previous colour.
        content.getContentBgView().setColor(Color.parseColor("#ffffff"));
        notifyTitleBarChanged();
    }

    @Override
    public View getContentView() {
        return content;
    }

    @Override
    public void showCloseButton(boolean show) {

    }

    @Override
    public void showBackButton(boolean show) {
        btnBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showTitleBar(boolean show) {
        content.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBackHome(boolean show) {
        btHome.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOptionMenu(boolean show) {
        // Toggles both slots together; setOptionMenu can make options1 visible again on its own.
        option1.setVisibility(show ? View.VISIBLE : View.GONE);
        options1.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getOptionMenuContainer(int layout) {
        // 1 selects options1; any other value, 0 included, returns option1.
        return layout == 1 ? options1 : option1;
    }

    @Override
    public void setOptionMenu(boolean show, boolean isGreyScale, boolean newAppletTitleState, List<AbsTitleView.MenuData> menuData) {
        int size = menuData.size();
        // Only the first two entries are used: five entries give 2 and an empty list gives 0,
        // which leaves the bar untouched.
        size = (size > 2) ? 2 : size;
        for (int i = 0; i < size; i++) {
            AbsTitleView.MenuData data = menuData.get(i);
            String iconData = data.getIcon();
            if (!TextUtils.isEmpty(iconData)) {
                // The icon loads asynchronously, so the o1image bitmap, its visibility and its
                // click handler are all set only when onImage runs.
                H5ImageUtil.loadImage(iconData, new H5ImageListener() {
                    @Override
                    public void onImage(Bitmap bitmap) {
                        // When two entries are given, both write into the same o1image or tvOption
                        // view, so the one handled later replaces the earlier one of the same
                        // kind.
                        ImageView image = options1.findViewById(R.id.o1image);
                        image.setImageBitmap(bitmap);
                        image.setVisibility(View.VISIBLE);
                        options1.setVisibility(View.VISIBLE);
                        image.setOnClickListener(v -> invokeOptionClickEvent(1, false));
                    }
                });
            } else {
                TextView textView = options1.findViewById(R.id.tvOption);
                textView.setText(data.getTitle());
                // A colour such as "#333333"; none, or one that Color.parseColor rejects, keeps the text's colour.
                try {
                    textView.setTextColor(Color.parseColor(data.getColor()));
                } catch (RuntimeException ignored) {
                }
                textView.setVisibility(View.VISIBLE);
                options1.setVisibility(View.VISIBLE);
                textView.setOnClickListener(v -> invokeOptionClickEvent(1, false));
            }
        }
    }

    @Override
    public View getPopAnchor() {
        return option1;
    }
}
