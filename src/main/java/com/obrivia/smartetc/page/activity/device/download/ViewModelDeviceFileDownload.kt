/*
 * Backs the file download screen: it asks the gallery repository to fetch a video cover on the
 * view model's coroutine scope, and records each downloaded file's creation time in a preferences
 * store that is opened on first use and keyed by the file's local save path.
 */
package com.obrivia.smartetc.page.activity.device.download

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.etcsdk.util.PreferencesHelper
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryGallery
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ViewModelDeviceFileDownload @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private var galleryRepository: RepositoryGallery
) : BaseViewModel() {

    private var fileDownloadCacheSp: SharedPreferences? = null

    fun downloadVideoCover(data: DeviceGalleryData) {
        // Launched in viewModelScope, so a cover fetch still running when the view model is
        // cleared is cancelled.
        viewModelScope.launch {
            galleryRepository.downloadVideoCover(data)
        }
    }

    /**
     * 更新下载过的文件信息记录
     */
    fun updateDownloadedFileInfo(savePath: String, fileInfo: FileInfo) {
        // A blank path or a file not on disk gets no record.
        if (StringUtils.isTrimEmpty(savePath)) return
        if (!FileUtils.isFileExists(savePath)) return
        if (null == fileDownloadCacheSp) {
            fileDownloadCacheSp =
                PreferencesHelper.getSharedPreferences("file_download_info_cache")
        }
        fileDownloadCacheSp?.let {
            val editor = it.edit()
            // The key is the save path, so saving again to the same path overwrites the earlier
            // createTime.
            editor.putString(savePath, fileInfo.createTime)
            editor.apply()
        }
    }

}
