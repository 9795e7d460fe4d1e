/*
 * Holds a policy number and a url string and extends Result, so it also carries whatever Result
 * declares. ElectronicPolicyResult wraps it as its result.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class ElectronicPolicyEntity extends Result {

    private String policyNo;
    private String url;

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
