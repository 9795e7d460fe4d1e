/*
 * Request body for both the policy account list and the category list calls, carrying user id,
 * sales channel, category code and paging. Paging values are always stored as strings; the int
 * overloads of setPageNum and setRows convert them, e.g. setPageNum(2) stores "2", and a later
 * call to either overload replaces the stored value.
 */
package com.velvoro.jyb.home.dto;

import java.io.Serializable;

/**
 * @Description PolicyAccListDto
 */

public class PolicyAccListDto implements Serializable {

    private String userId;
    private String salesChannel;
    private String pageNum;
    private String rows;

    private String categoryCode;
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public void setSalesChannel(String salesChannel) {
        this.salesChannel = salesChannel;
    }

    public String getPageNum() {
        return pageNum;
    }

    /**
     * Stores the decimal text of the int; negative values are kept as given, e.g. -1 becomes "-1".
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum +"";
    }

    public String getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows + "";
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
