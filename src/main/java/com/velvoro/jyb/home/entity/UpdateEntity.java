package com.velvoro.jyb.home.entity;

import com.velvoro.jyb.common.entity.Result;

/**
 * 版本更新实体类
 */
public class UpdateEntity extends Result {
    /**
     * True when the sent version is the newest. False means the server has a newer one at appPath.
     */
    private boolean isNew;
    /**
     * Download address of the newest version.
     */
    private String appPath;

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }
}
