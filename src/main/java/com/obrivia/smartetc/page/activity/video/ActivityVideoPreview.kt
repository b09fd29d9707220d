/*
 * Shows one video full screen with the system bars hidden, taking its source and title from the
 * "videoUrl" and "videoName" intent extras. start() takes the player view from the binding and
 * calls initPlayer, which sets the source, shows the title and back button, hides the fullscreen
 * button and begins playback. The lifecycle overrides then pause, resume and release the player.
 * onDestroy relies on initPlayer having run, because it reads the lateinit orientationUtils.
 */
package com.obrivia.smartetc.page.activity.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.obrivia.smartetc.databinding.ActivityVideoPreviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityVideoPreview :
    Hilt_ActivityVideoPreview<ViewModelVideoPreview, ActivityVideoPreviewBinding>() {


    private lateinit var videoPlayer: StandardGSYVideoPlayer

    private lateinit var orientationUtils: OrientationUtils
    private lateinit var videoUrl: String
    private lateinit var videoName: String

    override fun initViewModel(): Lazy<ViewModelVideoPreview> {
        return viewModels<ViewModelVideoPreview>()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivityVideoPreviewBinding {
        return ActivityVideoPreviewBinding.inflate(inflater)
    }

    override fun initWindowFlag() {
        val immersionBar = ImmersionBar.with(this, false)
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar; init() then applies the
        // setting.
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
    }


    override fun start() {
        // videoPlayer has to be assigned here, before initPlayer and every lifecycle override use
        // it.
        videoPlayer = requireViewBinding().videoPlayer
        initPlayer()
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityVideoPreviewBinding
    ) {
    }

    override fun initEvents() {

    }

    private fun initPlayer() {
        // 获取传递进来的视频路径
        videoUrl = intent.getStringExtra("videoUrl")!!
        videoName = intent.getStringExtra("videoName")!!

        // 设置视频 URL 并设置播放器
        videoPlayer.setUp(videoUrl, true, videoName)

        // 显示标题和返回按钮，隐藏全屏按钮
        videoPlayer.titleTextView.visibility = View.VISIBLE
        videoPlayer.backButton.visibility = View.VISIBLE
        videoPlayer.fullscreenButton.visibility = View.GONE

        // 初始化方向工具
        orientationUtils = OrientationUtils(this, videoPlayer)

        // 启用滑动手势
        videoPlayer.setIsTouchWiget(true)

        // 设置返回按钮点击事件
        videoPlayer.backButton.setOnClickListener {
            onBackPressed()  // 关闭当前Activity
        }

        // 设置横竖屏不跟随重力感应自动切换
        videoPlayer.setNeedOrientationUtils(false)

        // 启动播放器
        videoPlayer.startPlayLogic()

    }


    override fun onPause() {
        super.onPause()
        // Forwarding the pause to the player stops playback while the activity is not in the
        // foreground.
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁播放器
        GSYVideoManager.releaseAllVideos()

        // 取消方向变换监听
        orientationUtils.releaseListener()
    }


    override fun onBackPressed() {
        // Clearing the callbacks first keeps player events from reaching listeners while the
        // activity finishes.
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

}
