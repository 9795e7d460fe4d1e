/*
 * Request body for one page of a policy's profit rows. The paging values pageNum and rows are
 * plain strings with no validation here, so a value such as "1" must be formatted by the caller.
 */
package com.velvoro.jyb.policy.dto;

import java.io.Serializable;

/**
 * 收益明细请求, 分页值以文本发送
 */
public class ProfitDetailDto implements Serializable {
    private String policyNo;
    private String pageNum;
    private String rows;

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
