/*
 * Serves the status media screen through one Repository built from the application. List saves run
 * as fire-and-forget coroutines in viewModelScope. getDataFromRoom assigns the repository's
 * stored-list LiveData for the screen to observe.
 */
package com.pelvavex.save.video.status.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import kotlinx.coroutines.launch

class MediaFragmentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Log tag that defaults to the class name; callers may replace it through setTAG.
     */
    private var TAG: String =
        "MediaFragmentViewModel"
    private val repository = Repository(application)
    private val _objStatusList = MutableLiveData<List<ObjStatusEntity>>()
    var lastSavedStatusList = ArrayList<ObjStatus>()
    fun getRepository(): Repository {
        return repository
    }

    fun getTAG(): String {
        return TAG
    }

    fun setTAG(TAG: String) {
        this.TAG = TAG
    }


    fun saveObjStatusList(objStatusList: List<ObjStatus>) {
        viewModelScope.launch {

            repository.insertObjStatusToRoom(objStatusList)
        }
    }
    fun saveObjStatusListEntity(objStatusList: ArrayList<ObjStatus>) {
        viewModelScope.launch {


            repository.insertObjStatusEntityToRoom(objStatusList)
        }
    }


    /**
     * Declared lateinit, so reading it before getDataFromRoom throws
     * UninitializedPropertyAccessException. Each call reassigns it to whatever LiveData the
     * repository returns, and observers attached earlier stay on the previous object.
     */
    lateinit var objStatusList: LiveData<List<ObjStatusEntity>>
    fun getDataFromRoom(){
        objStatusList = repository.getObjListFromRoom()

    }
}
