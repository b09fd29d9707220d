/*
 * A base view model that exposes LiveData for the waiting dialog and for messages, for pages to
 * observe and display.
 */
package com.selsarel.xframe.arch.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder

/**
 * @Description ViewModel基类：等待视图与提示消息由页面观察
 */
abstract class BaseViewModel : ViewModel() {
    val waitingViewLiveData = MutableLiveData<WaitingHolder>()

    val showMessageLiveData = MutableLiveData<String>()
}
