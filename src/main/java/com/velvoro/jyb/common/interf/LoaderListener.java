package com.velvoro.jyb.common.interf;

/**
 * Told whether an image load succeeded.
 */
public interface LoaderListener {

    void onSuccess();

    void onError();
}
