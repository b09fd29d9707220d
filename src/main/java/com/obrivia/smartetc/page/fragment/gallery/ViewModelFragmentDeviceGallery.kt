/*
 * Loads device gallery sections for photos, videos or urgency recordings, and copies chosen device
 * files to the phone. getGalleryData picks one of three loaders by content type. Each loader
 * launches a coroutine in viewModelScope, collects a repository flow and posts every emitted
 * wrapper into the one galleryDataLiveData they share. The video and urgency loaders then request
 * covers for listed items that lack one. saveSelectedFiles shows a waiting view, publishes the
 * result through fileOperateLiveData and posts a local-gallery refresh event.
 */
package com.obrivia.smartetc.page.fragment.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.selsarel.xframe.arch.repository.livedata.RNLDataWrapper
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.obrivia.smartetc.event.DeviceProcessReqRefreshLocalGallery
import com.obrivia.smartetc.repository.RepositoryGallery
import com.obrivia.smartetc.repository.bean.pojo.DeviceGallerySectionData
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ViewModelFragmentDeviceGallery @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private var galleryRepository: RepositoryGallery,
) : BaseViewModel() {
    /**
     * All three loaders write here, so observers see whichever emission arrived last, whatever
     * content type produced it.
     */
    private val _galleryDataLiveData = MutableLiveData<RNLDataWrapper<List<DeviceGallerySectionData>>>()
    val galleryDataLiveData: LiveData<RNLDataWrapper<List<DeviceGallerySectionData>>>
        get() = _galleryDataLiveData

    private val _fileOperateLiveData = MutableLiveData<LiveDataWrapper<Boolean>>()
    val fileOperateLiveData: LiveData<LiveDataWrapper<Boolean>>
        get() = _fileOperateLiveData

    /**
     * save selected files to phone local storage
     */
    fun saveSelectedFiles(files: List<DeviceGalleryData>) {
        viewModelScope.launch {
            galleryRepository.downloadDevicePhotoFileToPhone(files)
                .onStart {
                    // Shown before the repository flow emits anything; the collector below hides
                    // it again when a result arrives.
                    waitingViewLiveData.value = WaitingHolder(true, "正在保存文件")
                }.onCompletion {
                    //ignore
                }.catch {
                    //ignore
                }.collectLatest {
                    waitingViewLiveData.value = WaitingHolder(false)
                    // The result goes to observers first, then a refresh event is posted for each
                    // emitted result so a local gallery list can reload.
                    _fileOperateLiveData.value = it
                    //发送请求本地列表刷新事件
                    LiveEventBus.get(DeviceProcessReqRefreshLocalGallery::class.java)
                        .post(DeviceProcessReqRefreshLocalGallery())
                }
        }
    }

    /**
     * get gallery data，
     * the result will trigger galleryDataLiveData
     */
    fun getGalleryData(
        contentType: Int,
        operation: Int = 0,
        requestPage: Int = 0,//the page to request
        originalPage: Int = 0,
    ) {
        // 0 routes to the photo loader, 1 to video and 2 to urgency; any other value matches no
        // branch and nothing is requested.
        when (contentType) {
            0 -> {
                getPhotoGalleryData(operation, requestPage, originalPage)
            }

            1 -> {
                getVideoGalleryData(operation, requestPage, originalPage)
            }

            2 -> {
                getUrgencyGalleryData(operation, requestPage, originalPage)
            }
        }
    }

    private fun getPhotoGalleryData(
        operation: Int = 0,
        requestPage: Int = 0,//the page to request
        originalPage: Int = 0,
    ) {
        // Every call launches a separate coroutine and earlier ones keep running, so overlapping
        // requests can each post to the shared LiveData.
        viewModelScope.launch {
            galleryRepository.getDeviceGalleryDataPhoto(operation, requestPage, originalPage)
                .onStart {
                    //do nothing
                }.onCompletion {
                    //ignore
                }.catch {
                    //ignore
                }.collectLatest {
                    _galleryDataLiveData.value = it
                }
        }
    }

    private fun getVideoGalleryData(
        operation: Int = 0,
        requestPage: Int = 0,//the page to request
        originalPage: Int = 0,
    ) {
        viewModelScope.launch {
            galleryRepository.getDeviceGalleryDataVideo(operation, requestPage, originalPage)
                .onStart {
                    //ignore
                }.onCompletion {
                    //ignore
                }.catch {
                    //ignore
                }.collectLatest {
                    // The list is posted before any cover work starts, so the UI can show items
                    // while covers are still missing.
                    _galleryDataLiveData.value = it
                    //download covers for videos that have none yet
                    val mList = it.data
                    // Null or empty data has nothing that needs a cover, so the rest of this block
                    // is skipped.
                    if (mList.isNullOrEmpty()) return@collectLatest
                    // Keeps entries whose galleryData has contentType 1 and a null or
                    // whitespace-only coverFilePath. For example, a video whose cover path is "  "
                    // is kept, while a photo with no cover is dropped.
                    val videoNeedCoverList = mList.filter {
                        it.galleryData?.contentType == 1
                                && StringUtils.isTrimEmpty(it.galleryData?.coverFilePath)
                    }
                    for (item in videoNeedCoverList) {
                        // The !! cannot fail here, because a null galleryData gives a null
                        // contentType and is removed by the filter. Cover downloads run one at a
                        // time, in list order.
                        galleryRepository.downloadVideoCover(item.galleryData!!)
                    }
                }
        }
    }

    private fun getUrgencyGalleryData(
        operation: Int = 0,
        requestPage: Int = 0,//the page to request
        originalPage: Int = 0,
    ) {
        viewModelScope.launch {
            galleryRepository.getDeviceGalleryDataUrgency(operation, requestPage, originalPage)
                .onStart {
                    //ignore
                }.onCompletion {
                    //ignore
                }.catch {
                    //ignore
                }.collectLatest {
                    _galleryDataLiveData.value = it
                    //download covers for urgency videos that have none yet
                    val mList = it.data
                    if (mList.isNullOrEmpty()) return@collectLatest
                    val videoNeedCoverList = mList.filter {
                        // Same selection as the video loader, except that only contentType 2
                        // entries with a blank cover path are kept.
                        it.galleryData?.contentType == 2
                                && StringUtils.isTrimEmpty(it.galleryData?.coverFilePath)
                    }
                    for (item in videoNeedCoverList) {
                        galleryRepository.downloadVideoCover(item.galleryData!!)
                    }
                }
        }
    }
}
