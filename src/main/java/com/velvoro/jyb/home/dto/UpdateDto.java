/*
 * Carries the platform, project and version of a version-update check. It is Serializable so it
 * can be passed whole. Its getters and setters do no checks, so every field is null until set.
 */
package com.velvoro.jyb.home.dto;

import java.io.Serializable;

/**
 * @Description 版本更新Dto
 */

public class UpdateDto implements Serializable {

    /**
     * "1" for this platform.
     */
    private String platform;
    private String project;
    /**
     * The versionName before its first "-", for example "1.2.0".
     */
    private String version;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
