package com.selsarel.etcsdk.device.thumb;

//缩略图获取回调
public interface OnRequestListener<T> {


    /**
     * Called before a request is handled.
     */
    void onStart(); //开始

    /**
     * FileInfo--数据
     * byte[] (缩略图)
     */
    void onCompleted(T t, byte[] data);//完成

    /**
     * 出现失败：
     *
     * @param msg
     */
    void onFailure(String msg); //失败
}
