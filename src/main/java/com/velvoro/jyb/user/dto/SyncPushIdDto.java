/*
 * Request body pairing a pushId with a userId. Both strings stay null until set, and nothing here
 * checks that either is present.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class SyncPushIdDto implements Serializable {
    private String pushId;
    private String userId;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
