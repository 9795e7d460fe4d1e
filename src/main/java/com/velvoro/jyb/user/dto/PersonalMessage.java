/*
 * Request body with a single string, regCode, which is null until set.
 */
package com.velvoro.jyb.user.dto;

import java.io.Serializable;

public class PersonalMessage implements Serializable {
    private String regCode;

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }
}
