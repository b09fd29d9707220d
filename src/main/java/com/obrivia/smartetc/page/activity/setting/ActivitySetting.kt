/*
 * Settings screen that shows the cache size, clears the cache after a confirmation dialog, and
 * opens offline device settings. On start it asks ViewModelSetting for the size. The observer
 * registered in initEvents then writes each result to tvCache. It also closes the waiting view
 * that clearCache shows, so one observer serves both the first load and every clear. The
 * device-settings entry is hidden while EtcAppKeeper reports a connected device.
 */
package com.obrivia.smartetc.page.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivitySettingBinding
import com.obrivia.smartetc.page.activity.device.setting.ActivityDeviceSettingOffline
import dagger.hilt.android.AndroidEntryPoint

/**
 * 系统设置页面
 */
@AndroidEntryPoint
class ActivitySetting : Hilt_ActivitySetting<ViewModelSetting, ActivitySettingBinding>() {
    /**
     * Built on first use and reused for later taps.
     */
    private var clearCacheAlert: MaterialDialog? = null

    override fun initViewModel(): Lazy<ViewModelSetting> = viewModels()

    override fun initWindowFlag() {
    }

    override fun initViewBinging(inflater: LayoutInflater):  ActivitySettingBinding{
        return  ActivitySettingBinding.inflate(inflater)
    }

    override fun initEvents() {
        viewBinding?.toolbarSetting?.backView?.click {
            finish()
        }
        //清理缓存
        viewBinding?.layoutSettingClearCache?.click {
            showClearCacheAlert()
        }
        //设备设置
        viewBinding?.layoutSettingDeviceSetting?.click {
            ActivityUtils.startActivity(ActivityDeviceSettingOffline::class.java)
        }
        //监听缓存查询的结果
        viewModel.cacheSizeLiveData.observe(this) {
            waitingView.dismiss()
            //更新缓存大小的显示
            viewBinding?.tvCache?.text = it
        }
    }

    override fun start() {
        viewModel.getCacheSize()
        // The connection state is read only here, so the entry does not change if the device
        // connects or disconnects while the screen stays open.
        viewBinding?.layoutDeviceSettingFrame.apply {
            //设备已连接时，不可见
            this?.visibility =if (EtcAppKeeper.getInstance().isDeviceConnected ) View.GONE else View.VISIBLE
        }
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivitySettingBinding
    ) {

    }

    /**
     * Dismissing any visible instance first means repeated taps show one dialog rather than
     * stacking copies.
     */
    private fun showClearCacheAlert(){
        //若缓存清理的提示框未初始化，则进行初始化
        clearCacheAlert?.dismiss()
        clearCacheAlert = clearCacheAlert ?: MaterialDialog(this).apply {
            // Binds the dialog to this activity's lifecycle, so it does not outlive the screen.
            lifecycleOwner(this@ActivitySetting)
            title(R. string.setting_clear_cache_title)
            message(R.string.setting_clear_cache_content)
            negativeButton(R.string.cancel){
                it.dismiss()
            }
            // The dialog closes before clearing starts. The new size arrives later through
            // cacheSizeLiveData.
            positiveButton(com.selsarel.xframe.R.string.confirm){
                it.dismiss()
                clearCache()
            }
        }
        clearCacheAlert?.show()
    }

    private fun clearCache(){
        // The waiting view stays up until the cacheSizeLiveData observer dismisses it.
        waitingView.setDetailLabel("正在删除缓存文件").show()
        viewModel.clearCache()
    }
}
