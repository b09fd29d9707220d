/*
 * Fetches the device's description over HTTP through HttpManager, writes it to a file in the cache
 * folder and reports the file's path or an error message to one callback. Every outcome, including
 * a missing address, goes through the main-looper handler, so the callback never runs on the
 * network thread.
 */
package com.selsarel.etcsdk.task;

import android.os.Handler;
import android.os.Looper;

import com.selsarel.etcsdk.EtcAppKeeper;
import com.selsarel.etcsdk.util.AppUtils;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 获取设备描述文件: downloads desc.txt from http://device-ip:8080/ into the app's cache folder;
 * the result comes on the main thread.
 */
public class DeviceDescription {
    private static final String DESC_PATH = "desc.txt";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnResultCallback callback;

    public interface OnResultCallback {
        void onResponse(String filepath);

        void onFailure(String message);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void start() {
        String url = AppUtils.formatUrl(ClientManager.getClient().getAddress(), 8080, DESC_PATH);
        if (url == null) {
            fail("device ip is empty");
            return;
        }
        HttpManager.downloadFile(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(EtcAppKeeper.getInstance().getApplication().getCacheDir(), DESC_PATH);
                // Both the response and the stream are closed whether the write succeeds or
                // throws. A non-2xx status is turned into an IOException so it takes the same
                // failure path.
                try (Response r = response; OutputStream out = new FileOutputStream(file)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // The whole body is read into memory before it is written.
                    out.write(r.body().bytes());
                } catch (IOException e) {
                    fail(e.getMessage());
                    return;
                }
                // The callback field is read when the post runs, so whatever callback is set at
                // that moment gets the result; with none set, the result is dropped.
                handler.post(() -> {
                    if (callback != null) callback.onResponse(file.getPath());
                });
            }
        });
    }

    private void fail(String message) {
        handler.post(() -> {
            if (callback != null) callback.onFailure(message);
        });
    }
}
