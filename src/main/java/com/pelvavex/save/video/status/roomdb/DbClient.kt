/*
 * Lazily builds one Room database named app_database; the lock makes concurrent first calls create
 * it only once.
 */
package com.pelvavex.save.video.status.roomdb

import android.content.Context
import androidx.room.Room

object DbClient {
    private var instance: AppDatabase? = null
    fun getInstance(context: Context): AppDatabase {
        synchronized(this) {
            if (instance == null) {
                // The application context is used so the database does not keep an activity alive.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                ).build()
            }
            return instance!!
        }
    }
}
