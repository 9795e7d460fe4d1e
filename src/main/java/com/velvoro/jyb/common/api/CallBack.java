package com.velvoro.jyb.common.api;

import com.velvoro.jyb.MyApplication;
import com.velvoro.jyb.common.utils.ToastUtils;

/**
 * Answer of one call, delivered on the main thread. onSuccess gets the parsed answer of a call
 * with status "10"; onError gets any other status with the server's message, the HTTP code of a
 * failed HTTP answer, or "-1" when the network failed or the answer could not be read. By default
 * onError shows the message.
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T result);

    public void onError(String errorCode, String msg) {
        ToastUtils.showShort(MyApplication.getInstance(), msg);
    }
}
