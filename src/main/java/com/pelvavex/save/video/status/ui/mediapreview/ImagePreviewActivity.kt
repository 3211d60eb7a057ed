/*
 * Shows one status image from a list passed in by intent, and lets the user copy it into the app's
 * files folder, share or repost that copy, or delete it. onCreate inflates the layout and builds
 * the Repository. It then reads the list and index from the intent, loads the image with Glide,
 * and picks which buttons to show from isSavedToFilesDir. Saving runs on an IO coroutine: Utils
 * copies the file, then saveImageToRoom rewrites the database row and switches the buttons on the
 * main thread. Deleting first points the row back at the status folder, and removes the copy only
 * when a row changed.
 */
package com.pelvavex.save.video.status.ui.mediapreview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.ActivityImagePreviewBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.UtilsJava
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import com.pelvavex.save.video.status.utils.showToast
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePreviewActivity : AppCompatActivity() {
    lateinit var  binding: ActivityImagePreviewBinding
    lateinit var imageList: ArrayList<ObjStatus>
    /**
     * Index into imageList. getIntentFromImagesAdapter overwrites it from the intent, with 0 as
     * the default, before any code reads it.
     */
    var position = 1
    var statusDownload : String? = null
    /**
     * Copied from the starting item's isDataFromBuisness. It stays null until
     * getIntentFromImagesAdapter runs, and the repost and share handlers force-unwrap it.
     */
    var isBuisnessWatsappData : Boolean? = null
    var TAG = "ImagePreviewActivity"
lateinit var repository: Repository
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Order matters here: initialSetup assigns the lateinit binding and repository, then
        // getIntentFromImagesAdapter fills imageList and position, which every later line reads.
        initialSetup()
        getIntentFromImagesAdapter()

            try {
                // If building the load request throws, a toast is shown and the activity starts to
                // finish, but the rest of onCreate still runs.
                Glide.with(this).load(imageList[position].filePath).into(binding.imageView)
            }catch (e: Exception){
                showToast("file does not exist")
                onBackPressed()
            }
            // Publishes the current path in UtilsJava.mPath, a shared static field that other code
            // can read.
            UtilsJava.mPath = imageList[position].filePath

        // Unsaved items show only the save button, and saved items show the repost, share and
        // delete row instead. saveImageToRoom flips these after a successful copy.
        if (imageList[position].isSavedToFilesDir == false){
            binding.bottomBtnsInnerLayout.visibility = View.INVISIBLE
            binding.saveImageBtn.visibility = View.VISIBLE
        }else {
            binding.bottomBtnsInnerLayout.visibility = View.VISIBLE
            binding.saveImageBtn.visibility = View.INVISIBLE
        }
        onSaveImagebtnListener()
        onDeleteShareAndRepostClickListeners()
   }


    private fun onSaveImagebtnListener(){
        binding.saveImageBtn.setOnClickListener {
          val fileUri =  Uri.parse(imageList[position].filePath)
            // The check opens and closes a stream. On Android Q and later it reads the stored path
            // as a parsed URI, and on older versions as a plain file path. A missing file shows a
            // toast and leaves the screen.
            if (isFilePathExist(uri = fileUri, filePath = imageList[position].filePath)) {
                // The scope is not tied to the activity lifecycle, so the copy and the database
                // update keep running after the screen closes.
                CoroutineScope(Dispatchers.IO).launch {
                    // The row is marked saved only once the copy is in the files folder.
                    if (Utils().saveImageToFilesDirectory(
                        context = this@ImagePreviewActivity,
                        dataUri = Uri.parse(imageList[position].filePath),
                        fileName = imageList[position].id,
                        asBuisnessImagesOrNot = imageList[position].filePath,
                        subFolderName = if (isBuisnessWatsappData == true) {
                            // Business items go to the business image subfolder and others to the
                            // plain image folder, chosen by the screen-wide isBuisnessWatsappData
                            // flag.
                            CommonKeysKotlin.buisnessImageSubFolder
                        } else {
                            CommonKeysKotlin.imageFolder
                        },
                    ))
                    // Runs only when saveImageToFilesDirectory returns true. The if has no braces,
                    // so this call is its whole body.
                    saveImageToRoom(imageList[position])
                }
            }else{
                showToast("File is empty, try with another file")
                onBackPressed()
            }
        }
    }
    /**
     * Rewrites the row for objStatus.id so its filepath points at the copy (the files folder path,
     * "/", then the id) and sets isSavedToFilesDir to true. For example, id "a.jpg" becomes
     * filesDirImagePath + "/a.jpg". The business branch is chosen from imageList[position], while
     * the row fields come from objStatus.
     */
    suspend fun saveImageToRoom(objStatus: ObjStatus) {
        val result : Int?
        if (!imageList[position].isDataFromBuisness){
            result = repository.updateObjectById(ObjStatusEntity(
                id = objStatus.id,
                filepath = CommonKeysKotlin.filesDirImagePath+"/"+ objStatus.id,
                selected = objStatus.isSelected,
                isSavedToFilesDir = true,
                isDataFromBuisness = objStatus.isDataFromBuisness
            ))
        }
        else{
            // Same update, but the path is built under the business images folder.
            result = repository.updateObjectById(ObjStatusEntity(
                id = objStatus.id,
                filepath = CommonKeysKotlin.filesBuisnessDirImagePath+"/"+ objStatus.id,
                selected = objStatus.isSelected,
                isSavedToFilesDir = true,
                isDataFromBuisness = objStatus.isDataFromBuisness
            ))
        }
        // A result of 1 means exactly one row with this id was updated. Any other count still
        // reports success to the user and switches the buttons, because the file copy is already
        // in place.
        if (result == 1) { //id exist in room
            // Toasts and view changes must run on the main thread, because this function is called
            // from an IO coroutine.
            withContext(Dispatchers.Main) {
                Log.d(
                    TAG,
                    "saveImageToRoom: 1 rows are updated: operation sucess"
                )
                showToast("Status Saved Successfully")
                binding.saveImageBtn.makeViewInvisible()
                binding.bottomBtnsInnerLayout.makeViewVisible()
            }
        }else {
            // Reached when result is 0, null or greater than 1. The log shows the real count.
            Log.d(
                TAG,
                "saveImageToRoom: 2 rows are updated: Wrong operation $result"
            )
            withContext(Dispatchers.Main) {
                showToast("Status Saved")
                binding.saveImageBtn.makeViewInvisible()
                binding.bottomBtnsInnerLayout.makeViewVisible()
            }
        }
    }
    /**
     * Repost and share rebuild the copy's path from the id exactly as saveImageToRoom stored it,
     * so they only find a file after a save has put it there.
     */
    private fun onDeleteShareAndRepostClickListeners(){

        binding.repostIV.setOnClickListener {
            val file: File
            // Force-unwrapped. The flag is set in getIntentFromImagesAdapter before onCreate
            // attaches this listener.
            if (isBuisnessWatsappData!!){
                file = File(CommonKeysKotlin.filesBuisnessDirImagePath+"/"+ imageList[position].id)
                Log.d(TAG, "Buisness DATA: onRepost $file")
            }else{
                file = File(CommonKeysKotlin.filesDirImagePath+"/"+ imageList[position].id)
                Log.d(TAG, "Buisness DATA: onRepost $file")
            }
            // Both SDK branches ask the app's FileProvider for a content URI. getUriForFile throws
            // IllegalArgumentException if the file lies outside the provider's configured paths.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FileProvider.getUriForFile(applicationContext, "com.pelvavex.save.video.status.provider", file)
            } else {
                FileProvider.getUriForFile(applicationContext, "com.pelvavex.save.video.status.provider", file)
            }
            Log.d(TAG, "shareIV: $uri")
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                setType("image/*")
                // The intent is limited to one package, chosen by isBuisnessWatsappData.
                // startActivity throws ActivityNotFoundException when no installed app in that
                // package accepts it.
                if (isBuisnessWatsappData!!){
                    setPackage("com.whatsapp.w4b")
                }else{
                    setPackage("com.whatsapp")
                }
                // The read grant lets the receiving app open the content URI without holding a
                // storage permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            startActivity(shareIntent)
        }

        binding.shareIV.setOnClickListener {
            val file: File
            if (isBuisnessWatsappData!!){
                file = File(CommonKeysKotlin.filesBuisnessDirImagePath+"/"+ imageList[position].id)
                Log.d(TAG, "Buisness DATA: onShare IV $file")
            }else{
                file = File(CommonKeysKotlin.filesDirImagePath+"/"+ imageList[position].id)
                Log.d(TAG, "Buisness DATA: onShare IV $file")
            }
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FileProvider.getUriForFile(applicationContext, "com.pelvavex.save.video.status.provider", file)
            } else {
                FileProvider.getUriForFile(applicationContext, "com.pelvavex.save.video.status.provider", file)
            }
            Log.d(TAG, "shareIV: $uri")
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                setType("image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            startActivity(shareIntent)
        }
        // The database row is pointed back at the original status location first, and the copy is
        // removed only if that update changed a row. If the file delete then fails, the row
        // already says unsaved.
        binding.deleteIV.setOnClickListener{
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val path: String
                    // On Q and later, the restored path is a document URI made of the tree URI
                    // saved in PrefHelper, a fixed encoded suffix and the id. Older versions use a
                    // plain path from the folder helpers below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        if (isBuisnessWatsappData == true){
                            path = PrefHelper(this@ImagePreviewActivity).getString(PrefHelper.whatsAppBusinessUriKey)+"/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses%2F"+  imageList[position].id
                        }else{
                            path = PrefHelper(this@ImagePreviewActivity).getString(PrefHelper.whatsapUriKey)+"/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2F"+  imageList[position].id
                        }
                    }else {
                        path = if (isBuisnessWatsappData == true){
                            getBuisnessWhatsupFolderLower().absolutePath + "/" + imageList[position].id
                        }else{
                            getSimpleWhatsupFolderLower().absolutePath + "/" + imageList[position].id
                        }
                    }
                    Log.d(TAG, "LOCATION $path")

                    //room
                    val rowEffected  = repository.updateObjectById(
                        ObjStatusEntity(
                            id = imageList[position].id,
                            filepath = path,
                            selected = imageList[position].isSelected,
                            isSavedToFilesDir = false,
                            isDataFromBuisness =  imageList[position].isDataFromBuisness
                        )
                    )
                    // Zero rows means no row has this id, so the copy is left in place and the
                    // user sees no message.
                    if (rowEffected<1){
                        Log.d(TAG, "onDelete: No Rows are Affected")
                    }else{
                        Log.d(TAG, "onDelete: Affected Rows in room$rowEffected")
                        //Delete file from files dir
                        val result =
                            Utils().deleteImageFromFilesDirectory(
                                this@ImagePreviewActivity,
                                imageList[position].id,
                                isBuisnessWatsappData
                            )
                        // Only an exact true counts as success, after which the screen closes.
                        if (result == true) {
                            withContext(Dispatchers.Main) {
                                showToast("Deleted Successfully")
                                onBackPressed()
                            }
                        }else {
                            withContext(Dispatchers.Main) {
                                showToast("cannot delete file, please try with another file")
                            }
                        }
                    }
                }catch (e : Exception){
                    // Any exception from building the path, updating the row or deleting the file
                    // ends here and is reported with the same failure toast.
                    Log.d(TAG, "onDeleteIv: ${e.message}")
                    withContext(Dispatchers.Main) {
                        showToast("cannot delete file, please try with another file")

                    }
                }
            }
        }

        binding.backIV.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getIntentFromImagesAdapter() {
        // The "images" extra is force-unwrapped, so starting this screen without it throws.
        // "position" falls back to 0.
        imageList = intent.getParcelableArrayListExtra<ObjStatus>("images")!!
        position = intent.getIntExtra("position" , 0)
        statusDownload = intent.getStringExtra("statusdownload")
        // The business flag for the whole screen comes from the starting item only.
        isBuisnessWatsappData = imageList[position].isDataFromBuisness
    }

    /**
     * Must run before anything touches binding or repository, since both are lateinit.
     */
    private fun initialSetup() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        repository = Repository(this)
    }
    /**
     * Guesses the MIME type from the file name's extension only. An unrecognised extension gives
     * null, so the result is false.
     */
    fun isImageFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }



    /**
     * Same extension-based guess, matched against the video prefix instead.
     */
    fun isVideoFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    /**
     * Uses the status folder under Android/media for the business package when it exists as a
     * directory. Otherwise it falls back to the top-level business folder path, which is returned
     * without checking that it exists.
     */
    fun getBuisnessWhatsupFolderLower(): File {
        return if (File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses"
            ).isDirectory
        ) File(
            (Environment.getExternalStorageDirectory()
                .toString() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business"
                    + File.separator + "Media" + File.separator + ".Statuses")
        ) else File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses"
        )
    }
    /**
     * Same choice as getBuisnessWhatsupFolderLower, for the standard package's folders.
     */
    fun getSimpleWhatsupFolderLower(): File {
        return if(File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses"
            ).isDirectory
        ) File(
            (Environment.getExternalStorageDirectory()
                .toString() + File.separator + "Android/media/com.whatsapp/WhatsApp"
                    + File.separator + "Media" + File.separator + ".Statuses")
        ) else File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp" + File.separator + "Media" + File.separator + ".Statuses"
        )
    }

    /**
     * Returns true when the resolver call succeeds, closing any stream at once; a null stream
     * still counts as existing. Any exception, such as a missing file or denied access, gives
     * false. On Q and later the caller's parsed URI is used, and earlier versions build a file URI
     * from the raw path.
     */
    private fun isFilePathExist(uri: Uri, filePath: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver.openInputStream(uri)?.close()
            }else{
                val uri = Uri.fromFile(File(filePath))
                contentResolver.openInputStream(uri)?.close()
            }
            true
        } catch (e: Exception) {
            Log.d(TAG, "isFilePathExist: ${e.message}")
            false
        }
    }
}
