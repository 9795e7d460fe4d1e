/*
 * Holds a policy's surrender details as plain strings. These cover bank and account fields,
 * handlingFee, bonusAmount and surrendValue, the holder's name and certificate fields, effective,
 * expiry and hesitant-period end dates, product code, id and name, policy and proposal numbers,
 * policyStatues, surrendType and resultsMessage. SurrenderResult wraps one as its result, and it
 * extends Result, so it also carries whatever Result declares. There is no logic: each getter or
 * setter reads or writes one field, every field starts as null, and no value is parsed or
 * validated.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

public class SurrenderEntity extends Result{

    private String bankName;
    private String accountBank;
    private String accountName;
    /**
     * handlingFee, bonusAmount and surrendValue are all text, so a caller must parse them before
     * doing arithmetic; for example, subtracting handlingFee from surrendValue needs both
     * converted first.
     */
    private String handlingFee;
    private String accountCode;
    private String beneName;
    private String bonusAmount;
    /**
     * effectiveDate, expiryDate and hesitantPeriodEndDate are stored exactly as received;
     * comparing them, such as checking whether today is before hesitantPeriodEndDate, needs
     * parsing outside this class.
     */
    private String effectiveDate;
    private String expiryDate;
    private String hesitantPeriodEndDate;
    private String holderCertiCode;
    /**
     * holderCertiType and holderCertiCode are separate strings, and nothing here links or checks
     * one against the other.
     */
    private String holderCertiType;
    private String holderName;
    private String insName;
    private String mainProdCode;
    private String policyNo;
    private String policyStatues;
    private String productId;
    private String proposalNo;
    /**
     * resultsMessage is a field declared here, separate from any fields that Result itself
     * declares.
     */
    private String resultsMessage;
    private String surrendType;
    private String surrendValue;

    /**
     * mainProdName is declared after the other fields, but its getter and setter come right after
     * mainProdCode's, so the accessor order differs from the field order.
     */
    private String mainProdName;


    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getBeneName() {
        return beneName;
    }

    public void setBeneName(String beneName) {
        this.beneName = beneName;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getHesitantPeriodEndDate() {
        return hesitantPeriodEndDate;
    }

    public void setHesitantPeriodEndDate(String hesitantPeriodEndDate) {
        this.hesitantPeriodEndDate = hesitantPeriodEndDate;
    }

    public String getHolderCertiCode() {
        return holderCertiCode;
    }

    public void setHolderCertiCode(String holderCertiCode) {
        this.holderCertiCode = holderCertiCode;
    }

    public String getHolderCertiType() {
        return holderCertiType;
    }

    public void setHolderCertiType(String holderCertiType) {
        this.holderCertiType = holderCertiType;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public String getMainProdCode() {
        return mainProdCode;
    }

    public void setMainProdCode(String mainProdCode) {
        this.mainProdCode = mainProdCode;
    }

    public String getMainProdName() {
        return mainProdName;
    }

    public void setMainProdName(String mainProdName) {
        this.mainProdName = mainProdName;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyStatues() {
        return policyStatues;
    }

    public void setPolicyStatues(String policyStatues) {
        this.policyStatues = policyStatues;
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

    public String getResultsMessage() {
        return resultsMessage;
    }

    public void setResultsMessage(String resultsMessage) {
        this.resultsMessage = resultsMessage;
    }

    public String getSurrendType() {
        return surrendType;
    }

    public void setSurrendType(String surrendType) {
        this.surrendType = surrendType;
    }

    public String getSurrendValue() {
        return surrendValue;
    }

    public void setSurrendValue(String surrendValue) {
        this.surrendValue = surrendValue;
    }
}
