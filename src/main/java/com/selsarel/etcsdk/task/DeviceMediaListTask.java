/*
 * A singleton that fetches a text list from the device at a given path and returns the body as a
 * string. The request runs blocking on TaskEngine's single thread, so it waits behind any earlier
 * task there. The result or the error is then posted to the main looper.
 */
package com.selsarel.etcsdk.task;

import android.os.Handler;
import android.os.Looper;

import com.selsarel.etcsdk.util.AppUtils;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.Dbug;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取设备文件列表: fetches the list the device names (FORWARD/BEHIND_MEDIA_FILES_LIST) from
 * http://device-ip:8080/path on the TaskEngine; the result comes on the main thread.
 */
public class DeviceMediaListTask {
    private static final String tag = "DeviceMediaListTask";
    private static volatile DeviceMediaListTask instance;
    /**
     * A separate client with short timeouts: a silent device fails after 5 s while connecting or
     * after 10 s between reads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnResultCallback {
        void onSuccess(String mediaList);

        void onFailure(String message);
    }

    public static DeviceMediaListTask getInstance() {
        if (instance == null) {
            synchronized (DeviceMediaListTask.class) {
                if (instance == null) {
                    instance = new DeviceMediaListTask();
                }
            }
        }
        return instance;
    }

    public void requestMediaFiles(String path, OnResultCallback callback) {
        String url = AppUtils.formatUrl(ClientManager.getClient().getAddress(), 8080, path);
        if (url == null) {
            // Unlike the network outcomes, this failure is called at once on the caller's thread
            // and is not posted.
            callback.onFailure("device ip is empty");
            return;
        }
        TaskEngine.execute(() -> {
            // A blocking call; try-with-resources closes the response on every path.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // string() reads and decodes the whole body here, off the main thread, so only the
                // finished text crosses to the handler.
                String mediaList = response.body().string();
                handler.post(() -> callback.onSuccess(mediaList));
            } catch (IOException e) {
                Dbug.e(tag, "requestMediaFiles " + url + ": " + e.getMessage());
                handler.post(() -> callback.onFailure(e.getMessage()));
            }
        });
    }
}
