/*
 * Signs a user in through the remote API and saves the returned user id and token in a local app
 * record. It also builds a list of company banners. Both results go through the base class's
 * dealWith to become flows. The local record is written only when the sign-in response carries
 * data, so a failed sign-in leaves the database untouched.
 */
package com.obrivia.smartetc.repository

import com.selsarel.xframe.arch.base.BaseRepository
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.obrivia.smartetc.repository.api.APIScheme
import com.obrivia.smartetc.repository.bean.pojo.CompanyBannerData
import com.obrivia.smartetc.repository.bean.pojo.UserInfo
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.AppRecord
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class RepositoryUser @Inject constructor(
    private val localDB: LocalDB,
    private val remoteAPI: APIScheme
) : BaseRepository() {

    suspend fun signInWithFlow(signName: String, password: String): Flow<LiveDataWrapper<UserInfo>> =
        dealWith {

            val result = remoteAPI.doSignIn(signName, password)
            // When the response has no data, the raw result is returned at once and nothing is
            // saved locally.
            val userData = result.data ?: return@dealWith result

            //保留登录信息。免得重新登录。
            var appRecordList = localDB.appRecordDao().getListByUserId(userData.id)
            // If no record is stored for this user id, a new one is made from the sign-in name.
            if (appRecordList.isEmpty()) {
                //首次登录
                appRecordList = arrayListOf(
                    AppRecord(signName)
                )
            }
            // Only the first record is updated; any other records for the same user are left as
            // they are.
            val appRecord = appRecordList[0]
            appRecord.userId = userData.id
            appRecord.certificate = userData.token
            appRecord.lastSignTime = System.currentTimeMillis()
            // This runs after all three fields are set, so the saved record holds the new id,
            // token and sign-in time together.
            localDB.appRecordDao().insertOrReplace(appRecord)

            result

        }

    suspend fun getBannerData(): Flow<LiveDataWrapper<List<CompanyBannerData>>> =
        dealWith {
            mockBannerData()
        }

    /**
     * The list is built inside withContext on Dispatchers.IO, and the result is returned to the
     * caller's context.
     */
    private suspend fun mockBannerData(): RepositoryResult<List<CompanyBannerData>> =
        withContext(Dispatchers.IO) {

            val list = arrayListOf<CompanyBannerData>()
            // This makes ten banners with ids "1" to "10" and titles "TITLE_1" to "TITLE_10";
            // content and image URL are the same for each.
            for (i in 1..10) {
                val banner: CompanyBannerData = CompanyBannerData(
                    i.toString()
                )
                banner.title = "TITLE_$i"
                banner.content = "CONTENT_CONTENT_CONTENT_CONTENT_CONTENT_CONTENT_CONTENT_CONTENT_CONTENT_CONTENT_CONTENT_"
                banner.imgUrl = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3088579969,20995170&fm=26&gp=0.jpg"
                list.add(banner)
            }

            toResult<List<CompanyBannerData>>(list, 200)

        }

}
