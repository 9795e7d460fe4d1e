/*
 * Request body for a feedback message. It carries the user id, the contact name and telephone, and
 * the remark text, all as strings that stay null until set. Nothing here validates or trims them.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class FeedBack implements Serializable {
    private String userId;
    private String contactsName;
    private String contactsTel;
    private String remark;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
