/*
 * Stores and edits the local user profile in LocalDB. getUserInfo runs on the IO dispatcher: it
 * seeds a default record when the table is empty, then attaches the last connected device's name.
 * The three update methods find the record by nickname, change one field, write it back, and hand
 * the record to toResult inside dealWith, which produces the Flow callers collect. Callers must
 * pass the nickname currently stored, and after updateNickname succeeds only the new one matches.
 */
package com.obrivia.smartetc.repository

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.selsarel.xframe.arch.base.BaseRepository
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.obrivia.smartetc.APP
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.LastConnectedDevice
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord
import com.obrivia.smartetc.utils.Uri2File
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * 用户相关数据仓库
 * 管理用户信息，包括头像、昵称、车型等
 */
@Singleton
class RepositoryUserInfo @Inject constructor(private val localDB: LocalDB) : BaseRepository() {


    /**
     * 获取当前用户信息
     * 如果本地没有用户信息，会自动创建默认用户信息
     *
     * @return UserInfoRecord? 用户信息，未找到时返回null
     */
    suspend fun getUserInfo(): UserInfoRecord? = withContext(Dispatchers.IO) {
        // The list is read before seeding and not read again, so on first run it stays empty and
        // the lookup below falls to the default name.
        val allUser = localDB.userInfoRecordDao().getAll()
        if (allUser.isEmpty()) {
            initLocalUserInfo()
        }
        
        // 优先获取第一个用户，如果没有则获取默认用户
        val user = if (allUser.isNotEmpty()) {
            // The returned user is whichever record getAll lists first, fetched again by its
            // nickname.
            localDB.userInfoRecordDao().getBySignName(allUser[0].nickname)
        } else {
            // This name must stay equal to the one seeded in initLocalUserInfo, or the freshly
            // seeded record is not found.
            localDB.userInfoRecordDao().getBySignName("尊贵的用户")
        }
        
        // 关联最后连接的设备信息
        val connectedDeviceRecord: LastConnectedDevice? =
            localDB.lastConnectedDeviceDao().getLastConnectedDevice()
        if (connectedDeviceRecord != null) {
            // Only the returned object gets the device name; nothing here writes it back to the
            // table.
            user?.lastUseDevice = connectedDeviceRecord.deviceName
        }
        user
    }
    
    /**
     * 初始化本地用户信息
     * 创建默认的用户记录
     */
    private suspend fun initLocalUserInfo(): Unit = withContext(Dispatchers.IO) {
        val defaultUser = UserInfoRecord("尊贵的用户")
        defaultUser.createTime = System.currentTimeMillis()
        defaultUser.auto_brand = "未知车型" // 默认车型
        defaultUser.fileName = "" // 默认头像文件名
        // A single default record goes through the batch insert.
        localDB.userInfoRecordDao().insertBatch(defaultUser)
    }
    
    /**
     * 根据昵称更新用户头像
     * 将选择的图片复制到应用私有目录，并更新用户记录
     *
     * @param uri 图片的URI
     * @param nickname 要更新头像的用户昵称
     * @return Flow<LiveDataWrapper<UserInfoRecord>> 更新结果
     */
    suspend fun updateProfileImageByNickname(
        uri: Uri,
        nickname: String?
    ): Flow<LiveDataWrapper<UserInfoRecord>> {
        return dealWith {
            // 确保headImage文件夹存在
            val appDirectory = (Utils.getApp().getExternalFilesDir(null))!!.absolutePath
            // The folder is created first because the copy target below lives inside it.
            FileUtils.createOrExistsDir(File(appDirectory, "headImage"))
            
            // 将URI转换为文件
            val originFile: File = Uri2File.uriToFileApiQ(uri, APP.instance)
            
            // 创建目标文件路径
            val targetFile = (Utils.getApp().getExternalFilesDir(null))!!.absolutePath +
                    File.separator + "headImage" + File.separator + System.currentTimeMillis() + "-" + originFile.name
            // For example, a picked photo.jpg becomes headImage/<current millis>-photo.jpg, so
            // picking the same image twice does not overwrite the earlier copy.
            val copyFile = File(targetFile)
            
            // 复制图片到目标位置
            val copied = FileUtils.copy(originFile, copyFile)
            
            // 更新用户记录; a failed copy leaves the record as it was
            val userInfo = localDB.userInfoRecordDao().getBySignName(nickname ?: "")
            if (copied) {
                userInfo.filePath = copyFile.path
                userInfo.fileName = copyFile.name
                localDB.userInfoRecordDao().update(userInfo)
            }
            
            toResult(userInfo)
        }
    }
    
    /**
     * 更新用户昵称
     * 根据原昵称查找用户记录，并更新为新昵称
     *
     * @param queryNickname 原昵称
     * @param needToModifyNickname 新昵称
     * @return Flow<LiveDataWrapper<UserInfoRecord>> 更新结果
     */
    suspend fun updateNickname(
        queryNickname: String?,
        needToModifyNickname: String?
    ): Flow<LiveDataWrapper<UserInfoRecord>> {
        return dealWith {
            // A null nickname is looked up as an empty string.
            val userInfo = localDB.userInfoRecordDao().getBySignName(queryNickname ?: "")
            // A null new nickname is stored as an empty string, and later lookups must use this
            // value.
            userInfo.nickname = needToModifyNickname ?: ""
            localDB.userInfoRecordDao().update(userInfo)
            toResult(userInfo)
        }
    }
    
    /**
     * 更新用户的车型品牌信息
     *
     * @param queryNickname 用户昵称
     * @param autoBrand 车型品牌
     * @return Flow<LiveDataWrapper<UserInfoRecord>> 更新结果
     */
    suspend fun updateAutoBrand(
        queryNickname: String?,
        autoBrand: String?
    ): Flow<LiveDataWrapper<UserInfoRecord>> {
        return dealWith {
            val userInfo = localDB.userInfoRecordDao().getBySignName(queryNickname ?: "")
            // Unlike the nickname, the brand is stored as given, null included.
            userInfo.auto_brand = autoBrand
            localDB.userInfoRecordDao().update(userInfo)
            toResult(userInfo)
        }
    }
}
