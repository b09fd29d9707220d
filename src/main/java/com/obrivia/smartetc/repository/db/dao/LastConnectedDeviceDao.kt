/*
 * Room DAO for LastConnectedDevice rows; getLastConnectedDevice reads one row via LIMIT 1 with no
 * ORDER BY, so its result is only well defined while the table holds at most one row.
 */
package com.obrivia.smartetc.repository.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.selsarel.xframe.arch.repository.dao.BaseDao
import com.obrivia.smartetc.repository.db.bean.LastConnectedDevice

@Dao
interface LastConnectedDeviceDao : BaseDao<LastConnectedDevice> {
    @Query("SELECT * FROM LastConnectedDevice")
    suspend fun getAll():List<LastConnectedDevice>
    @Query("SELECT * FROM LastConnectedDevice LIMIT 1")
    suspend fun getLastConnectedDevice(): LastConnectedDevice
    @Query("DELETE FROM LastConnectedDevice")
    suspend fun deleteAll()
}
