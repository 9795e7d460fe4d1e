/*
 * Request body that uploadUserInfo posts to modify the user's profile: user id, busyType, image
 * path and nick name. All four are plain strings that start as null and are not validated.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class ModyUserInfoDto implements Serializable {
    private String userId;
    private String busyType;
    /**
     * The name matches LoginEntity's partyImgPath, the image path the login reply carries.
     */
    private String partyImgPath;
    private String nickName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBusyType() {
        return busyType;
    }

    public void setBusyType(String busyType) {
        this.busyType = busyType;
    }

    public String getPartyImgPath() {
        return partyImgPath;
    }

    public void setPartyImgPath(String partyImgPath) {
        this.partyImgPath = partyImgPath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
