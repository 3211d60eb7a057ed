/*
 * Wraps Firebase Remote Config. The remoteConfig getter applies the fetch settings and the XML
 * defaults before it returns the shared instance. fetchAndActivate pulls and activates values and
 * reports the outcome only to the log.
 */
package com.pelvavex.save.video.status.remoteconfig

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.pelvavex.save.video.status.R

class RemoteConfigHelper {
    var TAG = "RemoteConfigHelper"
    var interval : Long = 0
    private val firebaseRemoteConfig = Firebase.remoteConfig
    /**
     * This is built once, when the helper is created, so it captures interval at that moment,
     * which is 0; assigning interval later does not change it.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }

    // Settings and defaults are applied again on every access
    val remoteConfig: FirebaseRemoteConfig
        get() = firebaseRemoteConfig.apply{
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }



    fun fetchAndActivate(){
        // Nothing is returned to the caller; the logged boolean is true only when the fetched
        // values were activated.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {boolean->
                Log.d(TAG, "fetchAndActivate: $boolean")
            }.addOnFailureListener {
                Log.d(TAG, "fetchAndActivate: $it")
            }
    }
}
