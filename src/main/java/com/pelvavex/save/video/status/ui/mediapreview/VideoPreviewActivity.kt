/*
 * The activity reads the status list and index once in onCreate, and every later method reaches
 * the chosen status through the video getter. Saving and deleting run their file and database work
 * on the IO dispatcher and switch to Main only for toasts, button changes and leaving the screen.
 * Sharing and reposting build the same send intent from savedVideoPath(), so they open the copy in
 * the files directory and not the original. The repository and list are set in onCreate before any
 * listener is attached, so every handler can rely on them.
 */
package com.pelvavex.save.video.status.ui.mediapreview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.ActivityVideoPreviewBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.showToast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays a video status, opened with the extras the adapters put ("images", "position"). As the
 * image preview does, it saves an unsaved status into the files directory, and shares, reposts or
 * deletes a saved one.
 */
class VideoPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoPreviewBinding
    lateinit var videoList: ArrayList<ObjStatus>
    lateinit var repository: Repository
    /**
     * Index into videoList from the "position" extra; it is not changed after onCreate.
     */
    var position = 0

    /**
     * Looked up again on each read; with position fixed, it always gives the status that was
     * opened.
     */
    private val video: ObjStatus
        get() = videoList[position]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        repository = Repository(this)
        // The list under "images" is required; without it the !! throws and the activity cannot
        // start.
        videoList = intent.getParcelableArrayListExtra<ObjStatus>("images")!!
        // Defaults to 0; it must fall inside videoList, or the first read of video throws.
        position = intent.getIntExtra("position", 0)

        // Plays from filePath as given, whether the status is saved or not.
        binding.displayVV.setVideoPath(video.filePath)
        binding.displayVV.start()
        // The buttons start from the stored saved flag; saveVideo switches them to the saved row
        // after a successful copy.
        showSavedButtons(video.isSavedToFilesDir)

        binding.saveImageBtn.setOnClickListener { saveVideo() }
        binding.shareIV.setOnClickListener { startActivity(sendSavedVideoIntent()) }
        binding.repostIV.setOnClickListener {
            // Repost sends the same intent as share, but only to the package chosen by
            // isDataFromBuisness, so no chooser appears.
            startActivity(sendSavedVideoIntent().setPackage(if (video.isDataFromBuisness) "com.whatsapp.w4b" else "com.whatsapp"))
        }
        binding.deleteIV.setOnClickListener { deleteSavedVideo() }
        binding.backIV.setOnClickListener { onBackPressed() }
    }

    /** An unsaved status shows only the save button; a saved one the share, repost and delete row. */
    private fun showSavedButtons(isSaved: Boolean) {
        binding.saveImageBtn.visibility = if (isSaved) View.INVISIBLE else View.VISIBLE
        binding.bottomBtnsInnerLayout.visibility = if (isSaved) View.VISIBLE else View.INVISIBLE
    }

    private fun saveVideo() {
        val status = video
        // filePath is passed as both the Uri and the path, and Utils picks one by SDK level; a
        // status that cannot be opened ends the screen before any copy starts.
        if (!Utils().isFilePathExist(Uri.parse(status.filePath), status.filePath, this)) {
            showToast("File is empty, try with another file")
            onBackPressed()
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // A failed copy returns false, so the row is left alone, no toast appears and the save
            // button stays.
            if (!Utils().saveVideoToFilesDirectory(
                this@VideoPreviewActivity, Uri.parse(status.filePath), status.id, status.filePath,
                if (status.isDataFromBuisness) CommonKeysKotlin.buisnessVideoSubFolder else CommonKeysKotlin.videoFolder
            )) return@launch
            // The row for status.id now names the copy's path and takes true where
            // deleteSavedVideo writes false, which keeps it in line with the file that was just
            // written.
            repository.updateObjectById(
                ObjStatusEntity(status.id, savedVideoPath(), status.isSelected, true, status.isDataFromBuisness)
            )
            withContext(Dispatchers.Main) {
                showToast("Status Saved Successfully")
                showSavedButtons(true)
            }
        }
    }

    /** The row goes back to its status-folder path; the copy is deleted once the row has changed. */
    private fun deleteSavedVideo() {
        val status = video
        CoroutineScope(Dispatchers.IO).launch {
            // The number of rows changed decides whether the file is touched at all.
            val rowsAffected = repository.updateObjectById(
                ObjStatusEntity(status.id, statusFolderPath(), status.isSelected, false, status.isDataFromBuisness)
            )
            // The delete runs only when a row changed. For example, 0 rows means no delete and the
            // error toast; 1 row with a copy that is already missing also gives false.
            val deleted = rowsAffected > 0 && File(savedVideoPath()).delete()
            withContext(Dispatchers.Main) {
                if (deleted) {
                    showToast("Deleted Successfully")
                    onBackPressed()
                } else {
                    showToast("cannot delete file, please try with another file")
                }
            }
        }
    }

    private fun sendSavedVideoIntent(): Intent {
        // getUriForFile throws when the file lies outside the paths configured for this authority,
        // so the copy must live under the files-directory folders.
        val uri = FileProvider.getUriForFile(applicationContext, "com.pelvavex.save.video.status.provider", File(savedVideoPath()))
        return Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            // Without the read grant, the receiving app cannot open the content Uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
    }

    /**
     * For example, a business video with id "a.mp4" gives "<filesDir>/BuisnessStatusVideos/a.mp4",
     * the same folder saveVideo passes as subFolderName, so share, delete and the stored row all
     * name the file the copy wrote.
     */
    private fun savedVideoPath(): String =
        (if (video.isDataFromBuisness) CommonKeysKotlin.filesBuisnessDirVideosPath else CommonKeysKotlin.filesDirVideoPath) +
            "/" + video.id

    /** Where the scan found the status: in the granted tree from Q on, in the statuses folder before. */
    private fun statusFolderPath(): String {
        // From Q on, the path is the stored tree Uri string with a fixed document segment and the
        // id appended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return if (video.isDataFromBuisness) {
                PrefHelper(this).getString(PrefHelper.whatsAppBusinessUriKey) +
                    "/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses%2F" + video.id
            } else {
                PrefHelper(this).getString(PrefHelper.whatsapUriKey) +
                    "/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2F" + video.id
            }
        }
        // Before Q, each kind has two candidate folders, checked in order.
        val folders = if (video.isDataFromBuisness) {
            listOf("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses", "WhatsApp Business/Media/.Statuses")
        } else {
            listOf("Android/media/com.whatsapp/WhatsApp/Media/.Statuses", "WhatsApp/Media/.Statuses")
        }.map { File(Environment.getExternalStorageDirectory(), it) }
        // The first candidate that is a directory wins; when neither exists the last one is used,
        // so a path is always returned.
        return (folders.firstOrNull { it.isDirectory } ?: folders.last()).absolutePath + "/" + video.id
    }
}
