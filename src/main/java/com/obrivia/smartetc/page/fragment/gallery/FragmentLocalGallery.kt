/*
 * Shows one type of locally stored gallery media as a sectioned four-column grid, with
 * pull-to-refresh, paged load-more, image and video preview, and a select mode whose selected
 * files can be saved or deleted. Page requests go to the fragment's view model through
 * getGalleryData, and galleryDataLiveData brings the results back to update the adapter,
 * currentPage and the refresh layout's state. The save and delete buttons first record the chosen
 * operation in currentFileOp and then request storage permission. Once permission is granted,
 * startFileOperate hands the adapter's selection to the view model. The result toast read in the
 * fileOperateLiveData observer depends on that same field.
 */
package com.obrivia.smartetc.page.fragment.gallery

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.orhanobut.logger.Logger
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.FragmentGalleryContentBinding
import com.obrivia.smartetc.event.DeviceProcessReqRefreshLocalGallery
import com.obrivia.smartetc.others.GlideImageSelectorEngine
import com.obrivia.smartetc.others.GridSectionAverageGapItemDecoration
import com.obrivia.smartetc.page.activity.main.ViewModelMainShare
import com.obrivia.smartetc.page.activity.video.ActivityVideoPreview
import com.obrivia.smartetc.page.adapter.AdapterLocalGallery
import com.obrivia.smartetc.repository.bean.pojo.LocalGallerySectionData
import com.obrivia.smartetc.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

@AndroidEntryPoint
class FragmentLocalGallery : Hilt_FragmentLocalGallery<ViewModelFragmentLocalGallery, ViewModelMainShare, FragmentGalleryContentBinding>() {

    /**
     * Read on each access rather than cached, so requireArguments throws if the fragment was built
     * without arguments instead of through newInstance.
     */
    private val contentType: Int get() = requireArguments().getInt("contentType")

    companion object {
        /**
         * The content type passes through the arguments, so the fragment the system recreates with
         * the no-argument constructor has it too.
         */
        fun newInstance(contentType: Int = 0) = FragmentLocalGallery().apply { arguments = bundleOf("contentType" to contentType) }
    }

    /**
     * Zero-based index of the last page held in the adapter; a refresh resets it to 0, and a
     * load-more advances it only when the returned page was full.
     */
    private var currentPage = 0

    /**
     * 0 means save and 1 means delete; it must be set before the permission request so that
     * startFileOperate and the result observer both see the operation that was asked for.
     */
    private var currentFileOp = 0
    private lateinit var  storagePermissionsRequest: PermissionsRequester
    private lateinit var contentAdapter: AdapterLocalGallery
    private var permissionAlert: MaterialDialog? = null

    override fun initViewModel() = viewModels<ViewModelFragmentLocalGallery>()

    override fun initSharedViewModel() = activityViewModels<ViewModelMainShare>()

    override fun initWindowFlag() {
    }

    override fun initViewBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentGalleryContentBinding.inflate(inflater, container, false)


    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: FragmentGalleryContentBinding
    ) {
    }

    /**
     * The permission requester is built first because both button handlers call launch on it.
     */
    override fun initEvents() {
        setupPermissionReq()
        setupRefreshLayout()
        setupContentRecyclerView()
        setupGalleryDataLiveEvent()

        // External requests to reload this gallery are turned into a pull-to-refresh, so they go
        // through the same refresh listener and loading state as a manual pull.
        LiveEventBus.get(DeviceProcessReqRefreshLocalGallery::class.java).observe(viewLifecycleOwner) {
            Logger.e("DeviceProcessReqRefreshLocalGallery== start refresh----------->")
            viewBinding?.refreshLayoutGalleryContent?.autoRefresh()
        }

        viewBinding?.buttonGalleryContentDownload?.click {
            currentFileOp = 0
            storagePermissionsRequest.launch()
        }

        viewBinding?.buttonGalleryContentDelete?.click {
            currentFileOp = 1
            storagePermissionsRequest.launch()
        }

        //监听waitingViewLiveData，转发到LiveEventBus
        viewModel.waitingViewLiveData.observe(viewLifecycleOwner) {
            // Waiting states go out on a bus key scoped to this fragment, so any host observing
            // that key can show or hide a loading view.
            LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java).post(it)
        }

        viewModel.showMessageLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }

        // The result carries only a success flag, so currentFileOp at delivery time decides which
        // message appears. A successful delete also refreshes the list, because the removed items
        // are still in the adapter.
        viewModel.fileOperateLiveData.observe(viewLifecycleOwner) {
            if (it.success) {
                if (currentFileOp == 0) {
                    ToastUtils.showShort("文件已保存")
                } else {
                    ToastUtils.showShort("文件已删除")
                    viewBinding?.refreshLayoutGalleryContent?.autoRefresh()
                }
                contentAdapter.quitSelectMode()

            } else {
                if (currentFileOp == 0) {
                    ToastUtils.showShort("文件保存失败")
                } else {
                    ToastUtils.showShort("文件删除失败")
                }
            }
        }
    }

    override fun start() {
        // The initial load uses operation 1, the same path as a refresh, so the observer replaces
        // the adapter's content.
        viewModel.getGalleryData(contentType, 1, 0, 0)
    }

    private fun setupRefreshLayout() {
        viewBinding?.refreshLayoutGalleryContent?.apply {
            // 自动加载
            setEnableAutoLoadMore(true)
            // 是否在加载的时候禁止列表的操作
            setDisableContentWhenLoading(true)
            // 是否在刷新的时候禁止列表的操作
            setDisableContentWhenRefresh(true)
            // 内容跟随偏移
            setEnableScrollContentWhenLoaded(true)
            setEnableScrollContentWhenRefreshed(false)
            // 是否在列表未填满的时候触发加载更多事件
            setEnableLoadMoreWhenContentNotFull(true)

            // The second argument is the operation code that the observer treats as a refresh when
            // it is 1. The current page goes along as the page to fall back to.
            setOnRefreshListener {
                Logger.e("refresh start contentType=$contentType ----------->")
                viewModel.getGalleryData(contentType, 1, 0, currentPage)
            }
            setOnLoadMoreListener {
                // Requests the next page and also passes the current page. Example: with
                // currentPage 2, this asks for page 3 with 2 as the original page.
                viewModel.getGalleryData(contentType, 2, currentPage + 1, currentPage)
            }
        }
    }

    private fun setupContentRecyclerView() {
        requireViewBinding {
            // Four columns; section headers and items share this grid.
            recyclerViewGalleryContent.layoutManager = GridLayoutManager(_mActivity, 4)
            recyclerViewGalleryContent.addItemDecoration(
                GridSectionAverageGapItemDecoration(0f, 0f, 0f, 0f)
            )

            contentAdapter = AdapterLocalGallery(mutableListOf())
            // The operation bar is visible exactly while the adapter is in select mode.
            contentAdapter.selectModeChangeListen = {
                viewBinding?.layoutGalleryContentOperationBar?.isVisible = it
            }
            // Header rows are ignored; fileType 0 opens the image previewer and any other value
            // opens the video player.
            contentAdapter.listener.listen = { _, data, _, _ ->
                if (!data.isHeader) {
                    data.galleryData!!.apply {
                        if (fileType == 0) {
                            startPreviewImg(data)
                        } else {
                            startPreviewVideo(data)
                        }
                    }
                }
            }
            recyclerViewGalleryContent.adapter = contentAdapter
        }
    }

    private fun setupGalleryDataLiveEvent() {
        // A page counts as full at 32 or more entries with non-null galleryData, so header rows do
        // not count. A result of 32 keeps load-more enabled, while a result of 20 marks that there
        // is no more data.
        viewModel.galleryDataLiveData.observe(viewLifecycleOwner) {
            if(it.success) {
                val operation = it.operation
                val requestPage = it.requestPage
                val originalPage = it.originalPage
                val data = it.data
                val dataValidCount = data?.filter { galleryData ->
                    galleryData.galleryData != null
                }?.size ?: 0
                val isHasMoreData = dataValidCount >= 32
                when (operation) {
                    1 -> {
                        Logger.e("refresh end contentType=$contentType -----------> data:$data")
                        currentPage = 0
                        contentAdapter.setNewInstance(data?.toMutableList())
                        viewBinding?.refreshLayoutGalleryContent?.finishRefresh(500)
                    }

                    else -> {
                        // Example: a load-more for page 3 from page 2 that returns 32 valid items
                        // sets currentPage to 3. With 10 items it stays at 2, so the next
                        // load-more asks for page 3 again.
                        currentPage = if (isHasMoreData) requestPage else originalPage
                        contentAdapter.diffAndLoadMoreData(data?.toMutableList() ?: mutableListOf())
                        viewBinding?.refreshLayoutGalleryContent?.finishLoadMore(500)
                    }
                }
                // Runs after both the refresh branch and the load-more branch, so a short first
                // page also disables further loading.
                viewBinding?.refreshLayoutGalleryContent?.setNoMoreData(!isHasMoreData)//设置是否启用没有更多数据
            } else {
                // A failed refresh just stops the spinner and leaves the current list in place.
                val operation = it.operation
                when (operation) {
                    1 -> {
                        viewBinding?.refreshLayoutGalleryContent?.finishRefresh(500)
                    }

                    else -> {
                        // Ends load-more as unsuccessful without marking no more data, so the user
                        // can try loading again.
                        viewBinding?.refreshLayoutGalleryContent?.finishLoadMore(
                            500,
                            false,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * The previewer can only page through images whose createTime falls on the same day as the
     * clicked one, in the adapter's order. Videos and other days are left out.
     */
    private fun startPreviewImg(clickedData: LocalGallerySectionData) {
        val selectList = ArrayList<LocalMedia>()

        val sameDayData = contentAdapter.data.filter {
            !it.isHeader
        }.filter {
            val isImg = it.galleryData!!.fileType == 0
            isImg && CommonUtil.isSameDay(
                clickedData.galleryData!!.createTime,
                it.galleryData!!.createTime
            )
        }
        sameDayData.forEach {
            val media = LocalMedia().also { media ->
                media.path = it.galleryData!!.filePath
                // Every entry is given a PNG mime type whatever its real format.
                media.mimeType =  PictureMimeType.ofPNG()
                media.fileName = it.galleryData!!.fileName
            }
            selectList.add(media)
        }

        // If several entries share the clicked path, the last one wins. If none matches, preview
        // starts at the first image.
        var previewPosition = 0
        selectList.forEachIndexed { index, localMedia ->
            if(localMedia.path == clickedData.galleryData!!.filePath) {
                previewPosition = index
            }
        }

        PictureSelector.create(this).openPreview()
            .setImageEngine(GlideImageSelectorEngine.createGlideEngine())
            .isHidePreviewDownload(true)
            .setSelectorUIStyle(PictureSelectorStyle().also {
                it.titleBarStyle = TitleBarStyle().also { titleStyle ->
                    titleStyle.previewTitleLeftBackResource = R.drawable.icon_toolbar_back_2
                }
            })
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {

                }

                // Returning false leaves long-press handling to the previewer; download is also
                // hidden above.
                override fun onLongPressDownload(context: android.content.Context, media: LocalMedia) = false
            })
            .startActivityPreview(previewPosition, false, selectList)

    }

    /**
     * Videos open in a separate activity that receives the file path and name as extras.
     */
    private fun startPreviewVideo(clickedData: LocalGallerySectionData) {
        Intent().apply {
            setClass(_mActivity, ActivityVideoPreview::class.java)
            putExtra("videoUrl", clickedData.galleryData!!.filePath)
            putExtra("videoName", clickedData.galleryData!!.fileName)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Called by the permission requester only after storage permission is granted. Any other value
     * of currentFileOp does nothing.
     */
    private fun startFileOperate() {
        if (currentFileOp == 0) {
            viewModel.saveSelectedFiles(contentAdapter.getSelectedData())
        } else if (currentFileOp == 1) {
            viewModel.deleteSelectedFiles(contentAdapter.getSelectedData())
        }
    }

    /**
     * While select mode is active, back only leaves select mode and consumes the event.
     */
    override fun onBackPressedSupport(): Boolean {
        if (contentAdapter.selectMode){
            contentAdapter.quitSelectMode()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * Both read and write storage permissions are requested together. Each outcome routes to one
     * of the callbacks below, and only a grant reaches startFileOperate.
     */
    private fun setupPermissionReq() {
        storagePermissionsRequest = constructPermissionsRequest(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onShowRationale = ::onPermissionShowRationale,
            onPermissionDenied = ::onPermissionDenied,
            onNeverAskAgain = ::onPermissionNeverAskAgain,
            requiresPermission = ::startFileOperate
        )
    }

    private fun onPermissionShowRationale(request: PermissionRequest) {
        // Continues the request straight away, without showing an explanation first.
        request.proceed()
    }

    private fun onPermissionDenied() {
        // Confirming re-launches the request, so the user is asked again until they grant or
        // cancel.
        getPermissionAlert().positiveButton(res = com.selsarel.xframe.R.string.confirm, click = {
            it.dismiss()
            storagePermissionsRequest.launch()
        }).show()
    }

    /**
     * The system will no longer show the prompt, so the dialog sends the user to the app's details
     * settings page instead.
     */
    private fun onPermissionNeverAskAgain() {
        getPermissionAlert()
            .message(res = R.string.deviceGallery_reqPermissionDescription_neverAsk)
            .positiveButton(res = R.string.go_setting, click = {
                it.dismiss()
                startActivity(
                    IntentUtils.getLaunchAppDetailsSettingsIntent(
                        "com.obrivia.smartetc"
                    )
                )

            }).show()
    }

    /**
     * A single dialog is created once and then reused. Any visible instance is dismissed before
     * new buttons are set, and it is tied to the view lifecycle. Title, default message and cancel
     * button are only set when it is first created.
     */
    private fun getPermissionAlert(): MaterialDialog {
        permissionAlert?.dismiss()
        permissionAlert = permissionAlert ?: MaterialDialog(_mActivity).lifecycleOwner(
            this@FragmentLocalGallery.viewLifecycleOwner
        )
            .title(com.selsarel.xframe.R.string.alert)
            .message(R.string.deviceGallery_reqPermissionDescription)
            .negativeButton(R.string.cancel, click = {
                it.dismiss()
            })
        return permissionAlert!!
    }
}
