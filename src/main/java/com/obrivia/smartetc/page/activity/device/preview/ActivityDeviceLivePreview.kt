/*
 * A device live-preview screen shows the stream in a video player and lets the user go back, take
 * a photo, open the gallery and start or stop recording. start() reads the device's stored record
 * state, sets isDeviceRecording from it and redraws the record controls. The record button then
 * uses that flag to pick which request to send. updateDeviceRecordState keeps the player's
 * animation, label and icon in step with one boolean.
 */
package com.obrivia.smartetc.page.activity.device.preview

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityDevicePreviewBinding
import com.obrivia.smartetc.page.activity.device.gallery.ActivityDeviceGallery
import com.obrivia.smartetc.player.EmptyControlUIVideo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityDeviceLivePreview : Hilt_ActivityDeviceLivePreview<ViewModelDeviceLivePreview, ActivityDevicePreviewBinding>() {

    override fun initViewModel(): Lazy<ViewModelDeviceLivePreview> = viewModels()

    override fun initViewBinging(inflater: LayoutInflater): ActivityDevicePreviewBinding {
        return ActivityDevicePreviewBinding.inflate(inflater)
    }

    override fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: ActivityDevicePreviewBinding) {

    }

    override fun initEvents() {

        viewBinding?.toolbarDeviceLivePreview?.backView?.click { finish() }

        viewBinding?.imageViewDeviceLivePreviewTakePhoto?.click { reqDeviceTakePhoto() }

        viewBinding?.imageViewDeviceLivePreviewInnerGallery?.click { ActivityUtils.startActivity(ActivityDeviceGallery::class.java) }

        // Which request a tap sends depends only on isDeviceRecording, so that flag must match the
        // device's real state. start() seeds it from settings.
        viewBinding?.imageViewDeviceLivePreviewRecordState?.click {
            if (isDeviceRecording) {
                reqDeviceTakeRecordStop()
            } else {
                reqDeviceTakeRecord()
            }

        }

    }

    override fun getDetailOrientationRotateAuto() = false

    override fun start() {

        // Only a recordState of exactly 1 counts as recording. Any other value, such as 0 or 2,
        // shows the stopped controls.
        val isOpenRecord: Boolean =EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1
        if (isOpenRecord) {
            isDeviceRecording = true
            updateDeviceRecordState(true)
        } else {
            isDeviceRecording = false
            updateDeviceRecordState(false)
        }
    }

    override fun initWindowFlag() {
    }

    /**
     * The player is found by view id, so the layout must already be the content view. Otherwise
     * the null result fails the non-null return type.
     */
    override fun getGSYVideoPlayer(): EmptyControlUIVideo {
        return findViewById(R.id.player_deviceLivePreview)
    }

    override fun clickForFullScreen() { }

    /**
     * Only the UI changes here. isDeviceRecording is left as it is, so callers set the flag
     * themselves, as start() does.
     */
    override fun updateDeviceRecordState(isRecording: Boolean) {

        if(isRecording){
            viewBinding?.playerDeviceLivePreview?.startRecordingAnim()
            viewBinding?.textViewDeviceLivePreviewRecordState?.setText(R.string.deviceLivePreview_takeRecord_stop)
            viewBinding?.imageViewDeviceLivePreviewRecordState?.setImageResource(R.drawable.icon_recorder_take_record_stop)
        }else{
            viewBinding?.playerDeviceLivePreview?.endRecordingAnim()
            viewBinding?.textViewDeviceLivePreviewRecordState?.setText(R.string.deviceLivePreview_takeRecord)
            viewBinding?.imageViewDeviceLivePreviewRecordState?.setImageResource(R.drawable.icon_recorder_take_record_start)
        }
    }
}
