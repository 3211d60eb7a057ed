package com.pelvavex.save.video.status.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.pelvavex.save.video.status.R
import java.io.File

class Utils {
    private val TAG = "Utils"

    fun isAppInstalled(packageName: String, context: Context): Boolean {
        return try {
            // Flag 0 asks for no extra info; NameNotFoundException means the package is not
            // installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * True when the status can be opened: from Q on through its content Uri, before that as a file
     * at filePath. The stream is closed at once, and any exception gives false.
     */
    fun isFilePathExist(uri: Uri, filePath: String, context: Context): Boolean {
        return try {
            // Only opening the stream matters; it is closed at once.
            context.contentResolver.openInputStream(sourceUri(uri, filePath))?.close()
            true
        } catch (e: Exception) {
            Log.d(TAG, "isFilePathExist: ${e.message}")
            false
        }
    }

    /**
     * Copies the status at dataUri (or, before Q, at the path asBuisnessImagesOrNot) to
     * `<files dir>/<subFolderName>/<fileName>`, the path that CommonKeysKotlin's folders give.
     */
    fun saveImageToFilesDirectory(
        context: Context, dataUri: Uri, fileName: String, asBuisnessImagesOrNot: String, subFolderName: String
    ): Boolean = copyToFilesDirectory(context, sourceUri(dataUri, asBuisnessImagesOrNot), fileName, subFolderName)

    fun saveVideoToFilesDirectory(
        context: Context, dataUri: Uri, fileName: String, asBuisnessImagesOrNot: String, subFolderName: String
    ): Boolean = copyToFilesDirectory(context, sourceUri(dataUri, asBuisnessImagesOrNot), fileName, subFolderName)

    /** Deletes a saved image's copy; true when no copy is left. */
    fun deleteImageFromFilesDirectory(context: Context, id: String, isBuisness: Boolean?): Boolean {
        val folder = if (isBuisness == true) CommonKeysKotlin.buisnessImageSubFolder else CommonKeysKotlin.imageFolder
        // A null isBuisness counts as not business.
        val file = File(File(context.filesDir, folder), id)
        file.delete()
        // Also true when there was no copy to begin with.
        return !file.exists()
    }

    fun showNotification(context: Context, title: String, message: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from O on; creating one that already exists does not make a new
            // channel.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "New statuses", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_icon_notify)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        // Truncating the millisecond time to an Int gives each notification its own id, so a new
        // one does not replace the last.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    /**
     * Rating goes through the same store page as openPlayStore.
     */
    fun openPlayStoreForRating(context: Context, packageName: String) = openPlayStore(context, packageName)

    fun openPlayStore(context: Context, packageName: String) {
        try {
            // When nothing can open the link, only a log line is written.
            openLink("https://play.google.com/store/apps/details?id=$packageName", context)
        } catch (e: ActivityNotFoundException) {
            Log.d(TAG, "openPlayStore: ${e.message}")
        }
    }

    /** Throws ActivityNotFoundException when nothing opens the link; the caller handles it. */
    fun openLink(url: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun sharePlayStoreAppLink(context: Context, packageName: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /** From Q on a status is reached through its content Uri; before that, as a plain file. */
    private fun sourceUri(uri: Uri, filePath: String): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) uri else Uri.fromFile(File(filePath))

    private fun copyToFilesDirectory(context: Context, source: Uri, fileName: String, subFolderName: String): Boolean {
        return try {
            // mkdirs creates the subfolder on first use; an existing folder is left as it is.
            val folder = File(context.filesDir, subFolderName).apply { mkdirs() }
            // A null stream fails at !! and is caught below as false. use closes both streams even
            // when the copy throws, and a file of the same name is overwritten.
            context.contentResolver.openInputStream(source)!!.use { input ->
                File(folder, fileName).outputStream().use { input.copyTo(it) }
            }
            true
        } catch (e: Exception) {
            Log.d(TAG, "copyToFilesDirectory: ${e.message}")
            false
        }
    }

    companion object {
        private const val CHANNEL_ID = "new_status"
    }
}
