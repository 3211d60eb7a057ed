// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves
// here. It parses the defaults XML for real; fetchAndActivate() takes its values from an in-memory
// server map, empty unless a test fills it through setServerValuesForTest.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Task(null)
    }

    /** Reads a `<defaultsMap><entry><key/><value/></entry>…</defaultsMap>` XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = ActivityThread.currentApplication().resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        parser.close()
        return Task(null)
    }

    /** Clears the fetched and activated values, the defaults and the settings, as Firebase does. */
    fun reset(): Task<Void?> {
        activated.clear()
        defaults.clear()
        settings = FirebaseRemoteConfigSettings.Builder().build()
        return Task(null)
    }

    /** Activates the server's values; the result tells whether that changed anything. */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = activated != serverValues
        activated.clear()
        activated.putAll(serverValues)
        return Task(changed)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    companion object {
        private val instance = FirebaseRemoteConfig()
        private val serverValues = HashMap<String, String>()

        fun getInstance(): FirebaseRemoteConfig = instance

        /** What the remote server holds; nothing unless a test puts it there. */
        @VisibleForTesting
        fun setServerValuesForTest(values: Map<String, String>) {
            serverValues.clear()
            serverValues.putAll(values)
        }
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
