/*
 * Checks whether a package name is in the device's installed package list.
 */
package com.brivitia.module_common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Util {

    /**
     * 检查是否安装了指定包名的app
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Collects the package name of every installed package visible to the app, and the check
        // below matches names exactly.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        // A null or empty name returns false, and only after the full list has been built.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            return pName.contains(packageName);
        }
    }
}
