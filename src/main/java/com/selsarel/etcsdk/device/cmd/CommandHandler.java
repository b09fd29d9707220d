/*
 * Routes notifications from the device's control connection by topic into the shared device
 * settings held by EtcAppKeeper, into shared preferences, and into app broadcasts. handleCommand
 * takes normal notifications. handleErrorCommand takes failed ones and acts only on the access and
 * rear-stream-close topics. Some topics also drive two background tasks owned here: an SDP server,
 * started when a front or rear live stream opens and stopped on APP_ACCESS or stopCommandHandler,
 * and a heartbeat task that KEEP_ALIVE_INTERVAL restarts and CTP_KEEP_ALIVE keeps fed. A few
 * settings are also mirrored as strings into the "device_setting" preferences so their last value
 * survives.
 */
package com.selsarel.etcsdk.device.cmd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.selsarel.etcsdk.EtcAppKeeper;
import com.selsarel.etcsdk.bean.DeviceDesc;
import com.selsarel.etcsdk.bean.FileInfo;
import com.selsarel.etcsdk.device.record.DeviceRecording;
import com.selsarel.etcsdk.device.record.NonRecordState;
import com.selsarel.etcsdk.device.record.RecordingState;
import com.selsarel.etcsdk.task.DeviceDescription;
import com.selsarel.etcsdk.task.DeviceMediaListTask;
import com.selsarel.etcsdk.task.HeartbeatTask;
import com.selsarel.etcsdk.task.SDPServer;
import com.selsarel.etcsdk.util.AppUtils;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.Dbug;
import com.selsarel.etcsdk.util.LangUtil;
import com.selsarel.etcsdk.util.PreferencesHelper;
import com.selsarel.etcsdk.util.TimeFormat;
import com.selsarel.etcsdk.util.WifiHelper;
import com.selsarel.etcsdk.util.json.JSonManager;
import com.selsarel.etcsdk.util.json.listener.OnCompletedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each task field is checked and replaced without any locking, so a task started from one
 * notification is seen, reused or stopped by the later ones.
 */
public final class CommandHandler {
    /**
     * Log tag for every Dbug call in this class, taken from the runtime class name.
     */
    private String tag = getClass().getSimpleName();

    private Context mContext;
    /**
     * Null until an open-stream topic creates it, and set back to null by stopSdpServer. While it
     * is non-null, later open-stream topics only refresh stored parameters and do not build a
     * second server.
     */
    private SDPServer mSdpServer;

    /**
     * Null means no heartbeat is running, and CTP_KEEP_ALIVE replies are then ignored.
     */
    private HeartbeatTask mHeartbeatTask = null;
    /**
     * Handle to the "device_setting" preferences, looked up on the first save and reused after
     * that.
     */
    private SharedPreferences deviceSettingSp = null;

    /**
     * The context is kept to send every broadcast this class emits and to build the heartbeat
     * task.
     */
    public CommandHandler(Context context) {
        mContext = context;
    }

    /**
     * 处理指定指令
     */
    public void handleCommand(final NotifyInfo data) {
        // A null or empty topic is logged and dropped before any parameter is read.
        final String topic = data.getTopic();
        if (TextUtils.isEmpty(topic)) {
            Dbug.e(tag, "Cmd topic is invalid");
            return;
        }

        // Each case reads its own parameter keys. A topic that no case matches falls to default
        // and changes nothing.
        switch (topic) {
            case "AUTO_SHUTDOWN":
                String aff = data.getParams().get("aff");
                // Numeric settings follow one pattern: the value is applied only if it is
                // non-empty and all digits, so "", "-1" or "3a" leave the previous setting in
                // place.
                if (!TextUtils.isEmpty(aff) && TextUtils.isDigitsOnly(aff)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setAutoShutdown(Integer.parseInt(aff));
                }
                break;
            case "TF_CAP":
                if (data.getParams() != null) {
                    int leftCap = 0;
                    int totalCap = 0;

                    String left = data.getParams().get("left");
                    String total = data.getParams().get("total");
                    // Both parses share one try, so if left is "x", total is never parsed and both
                    // sizes are stored as 0.
                    try {
                        if (left != null) {
                            leftCap = Integer.parseInt(left);
                        }
                        if (total != null) {
                            totalCap = Integer.parseInt(total);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both sizes are always written, so a missing key resets that size to 0 rather
                    // than keeping the old value.
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setLeftStorage(leftCap);
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setTotalStorage(totalCap);
                }
                break;

            case "PHOTO_SHARPNESS":
                String acu = data.getParams().get("acu");
                if (!TextUtils.isEmpty(acu) && TextUtils.isDigitsOnly(acu)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setPhotoSharpness(Integer.parseInt(acu));
                }

                break;
            case "ANTI_TREMOR":
                // Only "1" means on. Any other value, or a missing key, turns the flag off, and
                // the other "1".equals topics behave the same way.
                boolean status = "1".equals(data.getParams().get("sok"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setAntiTremor(status);

                break;
            case "CTP_KEEP_ALIVE":
                // Resetting the count tells the heartbeat task the device is still answering. With
                // no task running, the reply has no effect.
                if (mHeartbeatTask != null) {
                    mHeartbeatTask.resetTimeoutCount();
                }
                break;
            case "VIDEO_CTRL":
                String recordStatus = data.getParams().get("status");
                if (!TextUtils.isEmpty(recordStatus)) {
                    Dbug.d(tag, "ON Topic - VIDEO_CTRL status = " + recordStatus);
                    // The bus is told only when the stored record state actually changes, so a
                    // repeated status does not notify listeners twice.
                    boolean result = updateDeviceRecordState("1".equals(recordStatus));
                    if (result) {
                        CommandBus.getInstance().notify(data);
                    }
                }

                break;
            case "VIDEO_DATE":
                boolean isOpen = "1".equals(data.getParams().get("dat"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setVideoDate(isOpen);
                break;

            case "VIDEO_LOOP":
                String cyc = data.getParams().get("cyc");
                Dbug.e(tag, "VIDEO_LOOP:  CYC： " + cyc + " ==========================");
                if (!TextUtils.isEmpty(cyc) && TextUtils.isDigitsOnly(cyc)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setVideoLoop(Integer.parseInt(cyc));
                    // The loop value is also kept as the string received under DS_VLL.
                    savaDeviceSettingToSp("DS_VLL", cyc);
                }
                break;

            case "LANGUAGE":
                String language = data.getParams().get("lag");
                if (!TextUtils.isEmpty(language) && TextUtils.isDigitsOnly(language)) {
                    // The code is written only when it differs from the saved one, with "-1" as
                    // the default when none is saved. An equal code is just logged.
                    String saveIndex = PreferencesHelper.getSharedPreferences(EtcAppKeeper.getInstance().getApplication()).getString("language_code", "-1");
                    if (!language.equals(saveIndex)) {
                        PreferencesHelper.putStringValue(EtcAppKeeper.getInstance().getApplication(), "language_code", language);
                    } else Dbug.w(tag, "lan=" + language + ", preIndex=" + saveIndex);
                } else Dbug.w(tag, "lan=" + language);
                break;
            case "LIGHT_FRE":
                String fre = data.getParams().get("fre");
                if (!TextUtils.isEmpty(fre) && TextUtils.isDigitsOnly(fre)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setLightFrequece(Integer.parseInt(fre));
                }
                break;
            case "FORWARD_MEDIA_FILES_LIST":
            case "BEHIND_MEDIA_FILES_LIST":
                // Unlike most other topics, these two check params for null before reading.
                if (data.getParams() == null) {
                    Dbug.e(tag, topic + ": params is null");
                    return;
                }
                String type = data.getParams().get("type");
                // A type of "0" means the device reports no files, so no list request is made; the
                // pages hear of an empty list.
                if ("0".equals(type)) {
                    Dbug.e(tag, "Not found any device's files");
                    tryToParseJSon("{\"files\":[]}");
                    return;
                }
                String path = data.getParams().get("path");
                Dbug.i(tag, "Device list info:" + data);
                // The path from the notification is requested through the shared media list task.
                // A non-empty result is parsed and then broadcast. An empty result or a failure is
                // only logged, so the pages hear nothing in that case.
                DeviceMediaListTask.getInstance().requestMediaFiles(path, new DeviceMediaListTask.OnResultCallback() {
                    @Override
                    public void onSuccess(String mediaList) {
                        if (!TextUtils.isEmpty(mediaList)) {
                            tryToParseJSon(mediaList);
                        } else {
                            Dbug.e(tag, "mediaList is empty!!");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Dbug.e(tag, "Fail: " + message);
                    }
                });
                break;
            case "SD_STATUS":
                Dbug.i(tag, "TF Card state:" + data.getParams().get("online"));
                Intent tf_status = new Intent("com.obrivia.smartetc_tf_status");
                // Only "1" counts as card present. Anything else, including a missing key, is
                // treated as removed.
                if ("1".equals(data.getParams().get("online"))) {
                    EtcAppKeeper.getInstance().setSdcardExist(true);
                    tf_status.putExtra("tf_status", true);
                } else {
                    EtcAppKeeper.getInstance().setSdcardExist(false);
                    tf_status.putExtra("tf_status", false);

                    Dbug.d(tag, "ON Topic - TF_STATUS status = false");
                    // Without a card, the record state is forced to not-recording. Unlike
                    // VIDEO_CTRL, no CommandBus notification is sent here.
                    updateDeviceRecordState(false);
                }

                // One broadcast is sent in both branches, carrying the boolean set above.
                mContext.sendBroadcast(tf_status);
                break;
            case "APP_ACCESS":
                // Once access is granted, the device clock is set to the phone's current time,
                // formatted as year-month-day and hours-minutes-seconds. A reply other than 1 is
                // only logged.
                String date = TimeFormat.formatYMD_HMS(Calendar.getInstance().getTime());
                ClientManager.getClient().tryToSyncDevDate(date, new SendResponse() {
                    @Override
                    public void onResponse(Integer result) {
                        if (result.intValue() != 1) {
                            Dbug.e(tag, "Send failed");
                        }

                    }
                });
                boolean isUpgrading = EtcAppKeeper.getInstance().isUpgrading();
                // While an upgrade is in progress, the device description is not fetched, so no
                // allow-access broadcast follows from this topic.
                if (!isUpgrading) {
                    handleDeviceDescriptionJSon();
                }
                // Any live-stream server left from an earlier session is stopped here, and the
                // phone's language code is pushed to the device.
                stopSdpServer();
                sendLanguageCodeToDevice();
                break;
            case "RT_TALK_CTL":
                if (data.getParams() != null) {
                    String mag = data.getParams().get("status");
                    // Only a status of "1" enables real-time voice. The flag is left untouched
                    // when params is null.
                    boolean talkVoice = "1".equals(mag);
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setRTVoice(talkVoice);
                }

                break;
            case "BAT_STATUS":
                String batStatus = data.getParams().get("level");
                if (!TextUtils.isEmpty(batStatus) && TextUtils.isDigitsOnly(batStatus)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setBatStatus(Integer.parseInt(batStatus));
                }
                break;

            case "TV_MODE":
                String tvm = data.getParams().get("tvm");
                if (!TextUtils.isEmpty(tvm) && TextUtils.isDigitsOnly(tvm)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setTvMode(Integer.parseInt(tvm));
                }
                break;

            case "VIDEO_EXP":
                String exp = data.getParams().get("exp");
                if (!TextUtils.isEmpty(exp) && TextUtils.isDigitsOnly(exp)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setVideoExp(Integer.parseInt(exp));
                }
                break;
            case "VIDEO_INV":
                String gap = data.getParams().get("gap");
                if (!TextUtils.isEmpty(gap) && TextUtils.isDigitsOnly(gap)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setVideoInv(Integer.parseInt(gap));
                }
                break;
            case "VIDEO_MIC":
                boolean isMic = "1".equals(data.getParams().get("mic"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setVideoMic(isMic);
                savaDeviceSettingToSp("DS_MIC", data.getParams().get("mic"));
                break;

            case "VIDEO_WDR":
                boolean wdr = "1".equals(data.getParams().get("wdr"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setVideoWdr(wdr);
                break;

            case "WIFI_MODE":
                boolean wifiMode = "1".equals(data.getParams().get("status"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setSupport5G(wifiMode);
                break;

            case "VIDEO_PAR_CAR":
                boolean park = "1".equals(data.getParams().get("par"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setVideoParCar(park);
                break;

            case "UUID":
                String uuid = data.getParams().get("uuid");
                if (!TextUtils.isEmpty(uuid)) {
                    Dbug.i(tag, "device uuid :" + uuid);
                    EtcAppKeeper.getInstance().setUUID(uuid);
                }
                break;
            case "PHOTO_DATE":
                boolean photoData = "1".equals(data.getParams().get("dat"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setPhotoDate(photoData);
                break;
            case "PHOTO_RESO":
                String res = data.getParams().get("res");
                if (!TextUtils.isEmpty(res) && TextUtils.isDigitsOnly(res)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setPhotoReso(Integer.parseInt(res));
                }
                break;
            case "SYSTEM_DEFAULT":
                if (data.getParams() != null) {
                    String respstate = data.getParams().get("def");
                    // Only def equal to "1" clears the stored rtsp_state flag. Other values leave
                    // it as it is.
                    if ("1".equals(respstate)) {
                        PreferencesHelper.putBooleanValue(EtcAppKeeper.getInstance().getApplication(), "rtsp_state", false);
                    }
                }
                break;
            case "SCREEN_PRO":
                String pro = data.getParams().get("pro");
                if (!TextUtils.isEmpty(pro) && TextUtils.isDigitsOnly(pro)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setScreenOn(Integer.parseInt(pro));
                }
                break;

            case "WIFI_RUN_MODE":
                boolean apOrSta = "1".equals(data.getParams().get("status"));
                // The flag is stored as the string "1" or "0"; any status but "1", or none, gives
                // "0".
                if (apOrSta) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setWifiMode("1");
                } else {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setWifiMode("0");
                }
                break;
            case "MOVE_CHECK":
                boolean moveCheck = "1".equals(data.getParams().get("mot"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setMoveCheck(moveCheck);
                break;

            case "VIDEO_PARAM":
                // VIDEO_PARAM fills the front-view playback values, and PULL_VIDEO_PARAM below
                // fills the rear-view ones. The helper picks the side from the topic.
                cachePlaybackVideoParam(data, "front_view_info");
                break;
            case "VIDEO_FINISH":
                String desc = data.getParams().get("desc");
                if (!TextUtils.isEmpty(desc)) {
                    // Every backslash is removed before parsing, so escaped JSON such as {\"a\":1}
                    // becomes {"a":1}.
                    String filterDesc = desc.replaceAll("\\\\", "");
                    Dbug.w(tag, "-VIDEO_FINISH- desc = " + filterDesc);
                    FileInfo fileInfo = JSonManager.parseFileInfo(filterDesc);
                    if (fileInfo != null) {
                        List<FileInfo> fileInfoList = JSonManager.getInstance().getInfoList();
                        if (fileInfoList == null)
                            fileInfoList = new ArrayList<>();

                        // The file's camera is 1 only when its type is "1", and 0 otherwise. For
                        // example, a file typed "1" while the current camera is 0 is only logged,
                        // and neither the list nor the broadcast is touched.
                        int fileCamera = "1".equals(fileInfo.getCameraType()) ? 1 : 0;
                        int curCamera = EtcAppKeeper.getInstance().getDeviceSettingInfo().getCameraType();
                        if (fileCamera == curCamera) {
                            // The newest finished recording is put at index 0, then the whole list
                            // goes to JSonManager.convertJson before the single-file broadcast.
                            fileInfoList.add(0, fileInfo);
                            JSonManager.convertJson(fileInfoList);
                            Intent intent = new Intent("com.obrivia.smartetc_device_file_updated");
                            intent.putExtra("command_topic", topic);
                            intent.putExtra("device_file_updated", fileInfo);
                            mContext.sendBroadcast(intent);
                        } else Dbug.e(tag, "Not cameraType");
                    }

                } else Dbug.e(tag, "CMD:VIDEO_FINISH:desc is null");

                break;

            case "DOUBLE_VIDEO":
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setDoubleVideo("1".equals(data.getParams().get("two")));
                break;

            case "PULL_VIDEO_PARAM":
                cachePlaybackVideoParam(data, "rear_view_info");
                break;

            case "OPEN_RT_STREAM":
                // The camera type is set to front (0) before the server starts.
                // OPEN_PULL_RT_STREAM sets rear (1) the same way.
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setCameraType(0);
                startSdpServer(data, "front_view_info");
                break;

            case "SELF_TIMER":
                String phm = data.getParams().get("phm");
                if (!TextUtils.isEmpty(phm) && TextUtils.isDigitsOnly(phm)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setSelfTime(Integer.parseInt(phm));
                }
                break;

            case "BURST_SHOT":
                boolean burstShot = "1".equals(data.getParams().get("cyt"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setBurstShot(burstShot);
                break;

            case "GRA_SEN":
                String gsl = data.getParams().get("gra");
                if (!TextUtils.isEmpty(gsl) && TextUtils.isDigitsOnly(gsl)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setGravitySensor(Integer.parseInt(gsl));
                    savaDeviceSettingToSp("DS_GSL", gsl);
                }
                break;

            case "KEEP_ALIVE_INTERVAL":
                if (data.getParams() == null) {
                    Dbug.e(tag, "KEEP_ALIVE_INTERVAL: data.getParams is null");
                    return;
                }

                // Any current heartbeat is stopped first, so startHeartBeatTask always builds a
                // new task with the new timeout.
                stopHeartBeatTask();
                String time = data.getParams().get("timeout");
                if (time != null) {
                    // The timeout string is parsed without the digit check used elsewhere.
                    startHeartBeatTask(Integer.parseInt(time));
                } else Dbug.e(tag, "KEEP_ALIVE_INTERVAL: value is null");
                break;

            case "BOARD_VOICE":
                boolean boot = "1".equals(data.getParams().get("bvo"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setOpenBootSound(boot);
                break;

            case "OPEN_PULL_RT_STREAM":
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setCameraType(1);
                String rearCameraKey = AppUtils.getRearCameraKey();
                boolean isExist = PreferencesHelper.getSharedPreferences(EtcAppKeeper.getInstance().getApplication()).getBoolean(rearCameraKey, false);
                // Opening the rear stream clears the rear-camera flag that handleErrorCommand may
                // have set, and the write happens only when the flag is true.
                if (isExist) {
                    PreferencesHelper.putBooleanValue(EtcAppKeeper.getInstance().getApplication(), rearCameraKey, false);
                }
                startSdpServer(data, "rear_view_info");
                break;

            case "PHOTO_QUALITY":
                String qua = data.getParams().get("qua");
                if (!TextUtils.isEmpty(qua) && TextUtils.isDigitsOnly(qua)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setPhotoQualityIndex(Integer.parseInt(qua));
                }
                break;

            case "AP_SSID_INFO":
                // The topic's params are not read. The phone's current SSID and the client's
                // address are saved as they are at this moment.
                String ssid = WifiHelper.getInstance(EtcAppKeeper.getInstance().getApplication()).getCurrentConnectedSsid();
                String ip = ClientManager.getClient().getAddress();
                PreferencesHelper.putStringValue(EtcAppKeeper.getInstance().getApplication(), "current_wifi_ssid", ssid);
                PreferencesHelper.putStringValue(EtcAppKeeper.getInstance().getApplication(), "current_ip", ip);
                break;

            case "PHOTO_EXP":
                String photoExp = data.getParams().get("exp");
                if (!TextUtils.isEmpty(photoExp) && TextUtils.isDigitsOnly(photoExp)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setPhotoExp(Integer.parseInt(photoExp));
                }
                break;

            case "PHOTO_ISO":
                String iso = data.getParams().get("iso");
                if (!TextUtils.isEmpty(iso) && TextUtils.isDigitsOnly(iso)) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setPhotoIso(Integer.parseInt(iso));
                }
                break;
            case "KEY_VOICE":
                boolean kvo = "1".equals(data.getParams().get("kvo"));
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setKeyVoice(kvo);
                break;

            case "FORMAT":
                // No state changes here. Receivers of this broadcast handle the format.
                Intent format = new Intent("com.obrivia.smartetc_format_sdcard");
                mContext.sendBroadcast(format);
                break;

            case "PULL_VIDEO_STATUS":
                if (data.getParams() != null) {
                    // Only a status of "1" records that a rear view exists, and nothing is changed
                    // when params is null.
                    boolean existRearView = "1".equals(data.getParams().get("status"));
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setExistRearView(existRearView);
                }

                break;

            default:
                break;

        }

    }

    /**
     * 合规化 指定异常处理
     */
    public void handleErrorCommand(NotifyInfo data) {
        // Only two failed topics change anything. Every other error is just logged.
        String topic = data.getTopic();
        Dbug.e(tag, "data " + data);
        if ("APP_ACCESS".equals(topic)) {
            // A refused access sends the same broadcast as a granted one, but with allow_access
            // false.
            Intent intent = new Intent("com.obrivia.smartetc_dev_access");
            intent.putExtra("allow_access", false);
            mContext.sendBroadcast(intent);
        } else if ("CLOSE_PULL_RT_STREAM".equals(topic)) {
            // Only error type 15 is acted on. If the rear camera was selected, its flag is set,
            // and the camera always falls back to front (0).
            if (15 == data.getErrorType()) {
                if (EtcAppKeeper.getInstance().getDeviceSettingInfo().getCameraType() == 1) {
                    String rearCameraKey = AppUtils.getRearCameraKey();
                    PreferencesHelper.putBooleanValue(EtcAppKeeper.getInstance().getApplication(), rearCameraKey, true);
                }
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setCameraType(0);
            }
        }
    }

    private void sendLanguageCodeToDevice() {
        // The code comes from LangUtil. A reply other than 1 is only logged and not retried.
        String deviceLanguageCode = LangUtil.getDeviceLanguageCode();
        ClientManager.getClient().tryToSetLanguage(deviceLanguageCode, new SendResponse() {
            @Override
            public void onResponse(Integer result) {
                if (result.intValue() != 1) {
                    Dbug.e(tag, "try To SetLanguage failed");
                }
            }
        });
    }

    /**
     * Stops both owned tasks, and each stop does nothing if its task is absent. After this a new
     * open-stream or KEEP_ALIVE_INTERVAL topic starts fresh tasks.
     */
    public void stopCommandHandler() {
        stopSdpServer();
        stopHeartBeatTask();
    }

    /**
     * sp names the preferences file, front_view_info or rear_view_info, that receives the live
     * stream values.
     */
    private void startSdpServer(NotifyInfo data, String sp) {
        Dbug.i(tag, "startSdpServer data=" + data);
        if (data.getParams() == null) {
            Dbug.e(tag, "cachePlaybackVideoParam is null");
            return;
        }
        // Defaults used when a key is missing or not digits: 30 fps, 8000 sample rate and format
        // -1. Defaults are never written to preferences, only the values received.
        int frameRate = 30;
        int sampleRate = 8000;
        int vFormat = -1;
        String format = data.getParams().get("format");
        String fps = data.getParams().get("fps");
        String rate = data.getParams().get("rate");
        String w = data.getParams().get("w");
        String h = data.getParams().get("h");

        // Width and height are stored separately, so one can be updated while the other keeps its
        // earlier stored value.
        if (!TextUtils.isEmpty(w) && TextUtils.isDigitsOnly(w)) {
            PreferencesHelper.putIntValue(sp, "live_v_width", Integer.parseInt(w));
        }
        if (!TextUtils.isEmpty(h) && TextUtils.isDigitsOnly(h)) {
            PreferencesHelper.putIntValue(sp, "live_v_height", Integer.parseInt(h));
        }
        if (!TextUtils.isEmpty(rate) && TextUtils.isDigitsOnly(rate)) {
            sampleRate = Integer.parseInt(rate);
            PreferencesHelper.putIntValue(sp, "live_a_sample", sampleRate);
        }
        if (!TextUtils.isEmpty(fps) && TextUtils.isDigitsOnly(fps)) {
            frameRate = Integer.parseInt(fps);
            PreferencesHelper.putIntValue(sp, "live_v_fps", frameRate);
        }
        if (!TextUtils.isEmpty(format) && TextUtils.isDigitsOnly(format)) {
            vFormat = Integer.parseInt(format);
            PreferencesHelper.putIntValue(sp, "live_v_format", vFormat);
        }

        // The server is built only when none is running. A second open with fps 25 while one runs
        // stores 25 in preferences but leaves the running server at its first rate.
        if (mSdpServer == null) {
            // The SDP port and the RTP video and audio ports below are fixed values and are not
            // taken from the notification.
            mSdpServer = new SDPServer(6789, vFormat);
            //初始化 RTP 传输协议参数
            mSdpServer.setFrameRate(frameRate);
            mSdpServer.setSampleRate(sampleRate);
            Dbug.i(tag, "format " + vFormat + ", frameRate=" + frameRate + ", sampleRate=" + sampleRate);
            mSdpServer.setRtpVideoPort(6666);
            mSdpServer.setRtpAudioPort(1234);

            // Start is called only after the rates and ports are set, so the server begins with
            // the values parsed above.
            mSdpServer.start();

        }
    }

    /**
     * 关闭RTP传输任务
     */
    private void stopSdpServer() {
        Dbug.e(tag, "stopSdpServer=========================================");

        // The server is stopped and its reference is dropped, so the next open-stream topic
        // creates a new one. Calling this again with no server does nothing.
        if (mSdpServer != null) {
            mSdpServer.stopRunning();
            mSdpServer = null;
        }
    }

    /**
     * 指定JSon解析及结果更新
     */
    private void tryToParseJSon(String mediaList) {
        // The parse outcome reaches the pages only through this broadcast, whose extra carries the
        // Boolean passed to the listener.
        JSonManager.getInstance().parseJSonData(mediaList, new OnCompletedListener<Boolean>() {
            @Override
            public void onCompleted(Boolean result) {
                Intent intent = new Intent("com.obrivia.smartetc_device_file_json_updated");
                intent.putExtra("device_file_json_updated", result);
                mContext.sendBroadcast(intent);
            }
        });
    }

    /**
     * 缓存回看视频参数
     */
    private void cachePlaybackVideoParam(NotifyInfo data, String sp) {
        // sp names the front_view_info or rear_view_info preferences file that takes the playback
        // values.
        if (data.getParams() == null) {
            Dbug.e(tag, "cachePlaybackVideoParam is null");
            return;
        }

        // Defaults are 30 fps, 8000 sample rate and format 1. A default is never written by
        // itself, because each value is stored only inside its own digit check.
        int frameRate = 30;
        int sampleRate = 8000;
        int format = 1;

        String w = data.getParams().get("w");
        String h = data.getParams().get("h");
        String f = data.getParams().get("format");
        String fps = data.getParams().get("fps");
        String rate = data.getParams().get("rate");

        // Width and height are saved, and the level computed, only when both are valid digits. A
        // lone width is ignored.
        if (!TextUtils.isEmpty(w) && TextUtils.isDigitsOnly(w)) {
            if (!TextUtils.isEmpty(h) && TextUtils.isDigitsOnly(h)) {
                int width = Integer.parseInt(w);
                int height = Integer.parseInt(h);
                PreferencesHelper.putIntValue(sp, "playback_v_width", width);
                PreferencesHelper.putIntValue(sp, "playback_a_height", height);

                // The level from AppUtils.adjustRtsResolution goes to the single DS_VRL key
                // whichever side is being set, so the last side reported wins there.
                int level = AppUtils.adjustRtsResolution(width, height);
                savaDeviceSettingToSp("DS_VRL", level + "");
                // The topic chooses the side: VIDEO_PARAM sets the front fields, and any other
                // topic sets the rear ones.
                if ("VIDEO_PARAM".equals(data.getTopic())) {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setFrontRecordLevel(level);
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setFrontLevel(level);
                } else {
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setRearRecordLevel(level);
                    EtcAppKeeper.getInstance().getDeviceSettingInfo().setRearLevel(level);
                }

            }
        }

        if (!TextUtils.isEmpty(f) && TextUtils.isDigitsOnly(f)) {
            // The digit check lets through strings too long for an int. The catch then keeps the
            // default of 1, and that default is still stored below.
            try {
                format = Integer.parseInt(f);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if ("VIDEO_PARAM".equals(data.getTopic())) {
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setFrontFormat(format);
                PreferencesHelper.putIntValue(sp, "playback_v_format", format);
            } else {
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setRearFormat(format);
                PreferencesHelper.putIntValue(sp, "playback_v_format", format);
            }
        }
        if (!TextUtils.isEmpty(fps) && TextUtils.isDigitsOnly(fps)) {
            try {
                // As with format, an over-long digit string keeps the default of 30 fps, which is
                // then stored.
                frameRate = Integer.parseInt(fps);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if ("VIDEO_PARAM".equals(data.getTopic())) {
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setFrontRate(frameRate);
                PreferencesHelper.putIntValue(sp, "playback_v_fps", frameRate);
            } else {
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setRearRate(frameRate);
                PreferencesHelper.putIntValue(sp, "playback_v_fps", frameRate);
            }
        }

        if (!TextUtils.isEmpty(rate) && TextUtils.isDigitsOnly(rate)) {
            try {
                // An over-long digit string keeps the 8000 default, which is then stored for the
                // chosen side.
                sampleRate = Integer.parseInt(rate);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if ("VIDEO_PARAM".equals(data.getTopic())) {
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setFrontSampleRate(sampleRate);
                PreferencesHelper.putIntValue(sp, "playback_a_sample", sampleRate);
            } else {
                EtcAppKeeper.getInstance().getDeviceSettingInfo().setRearSampleRate(sampleRate);
                PreferencesHelper.putIntValue(sp, "playback_a_sample", sampleRate);
            }
        }
    }

    /**
     * 指定设备描述文本处理
     */
    private void handleDeviceDescriptionJSon() {
        DeviceDescription deviceDescription = new DeviceDescription();
        // The task starts before its callback is attached, so the result path depends on that
        // task's own timing.
        deviceDescription.start();
        deviceDescription.setOnResultCallback(new DeviceDescription.OnResultCallback() {
            @Override
            public void onResponse(String filepath) {
                // The description is read as text from the file path the task reports. Empty text
                // ends processing with only a log.
                String descTxt = AppUtils.readTxtFile(filepath);
                if (TextUtils.isEmpty(descTxt)) {
                    Dbug.e(tag, "Device descTxt is empty!");
                    return;
                }

                DeviceDesc deviceDesc = AppUtils.parseDeviceDescTxt(descTxt);
                // A description counts as usable only if it parses and has both a firmware version
                // and a product type. Otherwise nothing is stored and no access broadcast is sent.
                if (deviceDesc == null || TextUtils.isEmpty(deviceDesc.getFirmware_version())) {
                    Dbug.e(tag, "DeviceDesc is null or Firmware_version is empty !");
                    return;
                }
                if (TextUtils.isEmpty(deviceDesc.getProduct_type())) {
                    Dbug.e(tag, "Product type is empty!");
                    return;
                }

                // Access is announced as allowed only after a valid description has been stored,
                // so receivers can read it from EtcAppKeeper.
                EtcAppKeeper.getInstance().setDeviceDesc(deviceDesc);
                Intent intent = new Intent("com.obrivia.smartetc_dev_access");
                intent.putExtra("allow_access", true);
                mContext.sendBroadcast(intent);
            }

            @Override
            public void onFailure(String message) {
                // A failed fetch sends no access broadcast at all, either allowed or refused.
                Dbug.e(tag, "handleDeviceDescription: fail to get desc txt");
            }
        });
    }

    /**
     * 开启心跳机制
     */
    private void startHeartBeatTask(int timeout) {
        // The task is created and started only when none exists. Otherwise the running task just
        // gets the new period below.
        if (mHeartbeatTask == null) {
            mHeartbeatTask = new HeartbeatTask(mContext);
            mHeartbeatTask.start();
        }

        Dbug.i(tag, "Timeout interval:" + timeout);
        // The timeout is split into 12 equal periods using integer division. For example, 6000
        // gives a period of 500 with 12 as the second argument.
        mHeartbeatTask.setPeriodAndTimeout(timeout / 12, 12);

    }

    /**
     * 关闭心跳机制
     */
    public void stopHeartBeatTask() {
        // Stops and drops the heartbeat task. This is public so it can be called apart from
        // stopCommandHandler.
        if (mHeartbeatTask != null) {
            mHeartbeatTask.stopRunning();
            mHeartbeatTask = null;
        }
    }

    /**
     * 更新设备录制状态
     * 1:  开始/正在 录制
     * 2： 停止/未录制
     *
     * @return 状态是否发生变化
     */
    private boolean updateDeviceRecordState(boolean isRecord) {
        // In memory, the record state uses 1 for recording and 2 for not recording. For example,
        // if 1 is stored and isRecord is false, then 2 differs from it and the state switches.
        int status = isRecord ? 1 : 2;
        int state = EtcAppKeeper.getInstance().getDeviceSettingInfo().getRecordState();
        // An unchanged state returns false early, so the recording state object is not replaced
        // and nothing is persisted again.
        if (status == state) {
            return false;
        }

        if (isRecord) {
            Dbug.e(tag, "RECORDING-STATE:  STATUS_RECORDING ==========================");
            DeviceRecording.INSTANCE.setState(new RecordingState());
            EtcAppKeeper.getInstance().getDeviceSettingInfo().setRecordState(1);
            // The saved string uses "1" and "0", not the 1 and 2 kept in memory, so readers of
            // DS_REC must expect a different code.
            savaDeviceSettingToSp("DS_REC", "1");
        } else {
            Dbug.e(tag, "RECORDING-STATE:  STATUS_NOT_RECORD ==========================");
            DeviceRecording.INSTANCE.setState(new NonRecordState());
            EtcAppKeeper.getInstance().getDeviceSettingInfo().setRecordState(2);
            savaDeviceSettingToSp("DS_REC", "0");
        }
        return true;
    }

    private void savaDeviceSettingToSp(String key, String value) {
        // A null key or value is ignored. For example, VIDEO_MIC without a mic key still turns the
        // mic off in memory but saves nothing.
        if (key == null || value == null) {
            return;
        }
        if (deviceSettingSp == null) {
            deviceSettingSp = PreferencesHelper.getSharedPreferences("device_setting");
        }
        SharedPreferences.Editor editor = deviceSettingSp.edit();
        editor.putString(key, value);
        // apply queues the write in the background and returns at once, so no failure is reported
        // back to the caller.
        editor.apply();
    }

}
