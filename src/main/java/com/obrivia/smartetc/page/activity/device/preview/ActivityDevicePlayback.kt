/*
 * Plays a video from the intent's "video_url" extra in a full-screen player view and reacts to
 * device events posted on LiveEventBus. start reads the URL and the optional "video_title" extra,
 * closing the screen when the URL is missing. Otherwise setupPlayer puts the IJK option list on
 * the shared GSYVideoManager, builds the view and starts playback. The lifecycle overrides pause,
 * resume and release that shared manager. The three event observers act only while this activity
 * is the top one.
 */
package com.obrivia.smartetc.page.activity.device.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityDevicePlaybackBinding
import com.obrivia.smartetc.event.DeviceProcessConnectingEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOfflineEvent
import com.obrivia.smartetc.event.DeviceProcessMessageEvent
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * 设备视频播放页面
 */
@AndroidEntryPoint
class ActivityDevicePlayback : Hilt_ActivityDevicePlayback<ViewModelDevicePlayback, ActivityDevicePlaybackBinding>() {

    /**
     * Stays null when the intent has no "video_title" extra; setupPlayer then passes an empty
     * title.
     */
    private var videoTitle: String? = null
    /**
     * Assigned in start before setupPlayer reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoPlayUrl: String

    override fun initViewModel(): Lazy<ViewModelDevicePlayback> {
        return viewModels()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivityDevicePlaybackBinding {
        return ActivityDevicePlaybackBinding.inflate(inflater)
    }

    override fun initWindowFlag() {
        // 隐藏状态栏和导航栏
        ImmersionBar.with(this, false)
            .apply {
                hideBar(BarHide.FLAG_HIDE_BAR)
                init()
            }

    }

    override fun initEvents() {
        setupDeviceLiveEvent()
    }

    override fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: ActivityDevicePlaybackBinding) {}

    /**
     * A missing "video_url" shows a toast, finishes and returns before videoPlayUrl is set, so
     * setupPlayer never runs in that case.
     */
    override fun start() {
        videoTitle = intent.getStringExtra("video_title")
        val videoUrl = intent.getStringExtra("video_url") ?: run {
            ToastUtils.showShort("播放地址不能为空")
            finish()
            return
        }
        videoPlayUrl = videoUrl
        setupPlayer()
    }

    private fun setupPlayer() {
        // With no binding the builder is skipped, and the safe calls below turn the back button
        // and start steps into no-ops.
        getViewBinding()?.playerDevicePlayback?.let {
            // 隐藏全屏按钮
            it.fullscreenButton.visibility = View.GONE

            // Each entry is a category, name and value triple that is handed to the IJK player
            // when it prepares.
            val list = mutableListOf<VideoOptionModel>()
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1))
            //像素格式
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", "fcc-_es2"))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 5)) // 最小帧数
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 5)) // 最小帧数
            // 2 * 1024 * 1024 = 2,097,152 bytes.
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 2 * 1024 * 1024)) //最大缓存 2M
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0))
            //丢帧
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 16))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 16))
            //跳帧
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60))
            //检测 探测 帧数和时间
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024 * 1024))
            // 5 * 1000 = 5000, which FFmpeg reads as microseconds.
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 5 * 1000))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1))

            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "sync", "ext"))
            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1))

            list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "find_stream_info", 1))

            // The list goes on the GSYVideoManager singleton, not on this view, so it must be set
            // before startPlayLogic and it also applies to later players that use the same
            // manager.
            GSYVideoManager.instance().setOptionModelList(list)
            // build copies the URL, the title (empty when null) and these flags onto the player
            // view in a single call.
            GSYVideoOptionBuilder()
                .setUrl(videoPlayUrl)
                .setVideoTitle(videoTitle ?: "")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setNeedOrientationUtils(false)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Sets isPlay only after the stream is prepared, not when playback is
                    // requested.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        isPlay = true
                    }
                })
                .build(it)
        }

        // 设置返回键
        getViewBinding()?.playerDevicePlayback?.backButton?.click {
            finish()
        }

        // 开始播放
        getViewBinding()?.playerDevicePlayback?.startPlayLogic()
    }

    private var isPause = false
    private var isPlay = false

    /**
     * Pauses the current player before the base class handles pause, then records isPause.
     */
    override fun onPause() {
        getViewBinding()?.playerDevicePlayback?.currentPlayer?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        // Passing false to onVideoResume resumes the player that onPause paused.
        getViewBinding()?.playerDevicePlayback?.currentPlayer?.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    /**
     * Releases every video held by the shared manager, which also keeps the option list set in
     * setupPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * 设置设备事件监听
     */
    private fun setupDeviceLiveEvent() {
        // 消息事件
        LiveEventBus.get(DeviceProcessMessageEvent::class.java)
            .observe(this) {
                // Compares simple class names, so an event that arrives while another screen is on
                // top is dropped.
                if (ActivityUtils.getTopActivity().javaClass.simpleName != this.javaClass.simpleName) return@observe
                // 发布全局消息
                ToastUtils.showShort(it.message)
            }
        // 连接状态事件
        LiveEventBus.get(DeviceProcessConnectingEvent::class.java)
            .observe(this) {
                if (ActivityUtils.getTopActivity().javaClass.simpleName != this.javaClass.simpleName) return@observe
                // 正在连接提示
                if (it.connecting) {
                    // While connecting, posts WaitingHolder(true, message), which shows the
                    // waiting prompt.
                    LiveEventBus.get(WaitingHolder::class.java)
                        .post(WaitingHolder(true, getString(R.string.deviceConnect_isConnecting)))
                } else {
                    // The hide is posted 2000 ms later in lifecycleScope and is cancelled if the
                    // activity is destroyed first. A connecting event that arrives within that
                    // time can still be hidden by this pending post.
                    lifecycleScope.launch {
                        delay(2000)
                        LiveEventBus.get(WaitingHolder::class.java)
                            .post(WaitingHolder(false, ""))
                    }
                }
            }
        // 设备离线事件
        LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java)
            .observe(this) {
                if (ActivityUtils.getTopActivity().javaClass.simpleName != this.javaClass.simpleName) return@observe
                ToastUtils.showShort("设备离线")
                // 跳转到首页
                ActivityUtils.startActivity(ActivityMainPage::class.java)
                finish()
            }
    }

}
