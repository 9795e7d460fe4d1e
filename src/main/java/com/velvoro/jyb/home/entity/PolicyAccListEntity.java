/*
 * Keeps every total as a String, exactly as set, with no parsing or defaults. Any arithmetic or
 * comparison is left to the caller, which must handle null, empty or non-numeric text. The policy
 * page sits one level down, in policyAccList and then its list, and both may be null.
 */
package com.velvoro.jyb.home.entity;

import com.velvoro.jyb.common.entity.Result;

import java.io.Serializable;
import java.util.List;

/**
 * Totals of the user's accounts in one category, and one page of its policies. Amounts are text,
 * shown as received.
 */
public class PolicyAccListEntity extends Result {
    /**
     * 总已交保费
     */
    private String totalPremiums;
    /**
     * 昨日收益
     */
    private String yesterdayIncome;
    /**
     * 总资产
     */
    private String totalAsset;
    /**
     * 满期收益
     */
    private String totalExpire;
    /**
     * 有效保单数
     */
    private String policyCount;
    /**
     * "1" means a revisit is due.
     */
    private String revisitFlag;
    /**
     * This stays null until setPolicyAccList is called, independent of the totals above.
     */
    private PolicyAccListBean policyAccList;

    public String getTotalPremiums() {
        return totalPremiums;
    }

    public void setTotalPremiums(String totalPremiums) {
        this.totalPremiums = totalPremiums;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public String getTotalAsset() {
        return totalAsset;
    }

    public void setTotalAsset(String totalAsset) {
        this.totalAsset = totalAsset;
    }

    public String getTotalExpire() {
        return totalExpire;
    }

    public void setTotalExpire(String totalExpire) {
        this.totalExpire = totalExpire;
    }

    /**
     * The count is text too, so it must be parsed before it is used as a number.
     */
    public String getPolicyCount() {
        return policyCount;
    }

    public void setPolicyCount(String policyCount) {
        this.policyCount = policyCount;
    }

    /**
     * This is a plain String, so a check against "1" must compare by equals, and null is possible.
     */
    public String getRevisitFlag() {
        return revisitFlag;
    }

    public void setRevisitFlag(String revisitFlag) {
        this.revisitFlag = revisitFlag;
    }

    /**
     * Null when the answer has no policyAccList.
     */
    public PolicyAccListBean getPolicyAccList() {
        return policyAccList;
    }

    public void setPolicyAccList(PolicyAccListBean policyAccList) {
        this.policyAccList = policyAccList;
    }

    /**
     * One page of policies.
     */
    public static class PolicyAccListBean implements Serializable {
        /**
         * Entries are PolicyAccEntity items in the order they were set; the list may be null or
         * empty.
         */
        private List<PolicyAccEntity> list;

        public List<PolicyAccEntity> getList() {
            return list;
        }

        public void setList(List<PolicyAccEntity> list) {
            this.list = list;
        }
    }
}
