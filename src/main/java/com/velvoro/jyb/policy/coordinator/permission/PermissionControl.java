package com.velvoro.jyb.policy.coordinator.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 存储权限检查. The answer to a request goes to the activity's onRequestPermissionsResult with
 * the request code given here.
 */
public class PermissionControl {
    private Activity mActivity;
    private String[] mPermissions;
    private int mRequestCode;

    public PermissionControl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * True when both permissions are already granted. Otherwise asks for them with requestCode and
     * returns false; the remembered pair is what questSDPermission asks for again.
     */
    public boolean isGetSDPermission(String perm, String perm2, int requestCode) {
        mPermissions = new String[]{perm, perm2};
        mRequestCode = requestCode;
        if (ContextCompat.checkSelfPermission(mActivity, perm) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, perm2) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        questSDPermission();
        return false;
    }

    /**
     * Asks again for the permissions of the last isGetSDPermission call, with its request code.
     */
    public void questSDPermission() {
        if (mPermissions != null) {
            ActivityCompat.requestPermissions(mActivity, mPermissions, mRequestCode);
        }
    }
}
