package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

/**
 * Where an uploaded ID photo was stored: ftpPath is sent back as the image's fileName, serverPath
 * as its serverPath.
 */
public class UpLoadIdCardEntity extends Result {

    private String ftpPath;
    private String serverPath;

    public String getFtpPath() {
        return ftpPath;
    }

    public void setFtpPath(String ftpPath) {
        this.ftpPath = ftpPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }
}
