/*
 * Sets up process-wide services when the Android application starts, in this order: crash
 * reporting, logging, utility helpers, the event bus, fragment navigation, the IJK video backend
 * and the ETC module. It exposes itself through a static instance that is assigned at the top of
 * onCreate. It forwards low-memory signals to Glide so that its caches can shrink. MultiDex is
 * installed in attachBaseContext, which runs before onCreate.
 */
package com.obrivia.smartetc

import android.content.Context
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.bugly.crashreport.CrashReport
import com.selsarel.etcsdk.EtcAppKeeper
import com.weikaiyun.fragmentation.Fragmentation
import dagger.hilt.android.HiltAndroidApp
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@HiltAndroidApp
class APP : Hilt_APP() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before any init call, so code that runs during setup can already read instance.
        instance = this

        // Crash reporting comes first so that failures in the later setup steps are reported.
        initBugly()
        initLogger()
        Utils.init(this)
        initLiveEventBus()
        initFragmentation()
        initGSYVideoPlayer()

        //初始化高速etc模块
        EtcAppKeeper.getInstance().init(this)
    }

    private fun initLogger() {
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    private fun initBugly() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initLiveEventBus() {
        LiveEventBus
                .config()
                .autoClear(true)
                .lifecycleObserverAlwaysActive(true)
    }

    private fun initFragmentation() {
        Fragmentation.builder()
                .debug(false)
                .stackViewMode(2)
                .animation(
                        com.weikaiyun.fragmentation.R.anim.v_fragment_enter,
                        com.weikaiyun.fragmentation.R.anim.v_fragment_pop_exit,
                        com.weikaiyun.fragmentation.R.anim.v_fragment_pop_enter,
                        com.weikaiyun.fragmentation.R.anim.v_fragment_exit
                )
                .install()
    }

    private fun initGSYVideoPlayer() {
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    companion object {
        @JvmStatic
        lateinit var instance: APP
            private set
    }
}
