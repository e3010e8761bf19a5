// Stand-in for the mPaaS container's title bar of a page (H5ViewProvider.createTitleView).
package com.alipay.mobile.nebula.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.h5container.api.H5Page;

import java.util.List;

public interface H5TitleView {
    void setH5Page(H5Page h5Page);

    View getContentView();

    String getTitle();

    void setTitle(String title);

    void setSubTitle(String title);

    TextView getMainTitleView();

    TextView getSubTitleView();

    void setTitleTxtColor(int color);

    void showTitleLoading(boolean showTitleLoading);

    void setTitleImage(Bitmap bitmap);

    int getBackgroundColor();

    void setBackgroundColor(int color);

    void setBackgroundAlphaValue(int alphaValue);

    void resetTitle();

    void showCloseButton(boolean show);

    void showBackButton(boolean show);

    void showBackHome(boolean show);

    void showOptionMenu(boolean show);

    View getOptionMenuContainer(int layout);

    void setOptionMenu(boolean show, boolean isGreyScale, boolean newAppletTitleState, List<AbsTitleView.MenuData> menuData);

    View getPopAnchor();
}
