/*
 * Loads gateway device data and abnormal alarm messages from RepositoryGallery and exposes them as
 * LiveData. Each public call launches a coroutine in viewModelScope that collects a repository
 * Flow and writes every emitted wrapper into a private MutableLiveData, which observers see only
 * through a read-only getter.
 */
package com.obrivia.smartetc.page.activity.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.obrivia.smartetc.repository.RepositoryGallery
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ViewModelMessage @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private var galleryRepository: RepositoryGallery,
) : BaseViewModel() {

    /**
     * 初始网关设备数据
     */
    private val _initDeviceGalleryLiveData = MutableLiveData<LiveDataWrapper<Boolean>>()
    val initDeviceGalleryLiveData: LiveData<LiveDataWrapper<Boolean>> get() = _initDeviceGalleryLiveData

    /**
     * 异常消息更新
     */
    private val _abnormalMessageListLiveData =
        MutableLiveData<LiveDataWrapper<List<AbnormalMessageData>>>()
    val abnormalMessageListLiveData: LiveData<LiveDataWrapper<List<AbnormalMessageData>>> get() = _abnormalMessageListLiveData


    /**
     * 初始网关相关设备数据
     * @param isEmpty Boolean
     */
    fun initDeviceGalleryData(isEmpty: Boolean = false) {
        // Each call starts a separate coroutine, and earlier ones are not cancelled, so
        // overlapping calls can each post results.
        viewModelScope.launch {
            galleryRepository.initDeviceGalleryData(isEmpty = isEmpty)
                .onStart {
                }.onCompletion {
                }.catch { e ->

                }.collectLatest {
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    _initDeviceGalleryLiveData.value=it
                }
        }
    }


    /**
     * 获取异常报警消息列表
     * @param requestPage Int
     */
    fun getAbnormalMessageList(requestPage: Int = 0) {
        // Repeated page requests run concurrently, so the page whose emission arrives last is the
        // one observers hold.
        viewModelScope.launch {
            galleryRepository.getAbnormalMessageList(requestPage = requestPage)
                .onStart {
                }.onCompletion {
                }.catch { e ->

                }.collectLatest {
                    // Each emission replaces the stored list rather than appending to it.
                    _abnormalMessageListLiveData.value=it
                }
        }
    }



}
