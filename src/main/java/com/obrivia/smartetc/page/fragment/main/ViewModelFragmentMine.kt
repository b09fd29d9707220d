/*
 * Loads the user record from RepositoryUserInfo on request. It publishes the record through a
 * read-only LiveData that only this class writes.
 */
package com.obrivia.smartetc.page.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryUserInfo
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord
import javax.inject.Inject
import kotlinx.coroutines.launch

class ViewModelFragmentMine @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repositoryUserInfo: RepositoryUserInfo
) : BaseViewModel() {

    private val _userInfoLiveData = MutableLiveData<UserInfoRecord?>()
    val userInfoLiveData: LiveData<UserInfoRecord?> get() = _userInfoLiveData
    /**
     * Each call starts a new coroutine, and its result, null included, replaces the previous
     * value.
     */
    fun getUserInfo(){
        viewModelScope.launch {
            _userInfoLiveData.value = repositoryUserInfo.getUserInfo()
        }
    }

}
