/*
 * Request body for policy details, identified by policy number, product id and proposal number.
 * All three are strings that stay null until set, and nothing here checks which of them are
 * required.
 */
package com.velvoro.jyb.policy.dto;

import java.io.Serializable;

/**
 * 保单详情请求
 */
public class PolicyDetailDto implements Serializable {
    private String policyNo;
    private String productId;
    private String proposalNo;

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProposalNo() {
        return proposalNo;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = proposalNo;
    }
}
