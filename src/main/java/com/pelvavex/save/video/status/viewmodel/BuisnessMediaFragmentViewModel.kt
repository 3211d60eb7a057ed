/*
 * Wraps one Repository for the business-status screen. Each save method starts a coroutine in
 * viewModelScope, and that coroutine is cancelled when the view model is cleared. The saves are
 * not awaited, so a caller cannot tell from here when a write has finished. getDataFromRoom swaps
 * in the LiveData of stored rows that the repository returns.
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

class BuisnessMediaFragmentViewModel(application: Application) : AndroidViewModel(application) {

        private val repository = Repository(application)
        private val _objStatusList = MutableLiveData<List<ObjStatusEntity>>()
  /**
   * Starts as an empty LiveData, and getDataFromRoom replaces it. Observers must attach after that
   * call to see stored rows.
   */
  var  objStatusList: LiveData<List<ObjStatusEntity>> = MutableLiveData()

        fun getRepository(): Repository {
                return repository
        }


        fun saveObjBuisnessStatusToRoom(objStatusList: List<ObjStatus>) {
                viewModelScope.launch {
                        repository.insertBuisnessObjStatusToRoom(objStatusList)
                }
        }
        /**
         * Uses the same repository insert as MediaFragmentViewModel.saveObjStatusListEntity.
         */
        fun saveObjBuisnessStatusListToRoom(objStatusList: List<ObjStatus>) {
                viewModelScope.launch {
                        repository.insertObjStatusEntityToRoom(objStatusList)
                }
        }
        fun getDataFromRoom(){
                objStatusList = repository.getObjListFromRoom()

        }
}
