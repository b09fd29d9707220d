/*
 * A mutable holder for the camera's current settings, written field by field through setters and
 * read back by the SDK. Every field keeps Java's default (0, false or null) until its setter runs,
 * so a reader before any setter sees cameraType 0, frontLevel 0 and frontFormat 0. AppUtils reads
 * cameraType to choose between the front and rear copies of the level and format. For example,
 * with cameraType 1 and rearLevel 1 it reports level 1, which getRtsResolution maps to 1280x720.
 * Many settings have only a setter; the per-camera level, format and rate fields have getters.
 */
package com.selsarel.etcsdk.bean;

/**
 * 设备设置信息, filled by CommandHandler from the camera's notifications.
 */
public class DeviceSettingInfo {
    private int autoShutdown;
    private int leftStorage;
    private int totalStorage;
    private int photoSharpness;
    /**
     * Boolean settings such as this one read false until set, whatever the camera actually has.
     */
    private boolean antiTremor;
    private boolean videoDate;
    private int videoLoop; // 循环录像时长（分钟）
    private int lightFrequece;
    private boolean rtVoice;
    private int batStatus;
    private int tvMode;
    private int videoExp;
    private int videoInv;
    private boolean videoMic;
    private boolean videoWdr;
    private boolean support5G;
    private boolean videoParCar;
    private boolean photoDate;
    private int photoReso;
    private int screenOn;
    /**
     * Null until setWifiMode runs, unlike the numeric and boolean settings, which start at 0 or
     * false.
     */
    private String wifiMode;
    private boolean moveCheck;
    private boolean doubleVideo;
    /**
     * AppUtils treats 1 as the rear camera and any other value, including the default 0, as the
     * front camera.
     */
    private int cameraType; // 0:前视 1:后视
    private int selfTime;
    private boolean burstShot;
    private int gravitySensor; // 碰撞灵敏度等级
    private boolean openBootSound;
    private int photoQualityIndex;
    private int photoExp;
    private int photoIso;
    private boolean keyVoice;
    private boolean existRearView;
    /**
     * Starts at 0, which is neither of the two states, until the first setRecordState.
     */
    private int recordState; // 1:录像中 2:未录像
    private int frontRecordLevel;
    /**
     * getRtsResolution clamps a level outside 0..2 to 480P, so a stored 5 yields 640x480.
     */
    private int frontLevel; // 分辨率等级，见 AppUtils.getRtsResolution
    /**
     * AppUtils reads rearLevel, not this field, for the rear stream's resolution; frontRecordLevel
     * stands in the same relation to frontLevel.
     */
    private int rearRecordLevel;
    private int rearLevel;
    /**
     * Returned by AppUtils.getRtsFormat when the front camera is current; 1 means H264 and 0 means
     * JPEG.
     */
    private int frontFormat;
    private int rearFormat;
    private int frontRate;
    private int rearRate;
    private int frontSampleRate;
    private int rearSampleRate;

    public void setAutoShutdown(int autoShutdown) {
        this.autoShutdown = autoShutdown;
    }

    public void setLeftStorage(int leftStorage) {
        this.leftStorage = leftStorage;
    }

    public void setTotalStorage(int totalStorage) {
        this.totalStorage = totalStorage;
    }

    public void setPhotoSharpness(int photoSharpness) {
        this.photoSharpness = photoSharpness;
    }

    public void setAntiTremor(boolean antiTremor) {
        this.antiTremor = antiTremor;
    }

    public void setVideoDate(boolean videoDate) {
        this.videoDate = videoDate;
    }

    public int getVideoLoop() {
        return videoLoop;
    }

    public void setVideoLoop(int videoLoop) {
        this.videoLoop = videoLoop;
    }

    public void setLightFrequece(int lightFrequece) {
        this.lightFrequece = lightFrequece;
    }

    public void setRTVoice(boolean rtVoice) {
        this.rtVoice = rtVoice;
    }

    public void setBatStatus(int batStatus) {
        this.batStatus = batStatus;
    }

    public void setTvMode(int tvMode) {
        this.tvMode = tvMode;
    }

    public void setVideoExp(int videoExp) {
        this.videoExp = videoExp;
    }

    public void setVideoInv(int videoInv) {
        this.videoInv = videoInv;
    }

    public boolean isVideoMic() {
        return videoMic;
    }

    public void setVideoMic(boolean videoMic) {
        this.videoMic = videoMic;
    }

    public void setVideoWdr(boolean videoWdr) {
        this.videoWdr = videoWdr;
    }

    public void setSupport5G(boolean support5G) {
        this.support5G = support5G;
    }

    public boolean isVideoParCar() {
        return videoParCar;
    }

    public void setVideoParCar(boolean videoParCar) {
        this.videoParCar = videoParCar;
    }

    public void setPhotoDate(boolean photoDate) {
        this.photoDate = photoDate;
    }

    public void setPhotoReso(int photoReso) {
        this.photoReso = photoReso;
    }

    public void setScreenOn(int screenOn) {
        this.screenOn = screenOn;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public void setMoveCheck(boolean moveCheck) {
        this.moveCheck = moveCheck;
    }

    public void setDoubleVideo(boolean doubleVideo) {
        this.doubleVideo = doubleVideo;
    }

    /**
     * AppUtils reads this to decide whether the front or the rear level and format apply.
     */
    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void setSelfTime(int selfTime) {
        this.selfTime = selfTime;
    }

    public void setBurstShot(boolean burstShot) {
        this.burstShot = burstShot;
    }

    public int getGravitySensor() {
        return gravitySensor;
    }

    public void setGravitySensor(int gravitySensor) {
        this.gravitySensor = gravitySensor;
    }

    public void setOpenBootSound(boolean openBootSound) {
        this.openBootSound = openBootSound;
    }

    public void setPhotoQualityIndex(int photoQualityIndex) {
        this.photoQualityIndex = photoQualityIndex;
    }

    public void setPhotoExp(int photoExp) {
        this.photoExp = photoExp;
    }

    public void setPhotoIso(int photoIso) {
        this.photoIso = photoIso;
    }

    public void setKeyVoice(boolean keyVoice) {
        this.keyVoice = keyVoice;
    }

    public void setExistRearView(boolean existRearView) {
        this.existRearView = existRearView;
    }

    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
    }

    public void setFrontRecordLevel(int frontRecordLevel) {
        this.frontRecordLevel = frontRecordLevel;
    }

    public int getFrontLevel() {
        return frontLevel;
    }

    public void setFrontLevel(int frontLevel) {
        this.frontLevel = frontLevel;
    }

    public void setRearRecordLevel(int rearRecordLevel) {
        this.rearRecordLevel = rearRecordLevel;
    }

    public int getRearLevel() {
        return rearLevel;
    }

    public void setRearLevel(int rearLevel) {
        this.rearLevel = rearLevel;
    }

    public int getFrontFormat() {
        return frontFormat;
    }

    public void setFrontFormat(int frontFormat) {
        this.frontFormat = frontFormat;
    }

    public int getRearFormat() {
        return rearFormat;
    }

    public void setRearFormat(int rearFormat) {
        this.rearFormat = rearFormat;
    }

    public int getFrontRate() {
        return frontRate;
    }

    public void setFrontRate(int frontRate) {
        this.frontRate = frontRate;
    }

    public int getRearRate() {
        return rearRate;
    }

    public void setRearRate(int rearRate) {
        this.rearRate = rearRate;
    }

    public void setFrontSampleRate(int frontSampleRate) {
        this.frontSampleRate = frontSampleRate;
    }

    public void setRearSampleRate(int rearSampleRate) {
        this.rearSampleRate = rearSampleRate;
    }
}
