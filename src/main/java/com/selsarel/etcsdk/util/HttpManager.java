/*
 * Starts asynchronous HTTP downloads and file uploads with OkHttp. Each call builds its own client
 * with a 20-second write timeout, retry on connection failure and a header-level logging
 * interceptor that goes through HttpLogger. It then enqueues the request, so the caller's Callback
 * gets the response or the failure. On invalid input either method returns without ever calling
 * the callback.
 */
package com.selsarel.etcsdk.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpManager {

    public static void downloadFile(String downUrl, Callback callback) {
        if (TextUtils.isEmpty(downUrl)) {
            Dbug.e("downloadFile", "url is null");
            return;
        }
        Request request = new Request.Builder().url(downUrl).build();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // Headers only: logging a body reads it whole into memory, whether or not logs are on.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    public static void uploadFile(String topic, String filePath, Callback callback) {
        if (TextUtils.isEmpty(topic) || TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return;
        }
        // Targets port 8080 on the IP of the current client connection, with the topic placed by
        // AppUtils.formatUrl; an empty URL aborts the upload.
        String postUrl = AppUtils.formatUrl(ClientManager.getClient().getConnectedIP(), 8080, topic);
        if (TextUtils.isEmpty(postUrl)) return;

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // Headers only: logging a body reads it whole into memory, whether or not logs are on.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // The content type comes from the extension of the upload URL, not of the file. If there
        // is no mapping, the body is sent without a content type.
        String mimeType = getMimeType(postUrl);
        RequestBody body = RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), file);
        Request request = new Request.Builder().url(postUrl).post(body).build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    /**
     * Returns null when MimeTypeMap has no type for the URL's extension.
     */
    private static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null){
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
