/*
 * Bridges the gallery screen to RepositoryGallery: each public call launches a coroutine in
 * viewModelScope that collects a repository flow and republishes what it emits through LiveData.
 * Saving and deleting show the inherited waiting indicator when collection starts, close it when a
 * result arrives, and then post that result to fileOperateLiveData. Gallery loading picks a
 * repository query by content type and posts each emitted list to galleryDataLiveData. Calls do
 * not cancel one another, so overlapping requests write to the same LiveData in whatever order
 * their flows emit.
 */
package com.obrivia.smartetc.page.fragment.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.selsarel.xframe.arch.repository.livedata.RNLDataWrapper
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.obrivia.smartetc.repository.RepositoryGallery
import com.obrivia.smartetc.repository.bean.pojo.LocalGallerySectionData
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The injected repository is the only source of data; the class holds no other state beyond the
 * two LiveData pairs.
 */
class ViewModelFragmentLocalGallery @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private var galleryRepository: RepositoryGallery
) : BaseViewModel() {

    /**
     * Save and delete share this one stream, so an observer cannot tell from the value alone which
     * operation produced it.
     */
    private val _fileOperateLiveData = MutableLiveData<LiveDataWrapper<Boolean>>()

    /**
     * 文件保存，删除等操作结果观察
     */
    val fileOperateLiveData: LiveData<LiveDataWrapper<Boolean>>
        get() = _fileOperateLiveData

    private val _galleryDataLiveData = MutableLiveData<RNLDataWrapper<List<LocalGallerySectionData>>>()

    /**
     * 刷新获取到相册数据通知观察
     */
    val galleryDataLiveData: LiveData<RNLDataWrapper<List<LocalGallerySectionData>>>
        get() = _galleryDataLiveData

    fun saveSelectedFiles(files: List<LocalGalleryData>) {
        // Every call starts a fresh coroutine that is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            galleryRepository.saveLocalFileToSharedAlbum(files)
                .onStart {
                    // onStart runs before the upstream flow begins, so the indicator is visible
                    // before any file work starts.
                    waitingViewLiveData.value = WaitingHolder(true, "正在保存文件")
                }
                .onCompletion {

                }
                .catch {

                }
                .collectLatest {
                    // The indicator is closed before the result is posted, so observers of the
                    // result see the waiting view already dismissed.
                    waitingViewLiveData.value = WaitingHolder(false)
                    _fileOperateLiveData.value = it
                }
        }
    }

    fun deleteSelectedFiles(files: List<LocalGalleryData>) {
        viewModelScope.launch {
            galleryRepository.deleteLocalFile(files)
                .onStart {
                    // Same sequence as saving: indicator first, then the repository deletion flow
                    // runs.
                    waitingViewLiveData.value = WaitingHolder(true, "正在删除文件")
                }
                .onCompletion {

                }
                .catch {

                }
                .collectLatest {
                    waitingViewLiveData.value = WaitingHolder(false)
                    _fileOperateLiveData.value = it
                }
        }
    }

    /**
     * contentType: 0 照片，1 视频，2 紧急
     */
    fun getGalleryData(
        contentType: Int,
        operation: Int = 0,
        requestPage: Int = 0,
        originalPage: Int = 0
    ) {
        // A contentType outside 0 to 2 matches no branch, so nothing is launched and the LiveData
        // keeps its last value; for example, getGalleryData(1) runs getVideoGalleryData(0, 0, 0).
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
        requestPage: Int = 0,
        originalPage: Int = 0
    ) {
        viewModelScope.launch {
            // The paging arguments are passed through unchanged; how they are interpreted is up to
            // the repository.
            galleryRepository.getLocalGalleryDataPhoto(operation, requestPage, originalPage)
                .onStart {

                }
                .onCompletion {

                }
                .catch {

                }
                .collectLatest {
                    // Photo, video and urgency loads all write here, so whichever emission comes
                    // last replaces the list, whatever its type.
                    _galleryDataLiveData.value = it
                }
        }
    }

    private fun getVideoGalleryData(
        operation: Int = 0,
        requestPage: Int = 0,
        originalPage: Int = 0
    ) {
        viewModelScope.launch {
            galleryRepository.getLocalGalleryDataVideo(operation, requestPage, originalPage)
                .onStart {

                }
                .onCompletion {

                }
                .catch {

                }
                .collectLatest {
                    // Video results go to the same stream as photo and urgency results.
                    _galleryDataLiveData.value = it
                }
        }
    }

    private fun getUrgencyGalleryData(
        operation: Int = 0,
        requestPage: Int = 0,
        originalPage: Int = 0
    ) {
        viewModelScope.launch {
            galleryRepository.getLocalGalleryDataUrgency(operation, requestPage, originalPage)
                .onStart {

                }
                .onCompletion {

                }
                .catch {

                }
                .collectLatest {
                    // Urgency results also replace whatever list was posted before.
                    _galleryDataLiveData.value = it
                }
        }
    }

}
