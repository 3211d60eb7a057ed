/*
 * Room database with one entity table at schema version 1, exposing its single DAO.
 */
package com.pelvavex.save.video.status.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ObjStatusEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun objStatusDao(): ObjStatusDao
}
