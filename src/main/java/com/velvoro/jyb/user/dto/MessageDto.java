/*
 * Plain holder of a push message: title and body, both strings that stay null until set.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

/**
 * 推送消息内容
 */
public class MessageDto implements Serializable {
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
