/*
 * Request body for uploadPic, pairing a use code with the pics string.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class UploadPicDto implements Serializable {
    /**
     * Starts as headportrait, so a caller that sets only pics sends this value. setUseCode
     * replaces it.
     */
    private String useCode = "headportrait";//默认值
    private String pics;

    public String getUseCode() {
        return useCode;
    }

    public void setUseCode(String useCode) {
        this.useCode = useCode;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
}
