/*
 * Request body with one field, policyNo, which stays null until set.
 */
package com.velvoro.jyb.policy.dto;

import java.io.Serializable;

/**
 * 电子保单请求
 */
public class ElectronicPolicyDto implements Serializable {
    private String policyNo;

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
}
