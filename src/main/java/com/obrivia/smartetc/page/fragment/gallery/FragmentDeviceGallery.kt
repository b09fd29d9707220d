/*
 * Shows one content type of a device's gallery as a four-column sectioned grid, pages it through a
 * pull-to-refresh layout, and opens image previews or video playback from the device's HTTP
 * address on port 8080. A successful init signal from the activity-scoped view model makes this
 * fragment's view model request page 0. The galleryDataLiveData observer feeds each response into
 * the adapter and updates currentPage. The download and delete buttons set currentFileOp, then
 * launch a storage permission request whose granted path is startFileOperate, which reads
 * currentFileOp to pick the action; the fileOperateLiveData observer reads it again to choose its
 * toast.
 */
package com.obrivia.smartetc.page.fragment.gallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.selsarel.xframe.arch.repository.livedata.RNLDataWrapper
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.FragmentGalleryContentDeviceBinding
import com.obrivia.smartetc.event.DeviceProcessReqRefreshLocalGallery
import com.obrivia.smartetc.event.DeviceProcessVideoCoverRefreshEvent
import com.obrivia.smartetc.others.GlideImageSelectorEngine
import com.obrivia.smartetc.others.GridSectionAverageGapItemDecoration
import com.obrivia.smartetc.page.activity.device.download.ActivityDeviceFileDownload
import com.obrivia.smartetc.page.activity.device.gallery.ViewModelDeviceGalleryShare
import com.obrivia.smartetc.page.activity.device.preview.ActivityDevicePlayback
import com.obrivia.smartetc.page.adapter.AdapterDeviceGallery
import com.obrivia.smartetc.repository.bean.pojo.DeviceGallerySectionData
import com.obrivia.smartetc.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

@AndroidEntryPoint
class FragmentDeviceGallery : Hilt_FragmentDeviceGallery<ViewModelFragmentDeviceGallery,
        ViewModelDeviceGalleryShare, FragmentGalleryContentDeviceBinding>() {

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * without a bundle, which newInstance prevents. Values 1 and 2 enable the video-cover and
     * exit-select-mode listeners, and value 0 makes downloads save directly through the view
     * model.
     */
    private val contentType: Int get() = requireArguments().getInt("contentType")

    /**
     * Lateinit, assigned in setupContentRecyclerView; the observers set up in initEvents touch it,
     * so that setup must run before any of them can fire.
     */
    private lateinit var contentAdapter: AdapterDeviceGallery

    /**
     * Zero-based index of the last page shown; reset to 0 on refresh and moved forward on load
     * more only when the response counts as a full page.
     */
    private var currentPage = 0

    /**
     * 0 means download and 1 means delete; set before each permission launch and read both when
     * the operation starts and when its result arrives.
     */
    private var currentFileOp = 0

    /**
     * Cached by getPermissionAlert so the denial and never-ask dialogs reuse one instance.
     */
    private var permissionAlert: MaterialDialog? = null
    private lateinit var storagePermissionsRequest: PermissionsRequester

    companion object {
        /**
         * Without an argument the fragment shows content type 2.
         */
        fun newInstance(contentType: Int = 2): FragmentDeviceGallery {
            return FragmentDeviceGallery().apply { arguments = bundleOf("contentType" to contentType) }
        }
    }

    override fun initViewModel(): Lazy<ViewModelFragmentDeviceGallery> {
        // Scoped to this fragment, so each gallery tab has its own paging state.
        return viewModels()
    }

    override fun initSharedViewModel(): Lazy<ViewModelDeviceGalleryShare> {
        // Scoped to the host activity, so every fragment it hosts shares the init and delete
        // signals.
        return activityViewModels()
    }

    override fun initViewBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGalleryContentDeviceBinding {
        return FragmentGalleryContentDeviceBinding.inflate(inflater, container, false)
    }

    override fun start() {

    }

    override fun initWindowFlag() {

    }

    override fun initEvents() {
        // Must come first because the button handlers below call launch on the lateinit requester
        // this creates.
        setupPermissionReq()

        setupRefreshLayout()
        setupContentRecyclerView()
        setupGalleryDataLiveEvent()

        viewBinding?.buttonGalleryContentDownload?.click {
            currentFileOp = 0 //下载
            storagePermissionsRequest.launch()
        }
        viewBinding?.buttonGalleryContentDelete?.click {
            currentFileOp = 1 //删除
            storagePermissionsRequest.launch()
        }

        viewModel.waitingViewLiveData.observe(viewLifecycleOwner) { waiting: WaitingHolder ->
            LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java).post(waiting)
        }
        viewModel.showMessageLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }
        viewModel.fileOperateLiveData.observe(viewLifecycleOwner) { responseData: LiveDataWrapper<Boolean> ->
            if (responseData.success) {
                if (currentFileOp == 0) {
                    ToastUtils.showShort("文件已保存")
                } else {
                    ToastUtils.showShort("文件已删除")
                    //刷新
                    viewBinding?.refreshLayoutGalleryContent?.autoRefresh()
                }
                // Only success exits select mode, so a failed save or delete keeps the selection
                // for another try.
                contentAdapter.quitSelectMode()
            } else {
                if (currentFileOp == 0) {
                    ToastUtils.showShort("文件保存失败")
                } else {
                    ToastUtils.showShort("文件删除失败")
                }
            }
        }
        sharedViewModel.deleteFileResultLiveData.observe(viewLifecycleOwner) { fileId: String ->
            if (!StringUtils.isEmpty(fileId)) {
                contentAdapter.removeItemByDeletedFilePath(fileId)
            }
        }

        LiveEventBus.get(DeviceProcessReqRefreshLocalGallery::class.java)
            .observe(viewLifecycleOwner) {
                //退出多选模式
                if (contentType == 1 || contentType == 2) {
                    contentAdapter.quitSelectMode()
                }
            }


    }

    private fun setupRefreshLayout() {
        viewBinding?.refreshLayoutGalleryContent?.apply {
            setEnableAutoLoadMore(true)
            //禁止在正在加载的时候所有的操作(包括滚动和手势事件)
            setDisableContentWhenLoading(true)

            //禁止在正在刷新的时候所有的操作(包括滚动和手势事件)
            setDisableContentWhenRefresh(true)
            //设置是否在加载完成之后滚动内容显示新数据
            setEnableScrollContentWhenLoaded(true)
            //设置是否在刷新完成之后滚动内容
            setEnableScrollContentWhenRefreshed(false)
            //当内容不满一页的时候，是否可以上拉加载更多
            setEnableLoadMoreWhenContentNotFull(true)
            //下拉刷新逻辑
            setOnRefreshListener {
                // Refresh sends operation 1 and page 0, with currentPage as the original page.
                viewModel.getGalleryData(contentType, 1, 0, currentPage)
            }
            //加载更多
            setOnLoadMoreListener {

                // Load more sends operation 2, the next page and the current one as fallback; with
                // currentPage 3 it requests page 4 with original page 3.
                viewModel.getGalleryData(contentType, 2, currentPage + 1, currentPage)
            }
        }

    }

    private fun setupContentRecyclerView() {
        requireViewBinding {
            //recyclerview and section header
            recyclerViewGalleryContent.setLayoutManager(GridLayoutManager(_mActivity, 4))
            // All four gaps are zero.
            recyclerViewGalleryContent.addItemDecoration(
                GridSectionAverageGapItemDecoration(
                    0f, 0f, 0f, 0f
                )
            )
            contentAdapter = AdapterDeviceGallery(mutableListOf())
            // The operation bar with the download and delete buttons is visible only while the
            // adapter is in select mode.
            contentAdapter.selectModeChangeListen = { selectMode: Boolean ->
                viewBinding?.layoutGalleryContentOperationBar?.visibility =
                    if (selectMode) View.VISIBLE else View.GONE
            }
            contentAdapter
                .listener
                .listen = { view, data: DeviceGallerySectionData, position, itemType ->
                    if (!data.isHeader) {
                        // Header rows are skipped; fileType 0 opens the image preview and any
                        // other value opens video playback. The !! throws if a non-header row has
                        // no galleryData.
                        if (data.galleryData!!.fileType == 0) {
                            startPreviewImg(data)
                        } else {
                            startPreviewVideo(data)
                        }
                    }

                }
            recyclerViewGalleryContent.setAdapter(contentAdapter)
            //注册视频封面刷新事件
            if (contentType == 1 || contentType == 2) {
                // Registered with viewLifecycleOwner, so cover updates stop when the view is
                // destroyed.
                LiveEventBus.get(DeviceProcessVideoCoverRefreshEvent::class.java)
                    .observe(viewLifecycleOwner) { event: DeviceProcessVideoCoverRefreshEvent ->
                        contentAdapter.updateVideoFileCover(event.videoFileId, event.coverFilePath)
                    }
            }
        }

    }

    /**
     * 内容观察
     */
    private fun setupGalleryDataLiveEvent() {
        // Both branches post a WaitingHolder with false to clear the waiting view; on failure the
        // toast is shown only while this fragment is visible.
        sharedViewModel.initDeviceGalleryLiveData.observe(viewLifecycleOwner) {
            responseData: LiveDataWrapper<Boolean> ->
            if (responseData.success) {
                //请求相册数据
                viewModel.getGalleryData(contentType, 1, 0, currentPage)
                LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java)
                    .post(WaitingHolder(false, ""))
            } else {
                if (isVisible) {
                    ToastUtils.showShort(R.string.deviceGallery_getDeviceFileFailed)
                }
                LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java)
                    .post(WaitingHolder(false, ""))
            }
        }
        //data观察
        viewModel.galleryDataLiveData.observe(viewLifecycleOwner) { responseData: RNLDataWrapper<List<DeviceGallerySectionData>> ->
            if (responseData.success) {
                val operation = responseData.operation
                val requestPage = responseData.requestPage
                val originalPage = responseData.originalPage
                val newData = responseData.data
                // Counts only rows carrying galleryData, so section headers do not count towards a
                // full page.
                var dataSize = 0
                for (item in newData ?: listOf()) {
                    if (item.galleryData !== null) {
                        dataSize += 1
                    }
                }
                // A page counts as full at 32 files: 32 files plus 3 headers gives hasMore true,
                // while 20 files gives false and turns on the no-more-data state.
                var hasMore = dataSize >= 32
                if (operation == 1) {
                    //refresh
                    contentAdapter.quitSelectMode(false)
                    currentPage = 0 //重置列表page0
                    contentAdapter.setNewInstance(newData?.toMutableList())
                    viewBinding?.refreshLayoutGalleryContent?.finishRefresh()
                } else {
                    //load more
                    currentPage = if (hasMore) requestPage else originalPage
                    // A null response list is passed as an empty list, so the merge still runs.
                    contentAdapter.diffAndLoadMoreData(newData?.toMutableList() ?: mutableListOf())
                    viewBinding?.refreshLayoutGalleryContent?.finishLoadMore(true)
                }
                viewBinding?.refreshLayoutGalleryContent?.setNoMoreData(!hasMore)
            } else {
                val operation = responseData.operation
                // Failure only ends whichever animation is running; finishLoadMore(false) reports
                // a failed load, and currentPage is left unchanged.
                if (operation == 1) {
                    viewBinding?.refreshLayoutGalleryContent?.finishRefresh()
                } else {
                    viewBinding?.refreshLayoutGalleryContent?.finishLoadMore(false)
                }
            }
        }
    }

    fun startPreviewImg(clickedData: DeviceGallerySectionData) {
        // Does nothing for header rows, and only shows a toast when the device client is not
        // connected.
        if (clickedData.galleryData == null) {
            return
        }
        if (!ClientManager.getClient().isConnected) {
            ToastUtils.showShort("请先连接设备")
            return
        }

        val selectList = arrayListOf<LocalMedia>()

        val imgData = contentAdapter.data
        // Limits the preview to image rows created on the same day as the clicked one, as judged
        // by CommonUtil.isSameDay.
        val imgFilterList = imgData.filter { item: DeviceGallerySectionData ->
            !item.isHeader
                    && item.galleryData!!.fileType == 0
                    && CommonUtil.isSameDay(
                clickedData.galleryData!!.createTime,
                item.galleryData!!.createTime
            )
        }
        for (item in imgFilterList) {
            val media = LocalMedia()
            // Every entry is given the PNG MIME type whatever its file name.
            media.setMimeType(PictureMimeType.ofPNG())
            //设置文件名
            media.setFileName(item.galleryData!!.fileName)
            //设置文件url
            media.path = ("http://${ClientManager.getClient().address}:8080/${item.galleryData!!.filePath}")
            selectList.add(media)
        }
        val clickUrl =
            "http://${ClientManager.getClient().address}:8080/${clickedData.galleryData!!.filePath}"
        // Finds the clicked image by its URL; if none matches, the preview opens at 0, and if
        // several match, the last one wins.
        var index = 0
        for ((i, item) in selectList.withIndex()) {
            if (item.path == clickUrl) {
                index = i
            }
        }
        //创建预览
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideImageSelectorEngine.createGlideEngine())
            .isHidePreviewDownload(true)
            .setSelectorUIStyle(
                with(PictureSelectorStyle()) {
                    setTitleBarStyle(
                        with(TitleBarStyle()) {
                            setPreviewTitleLeftBackResource(R.drawable.icon_toolbar_back_2)
                            this
                        })
                    this
                }
            )
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    //预览界面删除文件
                }

                override fun onLongPressDownload(context: android.content.Context, media: LocalMedia): Boolean {
                    //不自定义长按保存
                    return false
                }
            })
            .startActivityPreview(index, false, selectList)


    }

    fun startPreviewVideo(clickedData: DeviceGallerySectionData) {
        if (clickedData.galleryData == null) {
            return
        }
        if (!ClientManager.getClient().isConnected) {
            ToastUtils.showShort("请先连接设备")
            return
        }
        // Passes the file name as the title and the same port 8080 URL form used for images.
        val intent = Intent(_mActivity, ActivityDevicePlayback::class.java)
        intent.putExtra("video_title", clickedData.galleryData!!.fileName)
        intent.putExtra(
            "video_url",
            "http://${ClientManager.getClient().address}:8080/${clickedData.galleryData!!.filePath}"
        )
        startActivity(intent)
    }

    /**
     * 下载或删除
     */
    fun startFileOperate() {

        // Runs only once storage permission is granted, since it is the requiresPermission
        // callback; an empty selection shows a toast and returns for either operation.
        val selectedData = contentAdapter.getSelectedData()
        if (currentFileOp == 0) {
            //下载
            if (selectedData.size <= 0) {
                ToastUtils.showShort("请先选择要下载的文件")
                return
            }
            // Content type 0 saves every selected file through the view model; other types allow
            // exactly one file, handed to the download activity as JSON.
            if (contentType == 0) {
                //图片直接保存到本地
                viewModel.saveSelectedFiles(selectedData)
            } else {
                if (selectedData.size != 1) {
                    ToastUtils.showShort("只能同时下载一个视频文件")
                } else {
                    val intent = Intent(_mActivity, ActivityDeviceFileDownload::class.java)
                    intent.putExtra("req_download_file", GsonUtils.toJson(selectedData[0]))
                    startActivity(intent)
                }
            }
        } else if (currentFileOp == 1) {
            if (selectedData.size <= 0) {
                ToastUtils.showShort("请先选择要删除的文件")
                return
            }
            // Deletion goes through the activity-scoped view model, while saving goes through this
            // fragment's.
            sharedViewModel.deleteDeviceFiles(selectedData)
            //删除
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Back first leaves select mode and consumes the press; only outside select mode does it
        // go to the base class.
        if (contentAdapter.selectMode) {
            contentAdapter.quitSelectMode()
            return true
        }
        return super.onBackPressedSupport()
    }

    private fun setupPermissionReq() {
        // Asks for read and write external storage; rationale, denial and never-ask callbacks are
        // wired to the methods below.
        storagePermissionsRequest = constructPermissionsRequest(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onShowRationale = ::onPermissionShowRationale,
            onPermissionDenied = ::onPermissionDenied,
            onNeverAskAgain = ::onPermissionNeverAskAgain,
            requiresPermission = ::startFileOperate
        )
    }

    fun onPermissionShowRationale(request: PermissionRequest) {
        // Continues the request at once, without showing a rationale.
        request.proceed()
    }

    fun onPermissionDenied() {
        // The confirm button launches the permission request again.
        getPermissionAlert()
            .positiveButton(com.selsarel.xframe.R.string.confirm) {
                it.dismiss()
                //申请权限
                storagePermissionsRequest.launch()
            }
            .show()
    }

    fun onPermissionNeverAskAgain() {
        // Replaces the default message and sends the user to this app's system details settings.
        getPermissionAlert()
            .message(R.string.deviceGallery_reqPermissionDescription_neverAsk)
            .positiveButton(R.string.go_setting) {
                it.dismiss()
                //跳转到应用设置
                startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent("com.obrivia.smartetc"))
            }
            .show()
    }

    private fun getPermissionAlert(): MaterialDialog {
        // Any showing instance is dismissed first. The dialog is built once with a title, the
        // default message and a cancel button, then reused; callers add the positive button and
        // may change the message.
        permissionAlert?.dismiss()
        if (permissionAlert == null) {
            permissionAlert = MaterialDialog(_mActivity).lifecycleOwner(viewLifecycleOwner)
                .title(res = com.selsarel.xframe.R.string.alert)
                .message(R.string.deviceGallery_reqPermissionDescription)
                .negativeButton(
                    R.string.cancel,
                    null
                ) {
                    it.dismiss()
                }
        }
        return permissionAlert!!
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: FragmentGalleryContentDeviceBinding
    ) {

    }
}
