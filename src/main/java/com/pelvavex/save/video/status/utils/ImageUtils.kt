/*
 * Copies each entry of a folder under the app's files directory into a sibling folder named with
 * an "internal_" prefix, then inserts a MediaStore image row for each copy.
 * copyFolderToInternalDirectory drives the work, running copyFile and then addImageToGallery for
 * each file. A failure on one file is logged, and the loop moves on to the next.
 */
package com.pelvavex.save.video.status.utils

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import java.io.File

object ImageUtils {

    private const val TAG = "ImageUtils"

    fun copyFolderToInternalDirectory(context: Context, folderName: String) {
        val sourceDir = File(context.filesDir, folderName)
        // When the source is missing or is not a directory, the method logs and returns before
        // anything is created.
        if (!sourceDir.exists() || !sourceDir.isDirectory) {
            Log.e(TAG, "Source folder does not exist or is not a directory")
            return
        }

        val destinationDir =
            File(context.filesDir, "internal_$folderName") // Create a new folder in internal storage
        if (!destinationDir.exists()) {
            destinationDir.mkdirs()
        }

        // listFiles returns null on an I/O error, and then nothing is copied. Subdirectories are
        // included, but opening one as a stream throws, and that error is caught and logged.
        val files = sourceDir.listFiles()
        files?.forEach { file ->
            try {
                // Same name in the destination, so an existing copy is truncated and overwritten.
                val destinationFile = File(destinationDir, file.name)
                copyFile(file, destinationFile)
                addImageToGallery(context, destinationFile)
            } catch (e: Exception) {
                Log.e(TAG, "Error copying file: ${e.message}")
            }
        }
    }

    private fun copyFile(sourceFile: File, destinationFile: File) {
        // use closes both streams even when the copy throws.
        sourceFile.inputStream().use { input ->
            destinationFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    private fun addImageToGallery(context: Context, imageFile: File) {
        val isWebP = imageFile.extension.equals("webp", ignoreCase = true)

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.name)
            put(
                MediaStore.MediaColumns.MIME_TYPE,
                if (isWebP) "image/jpeg" else "image/jpeg"
            ) // Change to "image/webp" if supported
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so 12345678 ms is stored as
            // 12345 and as 12345678.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            put(MediaStore.MediaColumns.DATA, imageFile.absolutePath)
        }
        // The returned Uri is ignored, and no bytes go through the resolver. The row only points
        // at the file through DATA.
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }
}
