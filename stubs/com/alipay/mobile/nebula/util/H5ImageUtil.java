// Stand-in for the mPaaS container's image loader: reads the image (http(s)/file address or a
// base64 data: address) off the main thread and answers on the main thread (null when it fails).
package com.alipay.mobile.nebula.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alipay.mobile.h5container.api.H5ImageListener;

import java.io.InputStream;
import java.net.URL;

public class H5ImageUtil {
    public static void loadImage(final String url, final H5ImageListener listener) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (url.startsWith("data:")) {
                    byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else {
                    try (InputStream in = new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> listener.onImage(result));
        }).start();
    }
}
