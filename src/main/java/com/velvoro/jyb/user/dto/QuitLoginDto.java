/*
 * Request body with one field, the userId, which is null until set.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class QuitLoginDto implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
