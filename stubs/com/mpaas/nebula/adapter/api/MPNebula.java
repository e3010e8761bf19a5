// Stand-in for mPaaS's container API: keeps the plug-in classes with their actions and the custom
// title view provider, and opens a mini app in a container screen (H5ContainerActivity).
package com.mpaas.nebula.adapter.api;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.nebula.provider.H5ViewProvider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MPNebula {
    static final List<Plugin> plugins = new CopyOnWriteArrayList<>();
    static volatile H5ViewProvider customViewProvider;

    /** A registered plug-in class and the actions it was registered for. */
    static class Plugin {
        final String className;
        final List<String> actions;

        Plugin(String className, String[] actions) {
            this.className = className;
            this.actions = Arrays.asList(actions);
        }
    }

    public static void registerH5Plugin(String className, String bundleName, String scope, String[] actions) {
        plugins.add(new Plugin(className, actions));
    }

    public static void setCustomViewProvider(H5ViewProvider provider) {
        customViewProvider = provider;
    }

    /** Nothing is served to update mini-app packages from, so nothing was updated. */
    public static void updateAllApp(MpaasNebulaUpdateCallback callback) {
        callback.onResult(false, false);
    }

    public static void startApp(String appId) {
        startApp(appId, null);
    }

    /** Opens the mini app; the bundle's "page" is its page and "query" the query of its address. */
    public static void startApp(String appId, Bundle params) {
        String page = params == null ? null : params.getString("page");
        String query = params == null ? null : params.getString("query");
        String target = TextUtils.isEmpty(page) ? "" : "#" + page;
        if (!TextUtils.isEmpty(query)) {
            target += (target.contains("?") ? "&" : "?") + query;
        }
        String url = "https://" + appId + "." + MPTinyHelper.getInstance().getTinyAppVHost() + "/index.html" + target;
        Application app = QuinoxlessFramework.getApplication();
        Intent intent = new Intent(app, H5ContainerActivity.class)
                .putExtra(H5ContainerActivity.EXTRA_APP_ID, appId)
                .putExtra(H5ContainerActivity.EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
