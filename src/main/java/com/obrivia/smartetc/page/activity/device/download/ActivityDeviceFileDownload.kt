/*
 * Downloads one video file from the connected device, saves it as a local file, and shows the
 * file's cover, name and progress while it runs. start() reads the requested file from the intent
 * and registers a command observer, then calls startDownloadVideo(). That method opens a
 * PlaybackStream and asks the client to begin playback at the file's path and offset. The download
 * listener opens a local output stream on start, writes every received packet and updates
 * progress, then tears everything down on stop or error. recordVideoStatus and stopByUser are
 * shared by all of these callbacks and drive the result icon, back handling and cleanup of partial
 * files.
 */
package com.obrivia.smartetc.page.activity.device.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jieli.lib.dv.control.json.bean.CmdInfo
import com.jieli.lib.dv.control.player.OnDownloadListener
import com.jieli.lib.dv.control.player.PlaybackStream
import com.orhanobut.logger.Logger
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.etcsdk.device.cmd.CommandBus
import com.selsarel.etcsdk.device.cmd.IObserver
import com.selsarel.etcsdk.interfaces.OnRecordStateListener
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.Dbug
import com.selsarel.etcsdk.util.VideoUtil
import com.selsarel.etcsdk.video.AbsOutputStream
import com.selsarel.etcsdk.video.OutputStreamFactory
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityDeviceFileDownloadBinding
import com.obrivia.smartetc.event.DeviceProcessReqRefreshLocalGallery
import com.obrivia.smartetc.event.DeviceProcessVideoCoverRefreshEvent
import com.obrivia.smartetc.others.GlideApp
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ActivityDeviceFileDownload :
    Hilt_ActivityDeviceFileDownload<ViewModelDeviceFileDownload, ActivityDeviceFileDownloadBinding>() {

    private val tag = "VideoDownload"

    private lateinit var reqDownloadFileData: DeviceGalleryData
    /**
     * Taken from reqDownloadFileData in start(); its path, offset and duration drive the device
     * request and the output stream config.
     */
    private lateinit var reqDownloadFile: FileInfo
    /**
     * Replaced on each startDownloadVideo() call and released in onDestroy; the command observer
     * recreates it only when it is null.
     */
    private var mStreamPlayer: PlaybackStream? = null
    /**
     * Local writer for received packets; its path is what deleteBadFile() removes and what is
     * stored as the downloaded file on success.
     */
    var mRecordVideo: AbsOutputStream? = null

    /**
     * Both dialogs are built on first use and then reused; each show first dismisses the earlier
     * instance.
     */
    private var taskDownloadingAlert: MaterialDialog? = null
    private var cancelCurrentDownloadAlert: MaterialDialog? = null

    override fun initViewModel() = viewModels<ViewModelDeviceFileDownload>()

    override fun initViewBinging(inflater: LayoutInflater) =
        ActivityDeviceFileDownloadBinding.inflate(inflater)

    override fun initWindowFlag() {
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityDeviceFileDownloadBinding
    ) {
    }

    override fun initEvents() {
        LiveEventBus
            .get(DeviceProcessVideoCoverRefreshEvent::class.java)
            .observe(this) {
                // Events for other gallery items are ignored, so only the cover of the file being
                // downloaded is replaced.
                if (it.videoFileId != reqDownloadFileData.id) {
                    return@observe
                }
                // The new path is stored on the request data as well as shown, so the entry keeps
                // the refreshed cover.
                reqDownloadFileData.coverFilePath = it.coverFilePath
                viewBinding?.imageViewDeviceFileDownloadFileCover?.let { imageView ->
                    GlideApp.with(this)
                        .load(reqDownloadFileData.coverFilePath ?: "")
                        .centerCrop()
                        .transition(withCrossFade())
                        .placeholder(R.drawable.bg_gallery_fallback)
                        .fallback(R.drawable.bg_gallery_fallback)
                        .into(imageView)
                }
            }

        viewBinding?.toolbarDeviceFileDownload?.backView?.click {
            // While a download is running, leaving asks for confirmation; in every other state the
            // screen closes at once.
            if (recordVideoStatus == 1) {
                showTaskDownloadingAlert()
            } else {
                finish()
            }
        }

        viewBinding?.imageViewDeviceFileDownloadResult?.click {
            // The result icon acts by state: it cancels while downloading, only reports when done,
            // and retries when idle or failed.
            if (recordVideoStatus == 1) {
                showCancelDownloadingAlert()
            } else if (recordVideoStatus == 2) {
                ToastUtils.showShort("视频文件已保存完成")
            } else if (recordVideoStatus == 0 || recordVideoStatus == 3) {
                startDownloadVideo()
            }
        }
    }

    override fun start() {
        // The extra is JSON of DeviceGalleryData. A missing extra, or data without
        // fileInfoObjectValue, ends the screen before any view or device work, and the return
        // leaves start() early.
        intent.getStringExtra("req_download_file")?.let { str ->
            reqDownloadFileData = GsonUtils.fromJson(str, DeviceGalleryData::class.java)
            reqDownloadFile = reqDownloadFileData.fileInfoObjectValue ?: run {
                ToastUtils.showShort("请确认下载信息")
                finish()
                return
            }
        } ?: run {
            ToastUtils.showShort("请确认下载信息")
            finish()
            return
        }
        viewBinding?.textViewDeviceFileDownloadFileName?.text = reqDownloadFile.name
        viewBinding?.progressViewDeviceFileDownloadProgress?.setProgress(0)

        // A blank cover path is sent to the view model to fetch; otherwise the stored cover is
        // loaded straight away. The observer in initEvents applies a refresh event with a matching
        // id.
        if (StringUtils.isTrimEmpty(reqDownloadFileData.coverFilePath)) {
            viewModel.downloadVideoCover(reqDownloadFileData)
        } else {
            viewBinding?.imageViewDeviceFileDownloadFileCover?.let {
                GlideApp
                    .with(this)
                    .load(reqDownloadFileData.coverFilePath ?: "")
                    .centerCrop()
                    .transition(withCrossFade())
                    .placeholder(R.drawable.bg_gallery_fallback)
                    .fallback(R.drawable.bg_gallery_fallback)
                    .into(it)
            }
        }
        // Registered before the download is requested so TIME_AXIS_PLAY replies are seen;
        // onDestroy unregisters it.
        CommandBus.getInstance().register(deviceCmdObserver)
        startDownloadVideo()
    }

    /**
     * Counts received packets whose type is not 1; nothing else in this class reads or resets it.
     */
    private var enoughFrames = 0

    /**
     * the state of video downloading
     * 0 -> nothing
     * 1 -> downloading
     * 2 -> downloaded
     * 3-> download failed
     */
    private var recordVideoStatus = 0

    /**
     * Set to 1 by the cancel dialog and by onDestroy; onStop and onCompletion read it to tell a
     * cancel from a normal finish.
     */
    private var stopByUser: Int = 0 //0:not 1:user

    /**
     * Opens a fresh PlaybackStream on each call; a retry from the result icon (status 0 or 3)
     * releases the previous player first, and onDestroy releases the current one.
     */
    private fun startDownloadVideo() {
        mStreamPlayer?.release()
        mStreamPlayer = PlaybackStream().apply {
            setDownloadDuration(reqDownloadFile.duration)
            setOnDownloadListener(videoDownloadListener)
            create(2223, ClientManager.getClient().address, 2)
        }
        // Any callback result other than 1, null included, counts as a failed request: status
        // becomes 3 and the retry icon is shown.
        ClientManager.getClient()
            .tryToStartPlayback(reqDownloadFile.path, reqDownloadFile.offset) {
                if (it == null || it != 1) {
                    recordVideoStatus = 3
                    ToastUtils.showShort("请求下载文件失败")
                    viewBinding?.imageViewDeviceFileDownloadResult?.visibility = View.VISIBLE
                    viewBinding?.imageViewDeviceFileDownloadResult?.setImageResource(R.drawable.icon_download_retry)
                }
            }
    }

    private val videoDownloadListener: OnDownloadListener = object : OnDownloadListener() {
        override fun onStart() {
            // The output stream is opened only once data starts, so a request that never starts
            // leaves no local file.
            startRecording()
            viewBinding?.progressViewDeviceFileDownloadProgress?.setProgress(0)
            viewBinding?.imageViewDeviceFileDownloadResult?.setImageResource(R.drawable.icon_download_close)
        }

        override fun onReceived(type: Int, data: ByteArray) {
            // Every packet is written whatever its type; only packets that are not type 1 are
            // counted in enoughFrames.
            if (type != 1) {
                enoughFrames++
            }
            // A failed write is only logged; the download goes on and the status is not changed.
            mRecordVideo?.write(type, data)?.let { re ->
                if (!re) {
                    Dbug.e(tag, "Write failed")
                }
            }
        }

        override fun onProgress(progress: Float) {
            super.onProgress(progress)
            // Each progress tick sets status 1 again. The bar takes a whole percent, for example
            // progress 0.37 gives 37.
            recordVideoStatus = 1
            viewBinding?.progressViewDeviceFileDownloadProgress?.setProgress((progress * 100).toInt())
        }

        override fun onStop() {
            Dbug.d(tag, "videoDownloadListener onStop")
            // After a user cancel the status goes back to 0 with the retry icon. Any stop then
            // sends the stop command and closes the output stream.
            if (stopByUser == 1) {
                recordVideoStatus = 0
                viewBinding?.imageViewDeviceFileDownloadResult?.setImageResource(R.drawable.icon_download_retry)
            }
            releaseDownload()
        }

        override fun onError(code: Int, message: String) {
            super.onError(code, message)
            // Status 3 is set before the output stream is destroyed, so if closing the stream
            // reports completion, the status 3 check there returns early instead of marking the
            // file saved.
            recordVideoStatus = 3
            viewBinding?.imageViewDeviceFileDownloadResult?.setImageResource(R.drawable.icon_download_retry)
            stopRecording()
            deleteBadFile()
            Logger.e(message)
            ToastUtils.showShort("保存视频文件失败:$message")
        }
    }

    private fun releaseDownload() {
        // The device is told to stop sending first, then the local stream is closed.
        stopDownload()
        stopRecording()
    }

    private fun createLocalOutputStream(): AbsOutputStream {
        // The config is built from the file info, and the stream is tied to the current player
        // instance.
        val config = VideoUtil.getDownloadStreamConfig(reqDownloadFile)
        return OutputStreamFactory.createOutputStream(
            mStreamPlayer,
            config
        )
    }

    private fun startRecording() {
        // Each call creates a new stream and drops the reference to the previous one without
        // closing it here.
        mRecordVideo = createLocalOutputStream().apply {
            setOnRecordStateListener(object : OnRecordStateListener {
                override fun onPrepared() {
                    Dbug.i(tag, "onPrepared")
                }

                // Completion also fires after a user cancel and after a stream error. stopByUser is
                // checked first and cleared, so a cancelled file is deleted and never reported to the
                // gallery; a failed one (status 3) is left to onError; only the rest mark status 2
                // and record the saved path.
                override fun onCompletion(filePath: String?) {
                    if (stopByUser == 1) {
                        stopByUser = 0
                        recordVideoStatus = 0
                        viewBinding?.imageViewDeviceFileDownloadResult?.setImageResource(R.drawable.icon_download_retry)
                        deleteBadFile()
                        ToastUtils.showShort("任务已取消")
                        return
                    }
                    if (recordVideoStatus == 3) return
                    recordVideoStatus = 2
                    viewBinding?.imageViewDeviceFileDownloadResult?.setImageResource(R.drawable.icon_download_success)
                    viewModel.updateDownloadedFileInfo(mRecordVideo?.path ?: "" , reqDownloadFile)
                    LiveEventBus.get(DeviceProcessReqRefreshLocalGallery::class.java)
                        .post(DeviceProcessReqRefreshLocalGallery())
                    ToastUtils.showShort("保存视频文件完成")
                }

                override fun onStop() {
                    Dbug.i(tag, "onStop")
                }

                override fun onError(msg: String) {
                    // A writer error marks the download failed and removes the partial file, just
                    // as a stream error does.
                    recordVideoStatus = 3
                    viewBinding?.imageViewDeviceFileDownloadResult?.setImageResource(R.drawable.icon_download_retry)
                    deleteBadFile()
                    ToastUtils.showShort("保存视频文件失败:$msg")
                }
            })
        }
        mRecordVideo?.start()
        // Status 1 is set right after the stream starts, so back presses and result clicks treat
        // it as downloading before the first progress tick.
        recordVideoStatus = 1
    }

    private fun stopRecording() {
        mRecordVideo?.destroy()
    }

    private fun stopDownload() {
        Dbug.w(tag, "stopDownload")
        // A result other than 1 is only logged; local state and the output stream are left as they
        // are.
        ClientManager.getClient().tryToChangePlaybackState(2) { result ->
            if (result == null || result != 1) {
                Dbug.e(tag, "Send failed")
            }
        }
    }

    /**
     * Reads mRecordVideo.path when the delete is launched, so it deletes the file of the output
     * stream at hand, and runs on GlobalScope, so it also runs when the screen is being destroyed.
     * An empty or blank path is skipped.
     */
    private fun deleteBadFile() {
        val path = mRecordVideo?.path ?: ""
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                if (!StringUtils.isTrimEmpty(path)) {
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Device errors are only logged. On a TIME_AXIS_PLAY reply a player is created only if none
     * exists, and unlike startDownloadVideo() it sets no download duration.
     */
    private val deviceCmdObserver = IObserver<CmdInfo> { data ->
        if (data.errorType != 0) {
            Dbug.e(tag, "data$data")
        } else {
            if (data.topic == "TIME_AXIS_PLAY") {
                if (mStreamPlayer == null) {
                    mStreamPlayer = PlaybackStream().apply {
                        setOnDownloadListener(videoDownloadListener)
                        create(2223, ClientManager.getClient().address, 2)
                    }
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // On returning to the screen, an idle or failed state discards any leftover file and opens
        // a fresh output stream; the download itself is not requested again here.
        if (recordVideoStatus == 0 || recordVideoStatus == 3) {
            deleteBadFile()
            startRecording()
        }
    }

    /**
     * A download still running is stopped on the device and its output stream closed, as a user
     * cancel does. Any recording that did not reach status 2 is treated as incomplete and its file
     * deleted. The command observer is unregistered here, matching its registration in start().
     */
    override fun onDestroy() {
        super.onDestroy()
        if (recordVideoStatus == 1) {
            // Marking the stop as a user stop makes the completion callback delete the file
            // instead of recording it as saved.
            stopByUser = 1
            releaseDownload()
        }
        if (recordVideoStatus != 2) {
            deleteBadFile()
        }
        mStreamPlayer?.release()
        mStreamPlayer = null
        CommandBus.getInstance().unregister(deviceCmdObserver)
    }

    private fun showTaskDownloadingAlert() {
        taskDownloadingAlert?.dismiss()
        // Confirming leaves without stopping the download here; onDestroy then stops it and
        // deletes the partial file.
        if (taskDownloadingAlert == null) {
            taskDownloadingAlert = MaterialDialog(this)
                .lifecycleOwner(this)
                .title(com.selsarel.xframe.R.string.alert)
                .message(R.string.deviceFileDownload_stillDownloading)
                .negativeButton(R.string.cancel) {
                    it.dismiss()
                }
                .positiveButton(com.selsarel.xframe.R.string.confirm) {
                    it.dismiss()
                    finish()
                }
        }
        taskDownloadingAlert?.show()
    }

    private fun showCancelDownloadingAlert() {
        cancelCurrentDownloadAlert?.dismiss()
        if (cancelCurrentDownloadAlert == null) {
            cancelCurrentDownloadAlert = MaterialDialog(this)
                .lifecycleOwner(this)
                .title(com.selsarel.xframe.R.string.alert)
                .message(R.string.deviceFileDownload_confirmStopDownload)
                .negativeButton(R.string.cancel) {
                    it.dismiss()
                }
                .positiveButton(com.selsarel.xframe.R.string.confirm) {
                    it.dismiss()
                    // Only status 0 or 1 cancels. stopByUser makes the later onStop and
                    // onCompletion treat the stop as a cancel, reset the status to 0 and delete
                    // the file.
                    if (recordVideoStatus == 0 || recordVideoStatus == 1) {
                        stopByUser = 1
                        //取消下载
                        stopDownload()
                        stopRecording()
                    } else if (recordVideoStatus == 2) {
                        ToastUtils.showShort("视频文件已保存完成")
                    }
                }
        }
        cancelCurrentDownloadAlert?.show()
    }

    override fun onBackPressed() {
        // The system back key follows the same rule as the toolbar back button.
        if (recordVideoStatus == 1) { //正在下载
            showTaskDownloadingAlert()
        } else {
            super.onBackPressed()
        }
    }

}
