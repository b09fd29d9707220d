/*
 * Backs a device gallery share screen with three LiveData streams: the gallery load result, the
 * files selected for deletion, and each deleted file's path. Deletion runs in two steps:
 * deleteDeviceFiles only publishes the selection, and notifyDeviceFileDeleted is then called per
 * file to remove its database record and announce the path.
 */
package com.obrivia.smartetc.page.activity.device.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.obrivia.smartetc.repository.RepositoryGallery
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ViewModelDeviceGalleryShare @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private var galleryRepository: RepositoryGallery) : BaseViewModel() {

    private val _deleteFileResultLiveData = MutableLiveData<String>()
    private val _deleteFileLiveData = MutableLiveData<List<FileInfo>>()
    private val _initDeviceGalleryLiveData = MutableLiveData<LiveDataWrapper<Boolean>>()

    val deleteFileResultLiveData : LiveData<String> get() = _deleteFileResultLiveData
    val deleteFileLiveData : LiveData<List<FileInfo>> get() = _deleteFileLiveData
    val initDeviceGalleryLiveData : LiveData<LiveDataWrapper<Boolean>> = _initDeviceGalleryLiveData

    fun initDeviceGalleryData(isEmpty : Boolean = false)
    {
        viewModelScope.launch {
            // collectLatest drops handling of an older emission once a newer one arrives, and the
            // empty catch ends the flow on error without posting anything, so observers keep the
            // last value.
            galleryRepository.initDeviceGalleryData(isEmpty)
                .onStart { }
                .onCompletion { }
                .catch { e ->

                }
                .collectLatest {
                    _initDeviceGalleryLiveData.value = it
                }
        }
    }

    fun deleteDeviceFiles( selectedData : List<DeviceGalleryData>) {
        val fileInfos = mutableListOf<FileInfo>()
        for (recordData in selectedData)
        {
            // Entries without a file descriptor are skipped, so a selection with none of them
            // publishes an empty list.
            if (recordData.fileInfoObjectValue != null) {
                fileInfos.add(recordData.fileInfoObjectValue!!)
            }
        }

        _deleteFileLiveData.value = fileInfos
    }

    fun notifyDeviceFileDeleted(filePath: String)
    {
        viewModelScope.launch {
            galleryRepository.deleteDeviceFileRecordByPath(filePath) //在数据库中删除记录
        }
        // This is set right away, before the launched record deletion completes, because launch
        // does not wait for it.
        _deleteFileResultLiveData.value = filePath
    }
}
