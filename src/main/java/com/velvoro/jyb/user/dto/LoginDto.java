/*
 * Request body for a login. It carries the password and mobile along with the same openId, unionId
 * and pushId fields that WeiXinSmsCheck has. Every field is a string that stays null unless set,
 * and nothing here checks which ones are filled.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class LoginDto implements Serializable {
    private String loginPwd;
    private String mobile;
    private String openId;
    private String unionId;
    private String pushId;

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
