package com.velvoro.jyb.user.dto;

/**
 * The SMS code sent to a mobile for a transaction code.
 */
public class SmsCheck extends MobileVerification {
    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
