/*
 * Shares web pages, images and mini programs through the WeChat API held by XShare. Each public
 * method first loads its image off the main thread via loadImage. Back on the main thread it
 * builds a WXMediaMessage, attaches a JPEG thumbnail from toBytes when an image arrived, and hands
 * it to send. XShare.init must have run before any share, since send reads its API handle
 * directly.
 */
package co.lorvitix.android.share.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import co.lorvitix.android.share.XShare;
import co.lorvitix.android.share.config.XShareConfig;

/**
 * 微信分享。scene：0 好友（SendMessageToWX.Req.WXSceneSession），1 朋友圈（WXSceneTimeline）
 */
public class WxUtils {

    /**
     * 分享网页，imgUrl 为缩略图
     */
    public static void shareToWxWeb(String webUrl, String title, String description, String imgUrl, int scene) {
        loadImage(imgUrl, bitmap -> {
            WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(webUrl));
            msg.title = title;
            msg.description = description;
            if (bitmap != null) {
                // The thumbnail is stretched to exactly 150 by 150, so a 300 by 200 image loses
                // its aspect ratio.
                msg.thumbData = toBytes(bitmap, 150, 150);
            }
            send("webpage", msg, scene);
        });
    }

    /**
     * 分享图片
     */
    public static void shareImageToWx(String imgUrl, int scene) {
        loadImage(imgUrl, bitmap -> {
            // Unlike the web and mini program shares, an image share cannot go out without its
            // bitmap, so a failed load stops here.
            if (bitmap == null) {
                toast("图片加载失败");
                return;
            }
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
            msg.thumbData = toBytes(bitmap, 150, 150);
            send("img", msg, scene);
        });
    }

    /**
     * 分享小程序，imgUrl 为封面（5:4）
     */
    public static void shareToWxMiniProgram(String imgUrl, String title, String description, String path, int scene) {
        loadImage(imgUrl, bitmap -> {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = XShareConfig.getWxMiniProgramWebUrl();
            miniProgram.userName = XShareConfig.getWxMiniProgramId();
            miniProgram.path = path;
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            msg.title = title;
            msg.description = description;
            if (bitmap != null) {
                // A 1000 by 800 cover scales by half to 500 by 400; other ratios are stretched to
                // fit.
                msg.thumbData = toBytes(bitmap, 500, 400);
            }
            send("miniProgram", msg, scene);
        });
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type name plus the millisecond clock tags the request, for example img followed by
        // the current time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // 未安装微信（或签名校验不过）时 SDK 不发送
        if (!XShare.getInstance().getWxApi().sendReq(req)) {
            toast("分享失败，请确认已安装微信");
        }
    }

    private interface ImageCallback {
        void onImage(Bitmap bitmap);
    }

    /**
     * 子线程下载图片，主线程回调（失败为 null）
     */
    private static void loadImage(String imgUrl, ImageCallback callback) {
        // A new thread per call does the blocking download; the result is posted back to the main
        // thread so callbacks can build messages and show toasts there.
        new Thread(() -> {
            Bitmap bitmap = null;
            // A null or empty URL skips the download, and the callback gets null.
            if (!TextUtils.isEmpty(imgUrl)) {
                try (InputStream in = new URL(imgUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Any failure to open or read the stream yields null, the same as a stream
                    // BitmapFactory cannot decode.
                    bitmap = null;
                }
            }
            // The value is copied into an effectively final local so the posted lambda can capture
            // it.
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> callback.onImage(result));
        }).start();
    }

    private static byte[] toBytes(Bitmap bitmap, int width, int height) {
        // Scales to the requested size with filtering, then encodes at JPEG quality 85.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    private static void toast(String text) {
        Toast.makeText(XShareConfig.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
