/*
 * Holds the two WeChat ids from the access_token answer. Either field stays null when the answer
 * does not contain it, so callers must check them before use.
 */
package com.velvoro.jyb.user.entity;

import java.io.Serializable;

/**
 * 微信授权返回信息, parsed from the sns/oauth2/access_token answer (no status envelope).
 */
public class WxResult implements Serializable {
    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
