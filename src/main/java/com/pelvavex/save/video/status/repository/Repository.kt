/*
 * Converts ObjStatus model objects into ObjStatusEntity rows and hands them to the Room DAO, and
 * it also forwards reads, updates and deletes to that DAO. The DAO comes from the shared DbClient
 * database, so every Repository works on the same table.
 */
package com.pelvavex.save.video.status.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.roomdb.DbClient
import com.pelvavex.save.video.status.roomdb.ObjStatusDao
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity

class Repository(context: Context) {
    val dao: ObjStatusDao = DbClient.getInstance(context).objStatusDao()
    var TAG = "Repository"

    suspend fun insertObjStatusToRoom(objStatusList: List<ObjStatus>){
        val objStatusEntityList = ArrayList<ObjStatusEntity>()
        for (objs in objStatusList){
             // Fields are passed in constructor order, so filePath goes to filepath and isSelected
             // goes to selected; a row whose id already exists is replaced.
             objStatusEntityList.add(ObjStatusEntity(objs.id, objs.filePath,objs.isSelected,objs.isSavedToFilesDir,objs.isDataFromBuisness))
        }
        dao.insertListToRoom(objStatusEntityList)
    }

    suspend fun insertObjStatusEntityToRoom(objStatusList: List<ObjStatus>){
        val objStatusEntityList = ArrayList<ObjStatusEntity>()
        for (objs in objStatusList){
            objStatusEntityList.add(ObjStatusEntity(objs.id, objs.filePath,objs.isSelected,objs.isSavedToFilesDir,objs.isDataFromBuisness))
        }

        dao.insertListToRoom(objStatusEntityList)
    }

    suspend fun insertBuisnessObjStatusToRoom(objStatusList: List<ObjStatus>){
        for (objs in objStatusList){
            val exist = checkFile(objs.filePath)

            if (!exist){
                Log.d(TAG, "FILE NOT EXIST ANYMORE: "+objs.filePath)
            }else{
                Log.d(TAG, "FILE Exists "+objs.filePath)
            }
            val objStatusEntity = ObjStatusEntity(objs.id, objs.filePath,objs.isSelected,objs.isSavedToFilesDir, objs.isDataFromBuisness)
            // Each item is written with its own insert call rather than as one batch, and it
            // replaces any row with the same id.
            dao.insert(objStatusEntity)
        }

    }
    suspend fun checkFile(filePath: String): Boolean{

        return true
    }
    /**
     * Returns Room's LiveData directly, so observers receive the whole table again after each
     * write to it.
     */
    fun getObjListFromRoom(): LiveData<List<ObjStatusEntity>>{
        return dao.getAllObjStatus()
    }

    suspend fun updateObjectById(objStatusEntity: ObjStatusEntity): Int{
        Log.d(TAG, "updateObjectById: $objStatusEntity")
        // The row is matched by its primary key id, and the result is the number of rows changed,
        // which is 0 when no row has that id.
        return dao.update(objStatusEntity)
    }

    suspend fun deleteRowFromRoom(objStatusEntity: ObjStatusEntity):Int{
        Log.d(TAG, "deleteRowFromRoom: $objStatusEntity")
        // The result is the number of rows removed, which is 0 when the id is absent.
        return dao.delete(objStatusEntity)
    }

}
