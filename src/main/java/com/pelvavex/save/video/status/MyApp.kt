/*
 * Sets up process-wide state when the app starts. It reads the auto-notify preference, starts the
 * offline and Google Mobile Ads SDKs, relaxes the VM StrictMode policy, and then watches the Room
 * status table for as long as the process lives. While CommonKeysKotlin.isObserveInMyAppRequired
 * is true, each table emission sorts rows into shared collections in CommonKeysKotlin and
 * RecursiveFileObserver that other code reads. The companion holds the Application reference and
 * the native-ad LiveData slots that screens share.
 */
package com.pelvavex.save.video.status

import android.app.Application
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.EonConstants
import com.pelvavex.save.video.status.roomdb.DbClient
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.RecursiveFileObserver

class MyApp : Application() {

    lateinit var files: LiveData<List<ObjStatusEntity>>
    /**
     * Counts the emissions handled while the flag is on; the count only feeds the log.
     */
    var Count = 0
    var TAG = "MyApp"

    override fun onCreate() {
        super.onCreate()
        // Assigned first in onCreate; reading applicationInstance before this throws, because it
        // is lateinit.
        applicationInstance = this

        CommonKeysKotlin.isObserveInMyAppRequired = true
        CommonKeysKotlin.isNotificationSwitchOn = PrefHelper(this).getBoolean(PrefHelper.settingsAutoNotifyKey)

        EonConstants.interstitalShowing = true
        EonAd.getInstance().init(this)

        // A builder with no detect calls yields a VM policy that checks nothing, and it replaces
        // whatever VM policy was set before.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)

        MobileAds.initialize(this)

        files = DbClient.getInstance(applicationContext).objStatusDao().getAllObjStatus()
        // observeForever has no lifecycle owner, so this observer is never removed and fires on
        // every change to the table, each time with the full row list.
        files.observeForever { status ->

            if (CommonKeysKotlin.isObserveInMyAppRequired) {
                Count += 1
                Log.d(TAG, "getfilesAndDeleteNonDirectoryFiles: $Count")
                status.forEach {
                    // Rows not yet copied into the app's files directory go into the shared
                    // unsaved list, while every row's id, saved or not, is added to
                    // observedStatusList below.
                    if (!it.isSavedToFilesDir) {
                        CommonKeysKotlin.nonDirectoryUnsavedfiles.add(it)
                    } else {
                        Log.d(TAG, "Saved Files: $it")
                    }
                    Log.d(TAG, "All files Observe Forever $it")

                    RecursiveFileObserver.observedStatusList.add(it.id)
                }
            } else {
                Log.d(TAG, "OBSERVE FOREVER: NOT RUNNING")
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    private fun setAndcheckInappConnection() {
    }

    companion object {
        lateinit var applicationInstance: Application

        var nativeAdLanguage = MutableLiveData<NativeAd>()
        var nativeAdLanguageUserAction = MutableLiveData<NativeAd>()
        var nativeAdWelcome = MutableLiveData<NativeAd>()
        var nativeAdWelcomeUserAction = MutableLiveData<NativeAd>()

        var nativeAdB1 = MutableLiveData<NativeAd>()
        var nativeAdB2 = MutableLiveData<NativeAd>()
        var nativeAdB3 = MutableLiveData<NativeAd>()
        var nativeAdPhoneDialer = MutableLiveData<NativeAd>()
        var nativeAdB4 = MutableLiveData<NativeAd>()

        var canLoadAndShowAds = false
    }
}
