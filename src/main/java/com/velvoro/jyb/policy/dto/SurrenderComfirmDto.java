/*
 * A serializable request body of six strings for a surrender confirmation call: submitChannel,
 * policyNo, transType, mobile, transCode and smsCode. It has no logic, since each field has only a
 * plain getter and setter. Every field stays null until it is set.
 */
package com.velvoro.jyb.policy.dto;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java serialization; all fields are
 * Strings, which are serializable themselves.
 */
public class SurrenderComfirmDto  implements Serializable{

    private String submitChannel;
    private String policyNo;
    private String transType;
    private String mobile;
    private String transCode;
    private String smsCode;


    public String getSubmitChannel() {
        return submitChannel;
    }

    public void setSubmitChannel(String submitChannel) {
        this.submitChannel = submitChannel;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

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

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }


}
