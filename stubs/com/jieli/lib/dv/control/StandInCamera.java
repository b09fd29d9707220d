/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: this is the
 * in-memory camera behind DeviceClient, for runs and tests on a loopback address.
 */
package com.jieli.lib.dv.control;

import com.jieli.lib.dv.control.player.OnDownloadListener;
import com.jieli.lib.dv.control.player.OnRealTimeListener;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A camera with settings, an SD card, a recording switch and media files it makes itself (photos,
 * videos, urgent videos; front camera only). It answers DeviceClient's commands with the
 * notifications the app reads, serves over HTTP at its address, port 8080, its description
 * (desc.txt), its file lists (FMedia/list.json, RMedia/list.json), its files (by path) and their
 * covers (thumb/ + path), and sends its files' frames to the streams attached to it.
 * A file list is {"files":[{"name","path","createTime":"yyyyMMddHHmmss","duration" (s),"type"
 * (0 photo, 1 video, 2 urgent),"video","cameraType":"0","offset":0}, ...]}, newest first.
 */
public final class StandInCamera {
    private static StandInCamera current;

    /**
     * What a test may change: access refused, SD card out (a playback under way breaks off with an
     * error), keep-alives left unanswered, the topic of a command it refuses (answered with an
     * error, nothing changed), the topic of a command whose sending fails (SendResponse 0).
     */
    public volatile boolean refuseAccess;
    public volatile boolean sdCard = true;
    public volatile boolean ignoreKeepAlive;
    public volatile String refuse;
    public volatile String unsent;
    /** Sent as KEEP_ALIVE_INTERVAL, in ms. */
    public volatile int keepAliveTimeout = 6000;

    final String address;
    volatile DeviceClient client;
    private final ServerSocket server;
    private final Thread serving;
    private final Map<String, Map<String, String>> settings = new LinkedHashMap<>();
    private final List<Media> files = new ArrayList<>();
    private String ssid = "ED201_StandIn";
    private boolean recording;
    private int made;
    private OnDownloadListener playback;
    private List<OnRealTimeListener> realtime;
    private Object streaming;

    private StandInCamera(String ip) throws IOException {
        address = ip;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(ip), 8080));
        defaults();
        for (int type : new int[]{0, 1, 0, 2, 1}) make(type);
        serving = new Thread(this::serve, "StandInCamera-http");
        serving.setDaemon(true);
        serving.start();
    }

    /** Powers on a fresh camera at ip (a loopback address), replacing any earlier one. */
    public static synchronized StandInCamera start(String ip) throws IOException {
        stop();
        current = new StandInCamera(ip);
        return current;
    }

    public static synchronized StandInCamera current() {
        return current;
    }

    public static synchronized void stop() {
        if (current == null) return;
        try {
            current.server.close();
            // The port is free once the serving thread has left accept.
            current.serving.join(2000);
        } catch (IOException | InterruptedException ignored) {
        }
        current = null;
    }

    public static synchronized boolean attachPlayback(String ip, OnDownloadListener listener) {
        if (current == null || !current.address.equals(ip)) return false;
        current.playback = listener;
        return true;
    }

    public static synchronized void detachPlayback(OnDownloadListener listener) {
        if (current != null && current.playback == listener) current.playback = null;
    }

    /** ip null: the camera the client is connected to. */
    public static synchronized boolean attachRealtime(String ip, List<OnRealTimeListener> listeners) {
        if (current == null || (ip == null ? current.client == null : !current.address.equals(ip))) return false;
        current.realtime = listeners;
        return true;
    }

    public static synchronized void detachRealtime(List<OnRealTimeListener> listeners) {
        if (current != null && current.realtime == listeners) current.realtime = null;
    }

    private void defaults() {
        settings.clear();
        settings.put("VIDEO_LOOP", params("cyc", "1"));
        settings.put("GRA_SEN", params("gra", "2"));
        settings.put("VIDEO_MIC", params("mic", "1"));
        settings.put("VIDEO_PAR_CAR", params("par", "0"));
        settings.put("VIDEO_PARAM", params("w", "1920", "h", "1080", "format", "1", "fps", "30", "rate", "8000"));
    }

    synchronized void command(String topic, Map<String, String> params) {
        if (topic.equals(refuse)) {
            notify(topic, 1, params);
            return;
        }
        switch (topic) {
            case "APP_ACCESS":
                if (refuseAccess) {
                    notify(topic, 1, params);
                    break;
                }
                notify(topic, 0, params);
                notify("UUID", 0, params("uuid", "standin-" + address));
                notify("AP_SSID_INFO", 0, params("ssid", ssid));
                notify("SD_STATUS", 0, params("online", sdCard ? "1" : "0"));
                if (sdCard) notify("TF_CAP", 0, capacity());
                notify("VIDEO_CTRL", 0, params("status", recording ? "1" : "0"));
                for (Map.Entry<String, Map<String, String>> setting : settings.entrySet()) {
                    notify(setting.getKey(), 0, new HashMap<>(setting.getValue()));
                }
                notify("KEEP_ALIVE_INTERVAL", 0, params("timeout", "" + keepAliveTimeout));
                break;
            case "CTP_KEEP_ALIVE":
                if (!ignoreKeepAlive) notify(topic, 0, params);
                break;
            case "VIDEO_CTRL":
                String status = params.get("status");
                if (status != null && !sdCard) {
                    notify(topic, 1, params);
                    break;
                }
                Media finished = "0".equals(status) && recording ? make(1) : null;
                if (status != null) recording = "1".equals(status);
                notify(topic, 0, params("status", recording ? "1" : "0"));
                if (finished != null) notify("VIDEO_FINISH", 0, params("desc", finished.json()));
                break;
            case "CYC_SAVE_VIDEO":
                if (recording) notify("VIDEO_FINISH", 0, params("desc", make(2).json()));
                break;
            case "PHOTO_CTRL":
                if (sdCard) make(0);
                notify(topic, sdCard ? 0 : 1, params);
                break;
            case "FORWARD_MEDIA_FILES_LIST":
            case "BEHIND_MEDIA_FILES_LIST":
                String dir = topic.startsWith("F") ? "FMedia" : "RMedia";
                boolean any = dir.equals("FMedia") && !files.isEmpty();
                notify(topic, sdCard ? 0 : 1, params("type", any ? "1" : "0", "path", dir + "/list.json"));
                break;
            case "FILES_DELETE":
                for (String path : params.get("path").split("\n")) {
                    notify(topic, files.remove(find(path)) ? 0 : 1, params("path", path));
                }
                break;
            case "FORMAT":
                if (sdCard) files.clear();
                notify(topic, sdCard ? 0 : 1, params);
                if (sdCard) notify("TF_CAP", 0, capacity());
                break;
            case "SYSTEM_DEFAULT":
                defaults();
                notify(topic, 0, params("def", "1"));
                break;
            case "AP_SSID_INFO":
                ssid = params.get("ssid");
                notify(topic, 0, params);
                break;
            case "OPEN_RT_STREAM":
            case "OPEN_PULL_RT_STREAM":
                params.put("rate", "8000");
                notify(topic, 0, params);
                Media newest = newestVideo();
                if (realtime != null) feed(realtime, newest == null ? new byte[0][] : newest.frames);
                break;
            case "CLOSE_RT_STREAM":
            case "CLOSE_PULL_RT_STREAM":
                if (streaming == realtime) streaming = null;
                notify(topic, 0, params("status", "1"));
                break;
            case "TIME_AXIS_PLAY":
                Media media = find(params.get("path"));
                notify(topic, media == null ? 1 : 0, params);
                if (media != null && playback != null) feed(playback, media.frames);
                break;
            case "PLAYBACK_STATE":
                if ("2".equals(params.get("state")) && streaming == playback && playback != null) {
                    streaming = null;
                    OnDownloadListener stopped = playback;
                    DeviceClient.post(stopped::onStop);
                }
                break;
            case "DATE_TIME":
            case "LANGUAGE":
            case "RESET":
                notify(topic, 0, params);
                break;
            default:
                Map<String, String> setting = settings.get(topic);
                if (setting == null) settings.put(topic, setting = new HashMap<>());
                setting.putAll(params);
                notify(topic, 0, new HashMap<>(setting));
                break;
        }
    }

    /** Sends the frames one main-looper message at a time, until done or stopped. */
    private void feed(Object sink, byte[][] frames) {
        streaming = sink;
        DeviceClient.post(new Runnable() {
            int next = -1;

            @Override
            public void run() {
                boolean broken;
                synchronized (StandInCamera.this) {
                    if (streaming != sink) return;
                    broken = !sdCard && sink instanceof OnDownloadListener;
                    if (next == frames.length || broken) streaming = null;
                }
                if (sink instanceof OnDownloadListener) {
                    OnDownloadListener listener = (OnDownloadListener) sink;
                    if (broken) {
                        listener.onError(1, "SD card out");
                        return;
                    }
                    if (next < 0) listener.onStart();
                    else if (next < frames.length) {
                        listener.onReceived(2, frames[next]);
                        listener.onProgress((next + 1f) / frames.length);
                    } else listener.onStop();
                } else {
                    for (Object o : (List<?>) sink) {
                        OnRealTimeListener listener = (OnRealTimeListener) o;
                        if (next < 0) listener.onStateChanged(2);
                        else if (next < frames.length) listener.onVideo(2, frames[next]);
                    }
                }
                if (next++ < frames.length) DeviceClient.post(this);
            }
        });
    }

    private void notify(String topic, int errorType, Map<String, String> params) {
        DeviceClient to = client;
        if (to != null) to.notify(topic, errorType, params);
    }

    private Map<String, String> capacity() {
        long used = 0;
        for (Media media : files) used += media.size();
        return params("left", "" + (32 * 1024 - used / 1024 / 1024), "total", "" + 32 * 1024);
    }

    private Media find(String path) {
        for (Media media : files) if (media.path.equals(path)) return media;
        return null;
    }

    private Media newestVideo() {
        for (Media media : files) if (media.type != 0) return media;
        return null;
    }

    /** Makes a file of the given type (0 photo, 1 video, 2 urgent video), newest first, of today. */
    private Media make(int type) {
        made++;
        Media media = new Media();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        long start = Math.max(System.currentTimeMillis() - 60 * 60_000L, today.getTimeInMillis());
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(start + made * 60_000L);
        String folder = type == 0 ? "photo" : type == 1 ? "video" : "urgent";
        media.name = (type == 0 ? "IMG_" : "VID_") + time + (type == 0 ? ".jpg" : ".mp4");
        media.path = "FMedia/" + folder + "/" + media.name;
        media.createTime = time;
        media.type = type;
        media.frames = new byte[type == 0 ? 1 : 10][];
        for (int i = 0; i < media.frames.length; i++) media.frames[i] = jpeg(made * 40 + i * 20);
        files.add(0, media);
        return media;
    }

    private static byte[] jpeg(int shade) {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 36; y++) image.setRGB(x, y, (shade & 0xff) << 8 | (x * 4));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private synchronized byte[] resource(String path) {
        if (path.equals("desc.txt")) {
            return "{\"firmware_version\":\"1.0.0\",\"product_type\":\"ED201\",\"netMode\":0}".getBytes(StandardCharsets.UTF_8);
        }
        if (path.endsWith("/list.json")) {
            StringBuilder json = new StringBuilder("{\"files\":[");
            if (path.startsWith("FMedia/")) for (Media media : files) json.append(media.json()).append(',');
            if (json.charAt(json.length() - 1) == ',') json.setLength(json.length() - 1);
            return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        }
        Media media = find(path.startsWith("thumb/") ? path.substring(6) : path);
        if (media == null) return null;
        if (path.startsWith("thumb/")) return media.frames[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] frame : media.frames) out.write(frame, 0, frame.length);
        return out.toByteArray();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String line = in.readLine();
                String[] request = line == null ? new String[0] : line.split(" ");
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    // headers: not needed
                }
                byte[] body = request.length > 1 ? resource(request[1].substring(1)) : null;
                OutputStream out = socket.getOutputStream();
                out.write(((body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Length: "
                        + (body == null ? 0 : body.length) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                if (body != null) out.write(body);
                out.flush();
            } catch (IOException e) {
                // closed, or the request broke off
            }
        }
    }

    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        return params;
    }

    private static final class Media {
        String name, path, createTime;
        int type;
        byte[][] frames;

        long size() {
            long size = 0;
            for (byte[] frame : frames) size += frame.length;
            return size;
        }

        String json() {
            return String.format(Locale.US, "{\"name\":\"%s\",\"path\":\"%s\",\"createTime\":\"%s\",\"duration\":%d,"
                            + "\"type\":%d,\"video\":%b,\"cameraType\":\"0\",\"offset\":0}",
                    name, path, createTime, type == 0 ? 0 : frames.length, type, type != 0);
        }
    }
}
