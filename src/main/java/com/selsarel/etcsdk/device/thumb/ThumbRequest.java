/*
 * Bundles the files to fetch thumbnails for, a frame-thumbnail flag and the listener; a request
 * with a null list is the stop signal for VideoThumbQueueTask.
 */
package com.selsarel.etcsdk.device.thumb;

import com.selsarel.etcsdk.bean.FileInfo;

import java.util.List;

//缩略图 请求对象
public final class ThumbRequest {
    public final List<FileInfo> list;
    public boolean requestFrameThumb;//帧缩略图
    public final OnRequestListener<FileInfo> listener;//获取缩略图回调接口

    public ThumbRequest(List<FileInfo> list, OnRequestListener<FileInfo> listener) {
        this(list, false, listener);
    }

    public ThumbRequest(List<FileInfo> list, boolean requestFrameThumb, OnRequestListener<FileInfo> listener) {
        this.list = list;
        this.requestFrameThumb = requestFrameThumb;
        this.listener = listener;
    }
}
