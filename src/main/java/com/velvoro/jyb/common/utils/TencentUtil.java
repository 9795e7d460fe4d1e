/*
 * Checks for a Tencent app by scanning the installed package list for its package name.
 */
package com.velvoro.jyb.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Tencent app checks.
 */
public class TencentUtil {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private TencentUtil() {
    }

    /**
     * Whether the WeChat app (package com.tencent.mm) is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        // Flag 0 asks for basic package info only; the loop stops at the first match.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if (WEIXIN_PACKAGE.equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
