/*
 * Request body for identity authentication. It holds six strings, all null until set and none
 * validated here; birthday and gender are free text, not typed values. certyType and certyCode are
 * passed through as set.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class IdentityAuthentication implements Serializable {
    /**
     * Same openId field name as in LoginDto and WeiXinSmsCheck.
     */
    private String openId;
    private String partyName;
    private String gender;
    private String birthday;
    private String certyType;
    private String certyCode;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCertyType() {
        return certyType;
    }

    public void setCertyType(String certyType) {
        this.certyType = certyType;
    }

    public String getCertyCode() {
        return certyCode;
    }

    public void setCertyCode(String certyCode) {
        this.certyCode = certyCode;
    }
}
