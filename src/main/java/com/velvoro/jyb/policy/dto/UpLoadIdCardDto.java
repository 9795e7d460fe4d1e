/*
 * Holder of the two upload strings. Nothing here ties lens to pics, so the caller must set both
 * from the same Base64 text.
 */
package com.velvoro.jyb.policy.dto;

import java.io.Serializable;

/**
 * 身份证照片上传: pics 为图片的 Base64, lens 为其长度的文本
 */
public class UpLoadIdCardDto implements Serializable {
    private String pics;
    private String lens;

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getLens() {
        return lens;
    }

    public void setLens(String lens) {
        this.lens = lens;
    }
}
