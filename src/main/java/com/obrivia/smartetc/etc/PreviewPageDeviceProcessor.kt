package com.obrivia.smartetc.etc

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jieli.lib.dv.control.json.bean.CmdInfo
import com.jieli.lib.dv.control.player.OnRealTimeListener
import com.jieli.lib.dv.control.player.RealtimeStream
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.device.cmd.CommandBus
import com.selsarel.etcsdk.device.cmd.IObserver
import com.selsarel.etcsdk.util.AppUtils
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.Dbug
import com.selsarel.etcsdk.util.LiveStreamManager
import com.selsarel.etcsdk.util.PreferencesHelper
import com.selsarel.etcsdk.util.SoundPoolHelper
import com.selsarel.xframe.arch.base.BaseActivity
import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.obrivia.smartetc.R
import com.obrivia.smartetc.event.DeviceProcessConnectingEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOfflineEvent
import com.obrivia.smartetc.event.DeviceProcessMessageEvent
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.player.EmptyControlUIVideo
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Subclasses supply the player view, the rotation flag, the fullscreen-click hook and the drawing
 * of the recording state. The class itself is the player's callback, because setupVideoPlayer
 * passes this to the builder.
 */
abstract class PreviewPageDeviceProcessor<M : BaseViewModel, B : ViewBinding> : BaseActivity<M, B>(),
    VideoAllCallBack {

    private val TAG = "PreviewPageDeviceProcessor"

    private var reqOpenWiFiAlert: MaterialDialog? = null
    /**
     * Assigned only in setupDeviceCommandBusEvent, which runs from onCreate. onResume, onPause and
     * onDestroy register or unregister it, so they would throw
     * UninitializedPropertyAccessException if they ran before onCreate.
     */
    protected lateinit var deviceCmdObserver: IObserver<CmdInfo>

    /**
     * Set from the status of a VIDEO_CTRL reply, true only for "1". It is pushed to the subclass
     * again on entering and leaving fullscreen so that the new view shows the same state.
     */
    protected var isDeviceRecording = false
    /**
     * Becomes true in setupVideoPlayer and is never cleared in this class. The first successful
     * open reply builds the player, and later open replies only retune the stream.
     */
    protected var isPlayerSetup = false
    /**
     * True when the stored DS_MIC value is "0". It is applied through setNeedMute after setup, on
     * resume, on restart, on start-prepared and after onPrepared's delay.
     */
    protected var dissableSourceVoice = false
    /**
     * Becomes true only 3 seconds after onPrepared. Until then, onPause and onDestroy skip
     * releasing the current player, and stream state 5 rebuilds the stream.
     */
    protected var isPlayerPlay = false
    protected var isPlayerPause = false
    /**
     * When a successful close reply arrives and this flag or isSwitchCamera is set, the stream is
     * reopened. Any other successful reply clears this flag, but a close reply does not.
     */
    protected var isAdjustResolution = false
    protected var isSwitchCamera = false
    /**
     * Read only by a successful close reply that was meant to reopen the stream. If it is set, the
     * switch flags are cleared and the stream is not reopened.
     */
    protected var rtsOpenFailed = false
    protected var orientationUtils: OrientationUtils? = null
    /**
     * Taken from LiveStreamManager.getInstance(netMode) in createStream and again on every open
     * reply. reqDeviceCloseRTS closes it.
     */
    protected var mRealtimeStream: RealtimeStream? = null
    /**
     * Holds the pending delayed hide of the waiting view, so that a new connecting event can
     * cancel it.
     */
    private var hideWaitingJob: Job? = null

    /**
     * May return null. Every call in this class goes through ?. except the one that passes it to
     * OrientationUtils.
     */
    abstract fun getGSYVideoPlayer(): EmptyControlUIVideo?

    abstract fun getDetailOrientationRotateAuto(): Boolean

    /**
     * Needs initVideoCtl to have run, because orientationUtils is read with !!. It rotates to
     * landscape only when isLand is not 1, and then opens the window fullscreen.
     */
    open fun showFull() {
        //直接横屏
        if (orientationUtils!!.isLand != 1) {
            //直接横屏
            orientationUtils!!.resolveByClick()
        }
        //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
        getGSYVideoPlayer()?.startWindowFullscreen(
            this,
            hideActionBarWhenFull(),
            hideStatusBarWhenFull()
        )
    }

    /**
     * onPrepared turns on auto-rotation only when this returns false and
     * getDetailOrientationRotateAuto returns true.
     */
    open fun isAutoFullWithSize(): Boolean {
        return false
    }

    //是否需要隐藏actionbar
    open fun hideActionBarWhenFull(): Boolean {
        return true
    }

    //是否需要隐藏statusbar
    open fun hideStatusBarWhenFull(): Boolean {
        return true
    }

    /**
     * Returning null gives OrientationUtils no custom option.
     */
    open fun getOrientationOption(): OrientationOption? {
        return null;
    }

    /**
     * Creates the orientation helper disabled; onPrepared enables it after its delay. The
     * fullscreen button rotates first and then calls the subclass hook.
     */
    private fun initVideoCtl() {
        orientationUtils =
            OrientationUtils(this, getGSYVideoPlayer(), getOrientationOption()).apply {
                setEnable(false)
            }

        //外部辅助的旋转，帮助全屏
        getGSYVideoPlayer()?.fullscreenButton?.setOnClickListener {
            showFull()
            clickForFullScreen()
        }
    }

    abstract fun clickForFullScreen()

    /**
     * Order matters here: initVideoCtl must run before onPrepared's requireNonNull check, and the
     * observer must exist before onResume registers it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDeviceLiveEvent()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val sharedPreferences = PreferencesHelper.getSharedPreferences("device_setting")
        if (sharedPreferences != null) {
            sharedPreferences.getString("DS_MIC", "0")?.let {
                // Example: the default "0" mutes the player, and "1" unmutes it. A stored value
                // that is not an integer would make toInt throw.
                dissableSourceVoice = it.toInt() == 0
            }
        }
        initVideoCtl()
        setupDeviceCommandBusEvent()
    }

    /**
     * The option list is set on the shared GSYVideoManager before the player is built, so the
     * player built next picks it up. Most options cut buffering and probing, for example
     * packet-buffering 0, fflags nobuffer and a probesize of 20 * 1024 = 20480 bytes. RTSP is
     * forced over TCP.
     */
    private fun setupVideoPlayer(playUrl: String) {
        getGSYVideoPlayer()?.apply {
            val list = ArrayList<VideoOptionModel>()
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", "fcc-_es2"))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0));
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 5));
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 0));
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 16))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0))
            list.add(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "framedrop",
                    10
                )
            )

            // 设置探测的缓存大小，单位字节
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 20 * 1024))
            //设置分析流的时长，单位微秒
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1000));
            //自动开始播放
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1))

            // This and the later options join the same list, so their order in the list does not
            // change which options are set.
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1))
            //使用外部时钟同步
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "sync", "ext"))
            //清除dns缓存
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1))

            //最大帧率，单位帧/秒
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer"))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 1))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp"))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf",1))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 2000))
            // This replaces the manager-wide option list, so it applies to any player that the
            // manager builds afterwards, not only to this view.
            GSYVideoManager.instance().optionModelList = list
            // The builder is applied to the player view from getGSYVideoPlayer. Because the
            // callback is this, onPrepared and the fullscreen callbacks below receive its events.
            GSYVideoOptionBuilder()
                .setUrl(playUrl)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setStartAfterPrepared(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
                .setEnlargeImageRes(R.drawable.icon_recorder_video_fullscreen)
                .setShrinkImageRes(R.drawable.icon_recorder_video_mini)
                .setVideoAllCallBack(this@PreviewPageDeviceProcessor)
                .build(this)

            // Mute is set again after build so that the new player follows the saved microphone
            // setting.
            isPlayerSetup = true
            GSYVideoManager.instance().setNeedMute(dissableSourceVoice)
        }
    }

    /**
     * Each resume starts over: it registers the observer, loads the shutter sound, asks the device
     * for its recording state and rebuilds the stream if the client is connected.
     */
    override fun onResume() {
        super.onResume()
        CommandBus.getInstance().register(deviceCmdObserver)
        SoundPoolHelper.getInstance().init(this)
        GSYVideoManager.instance().setNeedMute(dissableSourceVoice)
        // Any msgId other than 1, null included, is only logged, and the request is not sent
        // again.
        ClientManager.getClient().tryToRequestRecordState { msgId ->
            if (msgId == null || msgId != 1) {
                Dbug.e(TAG, "Send failed!!!")
            }
        }
        // Without a connection no stream is made here. Only a later close reply or stream state 5
        // calls createStream again.
        if (ClientManager.getClient().isConnected) createStream()
        getGSYVideoPlayer()?.currentPlayer?.onVideoResume()
        GSYVideoManager.instance().setNeedMute(dissableSourceVoice)
        orientationUtils?.setIsPause(false)
        isPlayerPause = false
    }

    /**
     * Undoes onResume. The stream listener is removed before the close request, so this page does
     * not react to the stream's later state changes. The next onResume builds a new stream.
     */
    override fun onPause() {
        super.onPause()
        // A player that has not reached isPlayerPlay is left to releaseAllVideos below.
        if (isPlayerPlay) getGSYVideoPlayer()?.currentPlayer?.release()
        orientationUtils?.releaseListener()
        SoundPoolHelper.getInstance().release()
        // The observer and the shutter sound are set up again in onResume.
        CommandBus.getInstance().unregister(deviceCmdObserver)
        mRealtimeStream?.unregisterStreamListener(realtimePlayerListener)
        // Sends the close request and closes the local stream at once. The reply reopens nothing
        // unless isAdjustResolution or isSwitchCamera is set.
        reqDeviceCloseRTS()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onRestart() {
        super.onRestart()
        GSYVideoManager.instance().setNeedMute(dissableSourceVoice)
    }

    /**
     * Runs the same teardown as onPause for the destroy path.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPlayerPlay) getGSYVideoPlayer()?.currentPlayer?.release()
        orientationUtils?.releaseListener()
        SoundPoolHelper.getInstance().release()
        CommandBus.getInstance().unregister(deviceCmdObserver)
        mRealtimeStream?.unregisterStreamListener(realtimePlayerListener)
        reqDeviceCloseRTS()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Turns the screen back to portrait first. If the player was in window fullscreen, leaving it
     * uses up the back press; otherwise the activity handles back as usual.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {

    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {

    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {

    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {

    }

    override fun onPlayError(url: String?, vararg objects: Any?) {

    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {

    }

    /**
     * Fullscreen puts up a new player view, so the last known recording state is sent again for
     * the subclass to draw there.
     */
    override fun onEnterFullscreen(url: String?, vararg objects: Any) {
        Logger.e("onEnterFullscreen ====================")
        updateDeviceRecordState(isDeviceRecording)
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        Logger.e("onEnterSmallWidget ====================")
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {

    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {

    }

    /**
     * When orientationUtils is null, it neither returns to portrait nor sends the recording state
     * again.
     */
    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
        Logger.e("onQuitFullscreen ====================")
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
            updateDeviceRecordState(isDeviceRecording)
        }
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
    }

    /**
     * Mute is set again before each prepare so that the player follows the saved setting.
     */
    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        GSYVideoManager.instance().setNeedMute(dissableSourceVoice)
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    /**
     * Throws NullPointerException with this message if orientationUtils was never created. The
     * delayed block runs in lifecycleScope, so it is dropped if the activity is destroyed within
     * the 3 seconds.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        Objects.requireNonNull(
            orientationUtils,
            "initVideo() or initVideoBuilderMode() first"
        )

        Logger.e("来自播放器 开始播放啦 ===================================")
        lifecycleScope.launch {
            delay(3000)
            getGSYVideoPlayer()?.finishInit()
            // Example: if getDetailOrientationRotateAuto is true and isAutoFullWithSize keeps its
            // default of false, rotation is enabled. If either one differs, rotation stays off.
            orientationUtils!!.setEnable(getDetailOrientationRotateAuto() && !isAutoFullWithSize())
            // Only from this point does onPause release the current player and stream state 5 stop
            // rebuilding the stream.
            isPlayerPlay = true
            GSYVideoManager.instance().setNeedMute(dissableSourceVoice)
        }
    }

    /**
     * The observer gets every device command. Empty topics and CTP_KEEP_ALIVE are ignored. A zero
     * errorType goes to the topic switch, and any other value is logged as an error.
     */
    private fun setupDeviceCommandBusEvent() {
        deviceCmdObserver = IObserver { cmdInfo ->
            val topic: String = cmdInfo.topic
            if (!TextUtils.isEmpty(topic) && topic != "CTP_KEEP_ALIVE") {
                EtcAppKeeper.getInstance().getDeviceSettingInfo()
                Dbug.i(TAG, "Topic= $cmdInfo")
                if (cmdInfo.errorType == 0) {
                    // A close-stream reply reads the flag below and clears it itself.
                    if (isAdjustResolution && topic != "CLOSE_RT_STREAM" && topic != "CLOSE_PULL_RT_STREAM") {
                        isAdjustResolution = false
                    }
                    when (topic) {
                        "SD_STATUS" -> {
                            Dbug.i(TAG, "tf status=$cmdInfo")
                        }
                        "PHOTO_CTRL" -> ToastUtils.showShort(R.string.deviceLivePreview_takePhotoSuccess)
                        "VIDEO_CTRL" -> {
                            // If status is "1", recording is set to true, and any other value sets
                            // it to false. If status is missing, the subclass is told false, but
                            // isDeviceRecording keeps its old value.
                            val result = cmdInfo.params.get("status")
                            if (result != null) {
                                isDeviceRecording = "1" == result
                                updateDeviceRecordState(isDeviceRecording)
                            } else {
                                updateDeviceRecordState(false)
                            }
                        }
                        "CLOSE_RT_STREAM", "CLOSE_PULL_RT_STREAM" -> {
                            val isSuccess = "1" == cmdInfo.params.get("status")
                            Dbug.w(
                                TAG,
                                ("close rt stream result : " + isSuccess + ", isAdjustResolution="
                                        + isAdjustResolution) + ", isSwitchCamera=" + isSwitchCamera
                            )
                            // A close sent for any other reason, such as the one from onPause,
                            // only logs here.
                            if (isSuccess && (isAdjustResolution || isSwitchCamera)) {
                                Dbug.e(TAG, "close=ok=$topic")
                                if (isAdjustResolution) {
                                    isAdjustResolution = false
                                }
                                // isAdjustResolution was already cleared above, so this path also
                                // leaves isSwitchCamera and rtsOpenFailed false and does not
                                // reopen the stream.
                                if (rtsOpenFailed) {
                                    if (isSwitchCamera) {
                                        isSwitchCamera = false
                                    }
                                    rtsOpenFailed = false
                                    return@IObserver
                                }
                                // Rebuilds the local stream and asks the device to open it again,
                                // so that the open reply applies the new settings.
                                createStream()
                            }
                        }
                        "OPEN_RT_STREAM", "OPEN_PULL_RT_STREAM" -> {
                            // cameraType 0 reads the front_view_info preferences, and any other
                            // value reads rear_view_info.
                            val isFrontCamera = (EtcAppKeeper.getInstance()
                                .getDeviceSettingInfo()
                                .cameraType
                                    == 0)
                            Dbug.i(
                                TAG,
                                "isFrontCamera: " + isFrontCamera + ", Open result:" + cmdInfo
                            )
                            val sp: SharedPreferences = PreferencesHelper.getSharedPreferences(
                                if (isFrontCamera) "front_view_info" else "rear_view_info"
                            )
                            mRealtimeStream =
                                LiveStreamManager.getInstance(
                                    EtcAppKeeper.getInstance().getDeviceDesc().netMode
                                )
                            // A live_v_format of 0, which is also the default, sets the resolution
                            // from the saved width and height, by default 640×480. Any other value
                            // leaves the resolution as it is. The frame rate defaults to 30 and
                            // the sample rate to 8000.
                            if (sp.getInt("live_v_format", 0) == 0) {
                                val width = sp.getInt(
                                    "live_v_width",
                                    640
                                )
                                val height = sp.getInt(
                                    "live_v_height",
                                    480
                                )
                                mRealtimeStream?.setResolution(width, height)
                            }
                            mRealtimeStream?.setFrameRate(
                                sp.getInt(
                                    "live_v_fps",
                                    30
                                )
                            )
                            mRealtimeStream?.setSampleRate(
                                sp.getInt(
                                    "live_a_sample",
                                    8000
                                )
                            )
                            // The first open reply builds the player. Later replies, for example
                            // after a resolution change or a camera switch, keep the same player.
                            if (!isPlayerSetup) {
                                setupVideoPlayer("tcp://127.0.0.1:6789")
                            }
                            if (isSwitchCamera) {
                                isSwitchCamera = false
                            }
                        }
                    }
                } else {
                    Dbug.e(TAG, "handleCommandError $cmdInfo")
                    // Error type 17 shows the open-failed toast, and any other error is only
                    // logged.
                    if (cmdInfo.errorType == 17) {
                        ToastUtils.showShort(R.string.deviceLivePreview_openRtStreamFailed)
                    }
                }
            }
        }
    }

    /**
     * Example: if netMode is 0, the port stays 2229 and the stream is created with the client's
     * IP. If netMode is 1, the port is 2224 for cameraType 0 and 2225 otherwise. A negative
     * netMode returns before anything is created.
     */
    private fun createStream() {
        val protocol = EtcAppKeeper.getInstance().deviceDesc.netMode
        if (protocol < 0) {
            Dbug.e(TAG, "Unknown protocol:$protocol")
            return
        }
        var port = 2229
        if (EtcAppKeeper.getInstance().deviceDesc.netMode == 1) {
            port =
                if (EtcAppKeeper.getInstance().deviceSettingInfo.cameraType == 0) 2224 else 2225
        }
        val stream = LiveStreamManager.getInstance(protocol)
        mRealtimeStream = stream
        // The listener is registered before the isReceiving check, so even a stream that is
        // already running reports its state here.
        stream.registerStreamListener(realtimePlayerListener)
        Dbug.i(
            TAG,
            "createStream==========protocol=$protocol, port=$port, ${mRealtimeStream?.isReceiving}"
        )
        if (!stream.isReceiving()) {
            var isReady = false
            // Protocol 0 needs the device address, and an empty one leaves isReady false. Protocol
            // 1 needs only the port.
            when (protocol) {
                0 -> {
                    val ip = ClientManager.getClient().address
                    if (!TextUtils.isEmpty(ip)) {
                        isReady = stream.create(port, ip!!)
                    } else {
                        Dbug.e(TAG, "IP is null")
                    }
                }
                1 -> isReady = stream.create(port)
                else -> Dbug.e(TAG, "Unknown protocol:$protocol")
            }
            // The device is asked to open its stream only after the local stream was created. If
            // creation fails, the stream is closed and no open request is sent.
            if (isReady) {
                stream.setSoTimeout(5000) //Set socket timeout. ms
                stream.useDeviceTimestamp(true)
                stream.configure(6666, 1234)
                reqDeviceOpenRTS()
            } else {
                stream.close()
                Dbug.e(TAG, "Create client failed")
            }
        } else {
            Dbug.w(TAG, "It's streaming")
        }
    }

    /**
     * 请求设备打开RTS
     */
    private fun reqDeviceOpenRTS() {
        // The open request takes the format, the camera, the two values from
        // AppUtils.getRtsResolution for the current level, and the rate for that camera. The
        // device's reply goes to the OPEN_RT_STREAM branch of the observer.
        val rtsFormat = AppUtils.getRtsFormat()
        val cameraID: Int = EtcAppKeeper.getInstance().deviceSettingInfo.cameraType
        val streamResolution: IntArray =
            AppUtils.getRtsResolution(AppUtils.getStreamResolutionLevel())
        Dbug.i(TAG, "open rts........... front? " + cameraID + ", h264? " + (rtsFormat == 1))

        ClientManager.getClient()
            .tryToOpenRTStream(
                cameraID,
                rtsFormat,
                streamResolution[0],
                streamResolution[1],
                getVideoRate(cameraID)
            ) { msgId ->
                if (msgId == null || msgId != 1) {
                    Dbug.e(TAG, "Send failed!!!")
                }
            }
    }

    /**
     * 获取视频码率
     */
    private fun getVideoRate(cameraID: Int): Int {
        // cameraType 1 uses rearRate, and every other value, 0 included, uses frontRate.
        if (cameraID == 1) return EtcAppKeeper.getInstance().deviceSettingInfo.rearRate
        return EtcAppKeeper.getInstance().deviceSettingInfo.frontRate
    }

    /**
     * 请求设备关闭RTS
     */
    private fun reqDeviceCloseRTS() {
        // The local stream is closed right away, without waiting for the device's reply, which
        // reaches the observer later.
        Dbug.i(TAG, "close rts................")
        val type = EtcAppKeeper.getInstance().deviceSettingInfo.cameraType
        Dbug.i(TAG, "cameraType = $type")
        ClientManager.getClient().tryToCloseRTStream(type) { msgId ->
            if (msgId == null || msgId != 1) {
                Dbug.e(TAG, "Send failed!!!")
            }
        }
        mRealtimeStream?.close()
    }

    abstract fun updateDeviceRecordState(isRecording: Boolean)

    /**
     * 请求设备拍照
     */
    protected fun reqDeviceTakePhoto() {
        // The shutter sound plays whenever the send callback runs, whether or not the send worked.
        // The success toast comes only from a PHOTO_CTRL reply.
        ClientManager.getClient().tryToTakePhoto { msgId ->
            SoundPoolHelper.getInstance().play()
            if (msgId == null || msgId != 1) {
                Dbug.e(TAG, "Send failed!!!")
            }
        }
    }

    /**
     * 开始录像
     */
    protected fun reqDeviceTakeRecord() {
        // Nothing here changes isDeviceRecording. That happens only when a VIDEO_CTRL reply
        // reaches the observer.
        ClientManager.getClient().tryToRecordVideo(true) { msgId ->
            if (msgId == null || msgId != 1) {
                Dbug.e(TAG, "Send failed!!!")
            }
        }
    }

    /**
     * 停止录像
     */
    protected fun reqDeviceTakeRecordStop() {
        ClientManager.getClient().tryToRecordVideo(false) { msgId ->
            if (msgId == null || msgId != 1) {
                Dbug.e(TAG, "Send failed!!!")
            }
        }

    }

    /**
     * All three observers are bound to this activity's lifecycle. They act only when the top
     * activity's class simple name equals this one, so an instance of another class on top skips
     * the event.
     */
    private fun setupDeviceLiveEvent() {
        //设备消息
        LiveEventBus.get(DeviceProcessMessageEvent::class.java)
            .observe(this) {
                //检查当前topActivity是否与自己相同
                if (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName) {
                    ToastUtils.showShort(it.message)
                }
            }

        //正在连接设备
        LiveEventBus.get(DeviceProcessConnectingEvent::class.java)
            .observe(this) {
                //检查当前topActivity是否与自己相同
                if (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName) {
                    // A new connecting event cancels any pending hide, so the waiting view does
                    // not vanish while connecting is still going on.
                    if (it.connecting) {
                        hideWaitingJob?.cancel()
                        LiveEventBus.get(WaitingHolder::class.java)
                            .post(WaitingHolder(true, getString(R.string.deviceConnect_isConnecting)))
                    } else {
                        // The waiting view is hidden 2 seconds after connecting ends, not right
                        // away, unless connecting starts again within them.
                        hideWaitingJob = lifecycleScope.launch {
                            delay(2000)
                            LiveEventBus.get(WaitingHolder::class.java)
                                .post(WaitingHolder(false, ""))
                        }
                    }
                }
            }

        //设备离线
        LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java)
            .observe(this) {
                //检查当前topActivity是否与自己相同
                if (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName) {
                    // Going offline shows a toast, opens the main page and finishes this activity.
                    // onPause and onDestroy then close the stream.
                    ToastUtils.showShort("设备离线")
                    ActivityUtils.startActivity(ActivityMainPage::class.java)
                    finish()
                }
            }
    }

    /**
     * Shared by createStream, which registers it, and by onPause and onDestroy, which unregister
     * it. Only states 2 and 5 lead to an action; all other states are only logged.
     */
    private val realtimePlayerListener: OnRealTimeListener =
        object : OnRealTimeListener() {
            override fun onStateChanged(state: Int) {
                Dbug.e(TAG, "onStateChanged:state=$state")
                when (state) {
                    2 -> {
                        Logger.e("来自realtimePlayerListener 开始播放 +++++++++++++++++++++++++++++++++++")
                        // Playback starts only from this state. The player was already built in
                        // the open-reply branch.
                        getGSYVideoPlayer()?.startPlayLogic()
                    }
                    5 -> {
                        // If the player has not passed onPrepared's 3-second mark, this state
                        // closes the stream and creates it again. After that mark, state 5 is only
                        // logged.
                        if (!isPlayerPlay) {
                            reqDeviceCloseRTS()
                            createStream()
                        }
                    }
                }
            }

            override fun onError(errorCode: Int, message: String) {
                super.onError(errorCode, message)
            }
        }
}
