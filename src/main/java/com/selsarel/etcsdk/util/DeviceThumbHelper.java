/*
 * Queues one thumbnail request per call on a VideoThumbQueueTask started on first use. When the
 * queue hands a request to requestCallback, it starts one HTTP download for each FileInfo in it.
 * Results reach the request's listener from the HTTP callbacks, and when the last download of a
 * request finishes the queue is woken to move on. destroy stops the queue, and the next request
 * starts a new one.
 */
package com.selsarel.etcsdk.util;

import com.selsarel.etcsdk.bean.FileInfo;
import com.selsarel.etcsdk.device.thumb.OnRequestListener;
import com.selsarel.etcsdk.device.thumb.RequestCallback;
import com.selsarel.etcsdk.device.thumb.ThumbRequest;
import com.selsarel.etcsdk.device.thumb.VideoThumbQueueTask;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 设备视频封面: fetches each cover from http://device-ip:8080/thumb/path, one request at a time
 * on a VideoThumbQueueTask; the listener is called on OkHttp's thread.
 */
public class DeviceThumbHelper {
    private static DeviceThumbHelper instance;
    private VideoThumbQueueTask task;

    public static synchronized DeviceThumbHelper getInstance() {
        if (instance == null) {
            instance = new DeviceThumbHelper();
        }
        return instance;
    }

    /**
     * A null FileInfo fails at once on the caller's thread and queues nothing.
     */
    public synchronized void requestVideoCoverThumb(FileInfo fileInfo, OnRequestListener<FileInfo> listener) {
        if (fileInfo == null) {
            listener.onFailure("file info is null");
            return;
        }
        if (task == null) {
            task = new VideoThumbQueueTask(requestCallback);
            task.setDaemon(true); // it runs until destroy
            task.start();
        }
        // Each call queues a one-item list, so every request holds a single cover.
        task.add(new ThumbRequest(Collections.singletonList(fileInfo), listener));
    }

    /**
     * Stops and clears the queue under the same lock as requestVideoCoverThumb, so a later request
     * starts a fresh queue.
     */
    public synchronized void destroy() {
        if (task != null) {
            task.stopRunning();
            task = null;
        }
    }

    /**
     * Runs on the queue's thread, which waits until the request's covers have all come.
     */
    private final RequestCallback<ThumbRequest> requestCallback = new RequestCallback<ThumbRequest>() {
        @Override
        public boolean onRequest(ThumbRequest request) {
            // Captured once, so the downloads wake the queue that issued them even if destroy
            // clears the field in the meantime.
            VideoThumbQueueTask queue = task;
            request.listener.onStart();
            String ip = ClientManager.getClient().getAddress();
            // With no address, the request fails, returns false and starts no download.
            if (ip == null) {
                request.listener.onFailure("device ip is empty");
                return false;
            }
            // Counts the downloads still outstanding; each callback decrements it exactly once,
            // through done.
            AtomicInteger left = new AtomicInteger(request.list.size());
            for (FileInfo fileInfo : request.list) {
                HttpManager.downloadFile(AppUtils.formatUrl(ip, 8080, "thumb/" + fileInfo.getPath()), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        request.listener.onFailure(e.getMessage());
                        done();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Closes the response on every path; a non-2xx status is reported as a
                        // failure carrying its code.
                        try (Response r = response) {
                            if (r.isSuccessful()) {
                                request.listener.onCompleted(fileInfo, r.body().bytes());
                            } else {
                                request.listener.onFailure("HTTP " + r.code());
                            }
                        } catch (IOException e) {
                            request.listener.onFailure(e.getMessage());
                        }
                        done();
                    }

                    private void done() {
                        // Only the decrement that reaches 0 wakes the queue. With 3 files, the
                        // third finished download, whether it succeeded or failed, is the one that
                        // wakes it.
                        if (left.decrementAndGet() == 0 && queue != null) {
                            queue.wake();
                        }
                    }
                });
            }
            return true;
        }
    };
}
