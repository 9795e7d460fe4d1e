/*
 * User profile as returned inside LoginResult.result, extending Result so that it also carries
 * Result's own fields. Both fragments pass it to PrefUtils.setLoginInfo after a successful
 * sign-in, and each reads a different status field to decide that sign-in succeeded. Every field
 * is a nullable String, including flags and dates, so comparisons must be against string values
 * such as "0". The class adds no logic beyond accessors and a toString for display.
 */
package com.velvoro.jyb.user.entity;

import com.velvoro.jyb.common.entity.Result;

import java.io.Serializable;

/**
 * 用户信息
 */

public class LoginEntity extends Result implements Serializable {
    /**
     * Each value stays exactly as the server sent it; nothing here parses or converts it.
     */
    private String gender;
    private String partyName;
    private String regCode;
    private String loginStatus;
    private String nickName;
    private String email;
    private String partyImgPath;
    private String regDate;
    private String certyCode;
    /**
     * isApproved and approvedStatus are separate server fields, and no code shown here reconciles
     * them.
     */
    private String isApproved;
    private String mobile;
    /**
     * LoginFragment treats "0" here as approved. Any other value, including null, sends the user
     * to identity authentication.
     */
    private String approvedStatus;
    private String certyType;
    /**
     * ChooseLoginFragment treats "0" here as a registered WeChat user. Any other value, including
     * null, leads to identity authentication.
     */
    private String validateCode;
    /**
     * deviceVersion and systemVersion can be read and set like the other fields, but toString
     * leaves them out.
     */
    private String deviceVersion;
    private String systemVersion;

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPartyImgPath() {
        return partyImgPath;
    }

    public void setPartyImgPath(String partyImgPath) {
        this.partyImgPath = partyImgPath;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getCertyCode() {
        return certyCode;
    }

    public void setCertyCode(String certyCode) {
        this.certyCode = certyCode;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public String getCertyType() {
        return certyType;
    }

    public void setCertyType(String certyType) {
        this.certyType = certyType;
    }

    /**
     * Lists fourteen of the sixteen fields, without deviceVersion and systemVersion, and adds
     * nothing from Result.
     */
    @Override
    public String toString() {
        return "LoginEntity{" +
                "validateCode='" + validateCode + '\'' +
                ", partyName='" + partyName + '\'' +
                ", regCode='" + regCode + '\'' +
                ", loginStatus='" + loginStatus + '\'' +
                ", nickName='" + nickName + '\'' +
                ", email='" + email + '\'' +
                ", partyImgPath='" + partyImgPath + '\'' +
                ", regDate='" + regDate + '\'' +
                ", certyCode='" + certyCode + '\'' +
                ", isApproved='" + isApproved + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gender='" + gender + '\'' +
                ", approvedStatus='" + approvedStatus + '\'' +
                ", certyType='" + certyType + '\'' +
                '}';
    }
}
