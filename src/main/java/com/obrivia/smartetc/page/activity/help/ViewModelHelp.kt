/*
 * Loads the current user record from RepositoryUserInfo in a coroutine and exposes it read-only
 * through userInfoLiveData. Observers receive nothing until getUserInfo has been called and the
 * repository call has returned.
 */
package com.obrivia.smartetc.page.activity.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryUserInfo
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord
import javax.inject.Inject
import kotlinx.coroutines.launch

class ViewModelHelp @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repositoryUserInfo: RepositoryUserInfo
) : BaseViewModel() {

    val userInfoLiveData: LiveData<UserInfoRecord>
        get() = _userInfoLiveData
    private val _userInfoLiveData = MutableLiveData<UserInfoRecord>()

    fun getUserInfo(){
        // viewModelScope cancels the load when the view model is cleared, and it runs on the main
        // dispatcher, so assigning value directly is allowed here.
        viewModelScope.launch {
            _userInfoLiveData.value = repositoryUserInfo.getUserInfo()
        }
    }
}
