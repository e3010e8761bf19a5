// Stand-in for the mPaaS container's image callback (H5ImageUtil).
package com.alipay.mobile.h5container.api;

import android.graphics.Bitmap;

public interface H5ImageListener {
    void onImage(Bitmap bitmap);
}
