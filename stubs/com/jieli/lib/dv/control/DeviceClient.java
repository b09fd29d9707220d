/*
 * Stand-in for the camera maker's SDK (com.jieli.lib.dv), which no registry serves: only what the
 * app calls, answered by the in-memory camera in StandInCamera.
 */
package com.jieli.lib.dv.control;

import android.os.Handler;
import android.os.Looper;

import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.json.bean.SettingCmd;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's side of the connection. Each command is answered on the main looper: first its
 * SendResponse (1 when the camera got it), then the camera's notifications.
 */
public class DeviceClient {
    private final List<OnNotifyListener> notifyListeners = new CopyOnWriteArrayList<>();
    private final List<OnConnectStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private volatile int state = 1;
    private String address;

    public void create(final String ip, int port) {
        address = ip;
        setState(2);
        post(() -> {
            StandInCamera camera = StandInCamera.current();
            if (state != 2) return;
            if (camera != null && camera.address.equals(ip)) {
                camera.client = this;
                setState(0);
            } else {
                setState(3);
            }
        });
    }

    public void close() {
        StandInCamera camera = StandInCamera.current();
        if (camera != null && camera.client == this) camera.client = null;
        if (state != 1) setState(1);
    }

    public boolean isConnected() {
        return state == 0;
    }

    public int getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public String getConnectedIP() {
        return isConnected() ? address : null;
    }

    public void registerNotifyListener(OnNotifyListener listener) {
        notifyListeners.add(listener);
    }

    public void unregisterNotifyListener(OnNotifyListener listener) {
        notifyListeners.remove(listener);
    }

    public void registerConnectStateListener(OnConnectStateListener listener) {
        stateListeners.add(listener);
    }

    public void unregisterConnectStateListener(OnConnectStateListener listener) {
        stateListeners.remove(listener);
    }

    public void tryToAccessDevice(String appVersion, SendResponse response) {
        send(response, "APP_ACCESS", "ver", appVersion);
    }

    public void tryToKeepAlive(SendResponse response) {
        send(response, "CTP_KEEP_ALIVE");
    }

    public void tryToSyncDevDate(String date, SendResponse response) {
        send(response, "DATE_TIME", "date", date);
    }

    public void tryToSetLanguage(String code, SendResponse response) {
        send(response, "LANGUAGE", "lag", code);
    }

    public void tryToRecordVideo(boolean start, SendResponse response) {
        send(response, "VIDEO_CTRL", "status", start ? "1" : "0");
    }

    public void tryToRequestRecordState(SendResponse response) {
        send(response, "VIDEO_CTRL");
    }

    public void tryToSaveCycVideo(SendResponse response) {
        send(response, "CYC_SAVE_VIDEO");
    }

    public void tryToTakePhoto(SendResponse response) {
        send(response, "PHOTO_CTRL");
    }

    public void tryToRequestMediaFiles(int cameraType, SendResponse response) {
        send(response, cameraType == 1 ? "BEHIND_MEDIA_FILES_LIST" : "FORWARD_MEDIA_FILES_LIST");
    }

    public void tryToDeleteFile(List<String> paths, SendResponse response) {
        send(response, "FILES_DELETE", "path", String.join("\n", paths));
    }

    public void tryToFormatTFCard(SendResponse response) {
        send(response, "FORMAT");
    }

    public void tryToResetDev(SendResponse response) {
        send(response, "RESET");
    }

    public void tryToResetSystem(SendResponse response) {
        send(response, "SYSTEM_DEFAULT");
    }

    public void tryToPut(SettingCmd cmd, SendResponse response) {
        send(response, cmd.getTopic(), new HashMap<>(cmd.getParams()));
    }

    public void tryToSetFrontVideoParams(int width, int height, int format, int frameRate, SendResponse response) {
        send(response, "VIDEO_PARAM", "w", "" + width, "h", "" + height, "format", "" + format, "fps", "" + frameRate);
    }

    public void tryToSetGravitySenor(int level, SendResponse response) {
        send(response, "GRA_SEN", "gra", "" + level);
    }

    public void tryToSetVideoMic(boolean on, SendResponse response) {
        send(response, "VIDEO_MIC", "mic", on ? "1" : "0");
    }

    public void tryToSetVideoParkCar(int on, SendResponse response) {
        send(response, "VIDEO_PAR_CAR", "par", "" + on);
    }

    public void tryToSetApAccount(String ssid, String password, boolean save, SendResponse response) {
        send(response, "AP_SSID_INFO", "ssid", ssid, "pwd", password);
    }

    public void tryToOpenRTStream(int cameraType, int format, int width, int height, int frameRate, SendResponse response) {
        send(response, cameraType == 1 ? "OPEN_PULL_RT_STREAM" : "OPEN_RT_STREAM",
                "format", "" + format, "w", "" + width, "h", "" + height, "fps", "" + frameRate);
    }

    public void tryToCloseRTStream(int cameraType, SendResponse response) {
        send(response, cameraType == 1 ? "CLOSE_PULL_RT_STREAM" : "CLOSE_RT_STREAM");
    }

    public void tryToStartPlayback(String path, int offset, SendResponse response) {
        send(response, "TIME_AXIS_PLAY", "path", path, "offset", "" + offset);
    }

    /** 2 stops the playback. */
    public void tryToChangePlaybackState(int playbackState, SendResponse response) {
        send(response, "PLAYBACK_STATE", "state", "" + playbackState);
    }

    void notify(String topic, int errorType, Map<String, String> params) {
        NotifyInfo info = new NotifyInfo();
        info.setTopic(topic);
        info.setErrorType(errorType);
        info.setParams(params);
        post(() -> {
            for (OnNotifyListener listener : notifyListeners) listener.onNotify(info);
        });
    }

    private void send(SendResponse response, String topic, String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        send(response, topic, params);
    }

    private void send(SendResponse response, String topic, Map<String, String> params) {
        post(() -> {
            StandInCamera camera = StandInCamera.current();
            boolean sent = isConnected() && camera != null && camera.client == this && !topic.equals(camera.unsent);
            if (response != null) response.onResponse(sent ? 1 : 0);
            if (sent) camera.command(topic, params);
        });
    }

    private void setState(int newState) {
        state = newState;
        post(() -> {
            for (OnConnectStateListener listener : stateListeners) listener.onStateChanged(newState);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
