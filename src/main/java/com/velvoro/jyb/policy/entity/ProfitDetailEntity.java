/*
 * Response of the profit-detail request. On top of the common Result fields it holds a nested bean
 * whose list carries one page of rows. ProfitDetailAdapter reads each row's date and amounts as
 * text, adding 元 to amounts that are not empty.
 */
package com.velvoro.jyb.policy.entity;

import com.velvoro.jyb.common.entity.Result;

import java.io.Serializable;
import java.util.List;

/**
 * 收益明细: one page of the profit rows of a policy, under orderAssetsList.list.
 */
public class ProfitDetailEntity extends Result {

    /**
     * Null when the answer has no orderAssetsList, so callers must check it before calling
     * getList.
     */
    private OrderAssetsListBean orderAssetsList;

    public OrderAssetsListBean getOrderAssetsList() {
        return orderAssetsList;
    }

    public void setOrderAssetsList(OrderAssetsListBean orderAssetsList) {
        this.orderAssetsList = orderAssetsList;
    }

    public static class OrderAssetsListBean implements Serializable {

        /**
         * May be null or empty on a page with no rows. The adapter's addData takes an ArrayList,
         * so callers must convert this List before appending it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One profit row. Dates and amounts are kept as the strings received.
         */
        public static class ListBean implements Serializable {
            /*结算日期*/
            private String settleDate;
            /*当期收益*/
            private String cint;
            /*本息合计*/
            private String endPrinInt;

            /**
             * The raw date text that the adapter puts in the first column.
             */
            public String getSettleDate() {
                return settleDate;
            }

            public void setSettleDate(String settleDate) {
                this.settleDate = settleDate;
            }

            /**
             * Current-period profit as received. The adapter shows it with 元 appended, for example
             * "3.20" as "3.20元".
             */
            public String getCint() {
                return cint;
            }

            public void setCint(String cint) {
                this.cint = cint;
            }

            /**
             * Principal plus interest as received, shown the same way as cint.
             */
            public String getEndPrinInt() {
                return endPrinInt;
            }

            public void setEndPrinInt(String endPrinInt) {
                this.endPrinInt = endPrinInt;
            }
        }
    }
}
