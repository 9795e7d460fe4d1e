/*
 * Request body naming a policy by policyNo together with a transType string. Both stay null until
 * set, and no values are checked here.
 */
package com.velvoro.jyb.policy.dto;

import java.io.Serializable;

/**
 * 退保试算请求
 */
public class SurrenderDto implements Serializable {
    private String policyNo;
    private String transType;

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
}
