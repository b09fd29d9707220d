/*
 * Keeps the signed-in user's record in observable LiveData and changes its profile image, nickname
 * and auto brand through the repository. getUserInfo loads the record first, and each update then
 * passes the current record's nickname along with the new value. Each record the repository's flow
 * emits replaces the held one, and any error the flow throws is caught, so the record stays as it
 * was.
 */
package com.obrivia.smartetc.page.activity.personalInformation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryUserInfo
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ViewModelPersonalInformation @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repositoryUserInfo: RepositoryUserInfo,
) : BaseViewModel() {

    /**
     * Null until getUserInfo's load arrives, and also whenever the repository returns null or an
     * emission carries null data.
     */
    private val _userInfoLiveData = MutableLiveData<UserInfoRecord?>()
    val userInfoLiveData: LiveData<UserInfoRecord?>
        get() = _userInfoLiveData

    fun getUserInfo() {
        viewModelScope.launch {
            val user = repositoryUserInfo.getUserInfo()
            // postValue hands the record to the main thread later, so value can still read as the
            // old record just after this.
            _userInfoLiveData.postValue(user)
        }
    }

    fun updateHeadImage(uri: String) {
        viewModelScope.launch {
            val srcUri = Uri.parse(uri)
            // If getUserInfo has not delivered a record yet, the nickname passed here is null.
            repositoryUserInfo.updateProfileImageByNickname(
                srcUri,
                _userInfoLiveData.value?.nickname
            ).onStart {
            }.onCompletion {
            }.catch {
                // errors are swallowed; the current record stays unchanged
            }.collectLatest {
                // Every emission overwrites the record, even one whose data is null.
                _userInfoLiveData.value = it.data
            }
        }
    }

    fun updateNickname(srcNickname: String) {
        viewModelScope.launch {
            // The old nickname goes first and the new one second, so swapping these arguments
            // would mix up which is which.
            repositoryUserInfo.updateNickname(
                _userInfoLiveData.value?.nickname,
                srcNickname
            ).onStart {
            }.onCompletion {
            }.catch {
            }.collectLatest {
                _userInfoLiveData.value = it.data
            }
        }
    }

    fun updateAutoBrand(srcAutoBrand: String) {
        viewModelScope.launch {
            // As with the nickname update, the current nickname goes in as the key and the new
            // brand second.
            repositoryUserInfo.updateAutoBrand(
                _userInfoLiveData.value?.nickname,
                srcAutoBrand
            ).onStart {
            }.onCompletion {
            }.catch {
            }.collectLatest {
                _userInfoLiveData.value = it.data
            }
        }
    }
}
