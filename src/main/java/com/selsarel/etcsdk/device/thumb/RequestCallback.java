/*
 * The boolean result tells the thumbnail queue thread whether to wait for wake.
 */
package com.selsarel.etcsdk.device.thumb;

/**
 * 请求回调接口
 **/
public interface RequestCallback<T> {

    boolean onRequest(T t);
}
