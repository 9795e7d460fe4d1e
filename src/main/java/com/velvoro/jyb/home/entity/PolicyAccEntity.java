/*
 * One policy account record as the list row reads it, extending the project's Result type. Every
 * field is a String with a plain getter and setter and no conversion or checks, so amounts, rates,
 * dates and states stay as text. PolicyAccListWNAdapter reads only the product name, settle rate,
 * endPrinInt, cint and policyState; a state of "4" or "6" makes it grey out the whole row.
 */
package com.velvoro.jyb.home.entity;

import com.velvoro.jyb.common.entity.Result;

public class PolicyAccEntity extends Result {
    /**
     * Period and date fields are kept as received, with no parsing and no check that the begin
     * date precedes the end date.
     */
    private String insurancePeriod;
    private String insuranceEndDate;
    private String insurancePeriodDesc;
    private String insuranceBeginDate;

    /**
     * Identifiers of product, policy and proposal, held as text and not shown by the list row.
     */
    private String productId;
    private String policyNo;
    private String proposalNo;

    /**
     * Both are shown unchanged in the row; settleRate is passed to setText as text, with no number
     * formatting.
     */
    private String productName;
    private String settleRate;

    /**
     * Discount details, stored as text without validation and not read by the list adapter.
     */
    private String discountPeriod;
    private String discountType;
    private String discountRate;

    /**
     * Amount fields; the adapter appends 元 to endPrinInt and cint when showing them and does not
     * read totalInt, expireAmount or totalDate.
     */
    private String totalInt;
    private String cint;
    private String endPrinInt;
    private String expireAmount;
    private String totalDate;

    /**
     * Compared as text by the adapter: "4" and "6" grey out the row, while any other value,
     * including null, gives normal colours.
     */
    private String policyState;

    public String getInsurancePeriod() {
        return insurancePeriod;
    }

    public void setInsurancePeriod(String insurancePeriod) {
        this.insurancePeriod = insurancePeriod;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    public String getInsurancePeriodDesc() {
        return insurancePeriodDesc;
    }

    public void setInsurancePeriodDesc(String insurancePeriodDesc) {
        this.insurancePeriodDesc = insurancePeriodDesc;
    }

    public String getInsuranceBeginDate() {
        return insuranceBeginDate;
    }

    public void setInsuranceBeginDate(String insuranceBeginDate) {
        this.insuranceBeginDate = insuranceBeginDate;
    }

    public String getProposalNo() {
        return proposalNo;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = proposalNo;
    }

    public String getExpireAmount() {
        return expireAmount;
    }

    public void setExpireAmount(String expireAmount) {
        this.expireAmount = expireAmount;
    }

    public String getDiscountPeriod() {
        return discountPeriod;
    }

    public void setDiscountPeriod(String discountPeriod) {
        this.discountPeriod = discountPeriod;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(String totalDate) {
        this.totalDate = totalDate;
    }

    public String getCint() {
        return cint;
    }

    public void setCint(String cint) {
        this.cint = cint;
    }

    public String getEndPrinInt() {
        return endPrinInt;
    }

    public void setEndPrinInt(String endPrinInt) {
        this.endPrinInt = endPrinInt;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getSettleRate() {
        return settleRate;
    }

    public void setSettleRate(String settleRate) {
        this.settleRate = settleRate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTotalInt() {
        return totalInt;
    }

    public void setTotalInt(String totalInt) {
        this.totalInt = totalInt;
    }

    public String getPolicyState() {
        return policyState;
    }

    public void setPolicyState(String policyState) {
        this.policyState = policyState;
    }
}
