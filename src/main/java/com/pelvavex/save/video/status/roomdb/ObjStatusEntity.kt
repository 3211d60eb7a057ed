/*
 * One row of obj_status, keyed by a caller-supplied string id that Room does not generate;
 * filepath and selected are fixed, while the two var flags can change before an update.
 */
package com.pelvavex.save.video.status.roomdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "obj_status")
data class ObjStatusEntity(
    @PrimaryKey(autoGenerate = false) val id:String,
    @ColumnInfo(name = "filepath") val filepath:String,
    @ColumnInfo(name = "selected") val selected: Boolean,
    @ColumnInfo(name = "isSavedToFilesDir")  var isSavedToFilesDir:Boolean,
    @ColumnInfo(name = "isDataFromBuisness")  var isDataFromBuisness:Boolean
)
