/*
 * Reads and writes ints, booleans and strings in one private SharedPreferences file, and keeps the
 * key names as constants so that every caller uses the same keys. Each put opens its own editor
 * and calls apply, so the next get sees the value at once while the write to disk finishes in the
 * background.
 */
package com.emojis.emojistickers.utils.language_select

import android.content.Context

/**
 * The app's stored settings. A missing string reads as "", which callers compare with; a missing
 * number reads as 0 and a missing flag as false.
 */
class PrefHelper(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getString(key: String): String? = preferences.getString(key, "")

    /**
     * For an absent key this returns the caller's default instead of the empty string that
     * getString gives.
     */
    fun getStringDefault(key: String, default: String): String? = preferences.getString(key, default)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    companion object {
        private const val PREFERENCES = "app_preferences"
        const val appOpenedCountKey = "appOpenedCount"
        const val settingsAutoNotifyKey = "settingsAutoNotify"
        const val settingsAutoSaveKey = "settingsAutoSave"
        const val whatsapUriKey = "whatsappStatusUri"
        const val whatsAppBusinessUriKey = "whatsappBusinessStatusUri"
    }
}
