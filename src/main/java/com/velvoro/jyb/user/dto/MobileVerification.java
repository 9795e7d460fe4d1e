/*
 * Request body that sendMobile posts to the SMS send endpoint, holding a mobile number and a
 * transCode string. Both start as null and are sent without checks.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class MobileVerification implements Serializable{
    private String mobile;
    private String transCode;

    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getTransCode() {
        return transCode;
    }
    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }
}
