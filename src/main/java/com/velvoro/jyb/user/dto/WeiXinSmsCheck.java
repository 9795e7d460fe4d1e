package com.velvoro.jyb.user.dto;

/**
 * An SMS code check that also carries the WeChat ids and the push id of the login it makes.
 */
public class WeiXinSmsCheck extends SmsCheck {
    private String openId;
    private String unionId;
    private String pushId;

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
