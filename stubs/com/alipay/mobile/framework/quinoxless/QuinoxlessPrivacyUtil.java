// Stand-in for the mPaaS (Quinoxless) privacy switch: keeps the agreed state in the app's
// preferences and announces the agreement with a broadcast inside the app.
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;
import android.content.Intent;

public class QuinoxlessPrivacyUtil {
    public static final String ACTION_PRIVACY_AGREED = "com.alipay.mobile.framework.quinoxless.PRIVACY_AGREED";
    private static final String PREFS = "quinoxless_privacy";
    private static final String KEY_AGREED = "user_agreed";

    public static boolean isUserAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setUserAgreedState(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    public static void sendPrivacyAgreedBroadcast(Context context) {
        context.sendBroadcast(new Intent(ACTION_PRIVACY_AGREED).setPackage(context.getPackageName()));
    }
}
