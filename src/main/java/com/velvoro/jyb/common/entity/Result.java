package com.velvoro.jyb.common.entity;

import java.io.Serializable;

/**
 * The answer envelope shared by every call: {"status":"10","resultMsg":"...","result":...}.
 * Status "10" means success. Each subclass declares its own "result" field, so none is declared
 * here.
 */
public class Result implements Serializable {

    private String status;
    private String resultMsg;

    public String getStatus() {
        return status;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
