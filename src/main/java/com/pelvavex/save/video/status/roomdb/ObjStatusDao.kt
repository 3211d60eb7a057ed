/*
 * Room DAO for obj_status. Both inserts replace any row that shares an id, delete and update match
 * rows by id, and the query exposes the whole table as LiveData.
 */
package com.pelvavex.save.video.status.roomdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ObjStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) // Handles duplicates
    suspend fun insert(objStatus: ObjStatusEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListToRoom(objStatusEntityList: ArrayList<ObjStatusEntity>)

    @Delete
    suspend fun delete(objStatus: ObjStatusEntity): Int

    /**
     * Removes only the listed rows, matched by id, and not the whole table.
     */
    @Delete
    suspend fun deleteAll(objStatusList: List<ObjStatusEntity>)

    @Query("SELECT * FROM obj_status")
    fun getAllObjStatus(): LiveData<List<ObjStatusEntity>> // Observe data in real-time

    @Update
    suspend fun update(objStatus: ObjStatusEntity): Int
}
