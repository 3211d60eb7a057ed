/*
 * On each change notification, queries the external Files table for rows whose path contains the
 * WhatsApp hidden statuses folder and logs each path. The caller must register it for a Uri. Its
 * Handler binds to the constructing thread's Looper, so onChange runs on that thread.
 */
package com.pelvavex.save.video.status.utils

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore
import android.util.Log

class StatusContentObserver(private val contentResolver: ContentResolver) : ContentObserver(Handler()) {

    private val whatsappStatusDirUri = MediaStore.Files.getContentUri("external")

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        // The % at both ends matches any path that contains this segment.
        val selection = "${MediaStore.Files.FileColumns.DATA} LIKE '%/WhatsApp/Media/.Statuses/%'"
        // Returns every matching row each time, not just new ones. The cursor may be null.
        val cursor = contentResolver.query(whatsappStatusDirUri, projection, selection, null, null)

        cursor?.use {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                // Here you can handle the new status files detected
                Log.d("StatusContentObserver", "New status found: $path")
            }
        }
    }
}
