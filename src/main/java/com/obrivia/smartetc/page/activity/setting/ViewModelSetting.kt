/*
 * Reads and clears the cache through RepositoryGallery inside viewModelScope. It publishes the
 * size text through a read-only LiveData that ActivitySetting observes.
 */
package com.obrivia.smartetc.page.activity.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryGallery
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ViewModelSetting @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private var galleryRepository: RepositoryGallery
):BaseViewModel(){
    //缓存大小的livedata
    private val _cacheSizeLiveData = MutableLiveData<String>()
    val cacheSizeLiveData : LiveData<String>  get() = _cacheSizeLiveData

    fun getCacheSize(){
        // Runs in viewModelScope, so it is cancelled when the view model is cleared, and the value
        // is set on the main thread.
        viewModelScope.launch {
            val cacheSize = galleryRepository.getCacheSize()
            _cacheSizeLiveData.value = cacheSize
        }
    }

    fun clearCache(){
        viewModelScope.launch {
            galleryRepository.clearCache()
            // The size is queried again after clearing, so the screen shows what the repository
            // actually reports.
            val newCacheSize = galleryRepository.getCacheSize()
            _cacheSizeLiveData.value = newCacheSize
        }
    }
}
