/*
 * Carries the data of a surrender confirmation. It includes bankAgentName, bankBrhNo, changeId,
 * chargeAmount, endorsementNo, holderName, insuredName, linkPhone, policyNo, policyStatues,
 * surrendDate, surrendValue and withdrowType, plus a list of ProductBean entries.
 * SurrenderConfirmResult holds one as its result, and it also extends Result. Every value is a
 * String, so amounts and dates reach callers unparsed, and any arithmetic or formatting is left to
 * them. Getters and setters only read and write fields, with no checks.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

import java.util.List;

public class SurrenderConfirmEntity extends Result {

    private String bankAgentName;
    private String bankBrhNo;
    private String changeId;
    /**
     * This amount is kept as text like surrendValue, so a caller must parse it before doing any
     * calculation with it.
     */
    private String chargeAmount;
    private String endorsementNo;
    private String holderName;
    private String insuredName;
    private String linkPhone;
    private String policyNo;
    private String policyStatues;
    /**
     * The date stays a string in whatever form it arrives in; nothing here parses or compares it.
     */
    private String surrendDate;
    private String surrendValue;
    private String withdrowType;
    /**
     * Holds one entry per product; it stays null until setProduct is called, since no default list
     * is created.
     */
    private List<ProductBean> product;

    public String getBankAgentName() {
        return bankAgentName;
    }

    public void setBankAgentName(String bankAgentName) {
        this.bankAgentName = bankAgentName;
    }

    public String getBankBrhNo() {
        return bankBrhNo;
    }

    public void setBankBrhNo(String bankBrhNo) {
        this.bankBrhNo = bankBrhNo;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getEndorsementNo() {
        return endorsementNo;
    }

    public void setEndorsementNo(String endorsementNo) {
        this.endorsementNo = endorsementNo;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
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

    public String getSurrendDate() {
        return surrendDate;
    }

    public void setSurrendDate(String surrendDate) {
        this.surrendDate = surrendDate;
    }

    public String getSurrendValue() {
        return surrendValue;
    }

    public void setSurrendValue(String surrendValue) {
        this.surrendValue = surrendValue;
    }

    public String getWithdrowType() {
        return withdrowType;
    }

    public void setWithdrowType(String withdrowType) {
        this.withdrowType = withdrowType;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this entity.
     */
    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * A static nested class, so an instance needs no enclosing SurrenderConfirmEntity; each one
     * pairs a productId and productName with its own surrendVal.
     */
    public static class ProductBean {

        private String productId;
        private String productName;
        /**
         * The per-product value is kept apart from the entity-level surrendValue; nothing here
         * sums the entries or checks them against that total.
         */
        private String surrendVal;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSurrendVal() {
            return surrendVal;
        }

        public void setSurrendVal(String surrendVal) {
            this.surrendVal = surrendVal;
        }
    }
}
