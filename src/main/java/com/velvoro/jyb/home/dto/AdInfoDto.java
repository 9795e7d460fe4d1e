/*
 * Request body for the ad image info call in HomeApiClient.getAdInfo, carrying the ad code and
 * paging values, all kept as strings.
 */
package com.velvoro.jyb.home.dto;

import java.io.Serializable;

/**
 * @Description 广告列表Dto
 */

public class AdInfoDto implements Serializable {

    private String adCode;
    private String pageNum;
    private String row;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }
}
