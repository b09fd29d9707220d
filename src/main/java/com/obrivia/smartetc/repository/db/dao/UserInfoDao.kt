/*
 * Room DAO reading UserInfoRecord rows, either all of them or, via getBySignName, the row whose
 * nickname matches; when several rows match, Room takes the first.
 */
package com.obrivia.smartetc.repository.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.selsarel.xframe.arch.repository.dao.BaseDao
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord

@Dao
interface UserInfoDao : BaseDao<UserInfoRecord> {
    @Query("SELECT * FROM UserInfoRecord")
    suspend fun getAll(): List<UserInfoRecord>

    @Query("SELECT * FROM UserInfoRecord where nickname = :nickname")
    suspend fun getBySignName(nickname: String): UserInfoRecord
}
