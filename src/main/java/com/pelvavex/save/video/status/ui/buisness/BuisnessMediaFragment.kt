/*
 * Lists status media files from a .Statuses folder, saves them through the view model to Room, and
 * shows them in a two-page pager of image and video fragments. On Q and later, listing needs a
 * persisted document-tree grant: getPermissionForStorageAccess opens the picker and
 * getStatusPermissionResult stores the accepted URI in PrefHelper. onStart then calls
 * hidePermissionLayoutAndgetData, which runs loadDataAsync in the background, waits for it, and
 * hands the list to the view model, copying unsaved files first when auto-save is on. onResume
 * starts a RecursiveFileObserver whose onEventOccurred callback posts a notification. Flags in
 * CommonKeysKotlin and PrefHelper keys carry state between these steps.
 */
package com.pelvavex.save.video.status.ui.buisness

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.obvania.eonadoffline.EonConstants
import com.pelvavex.save.video.status.adapter.WatsappMediaFragPagerAd
import com.pelvavex.save.video.status.databinding.FragmentBuisnessMediaBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.utils.CallbackInterface
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.RecursiveFileObserver
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import com.pelvavex.save.video.status.utils.showToast
import com.pelvavex.save.video.status.viewmodel.BuisnessMediaFragmentViewModel
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isImageFragmentSelected is called on each resume with true when the pager shows page 0, the
 * image page.
 */
class BuisnessMediaFragment(var isImageFragmentSelected: (Boolean) -> Unit = {}) : Fragment(),
    CallbackInterface {
    // Both child pages are created in onViewCreated, so using them before that throws, as they are
    // lateinit.
    lateinit var buisnessImageFragment: BuisnessImageFragment
    lateinit var buisnessVideoFragment: BuisnessVideoFragment
    private var uriStatues: Uri? = null
    var observerCount: Int = 0
    lateinit var viewModel: BuisnessMediaFragmentViewModel
    // Stays true until the first load completes, so the pager is moved to the image page only once
    // per fragment instance.
    private var isFragmentBeingCreated: Boolean = true
    private var recursiveFileObserver: RecursiveFileObserver? = null


    // Registered in a property initializer, so it runs at construction, before the fragment is
    // created, as the Activity Result API requires.
    val getStatusPermissionResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val statusUri = it.data?.data
                // The read grant is taken before the URI is checked, so a rejected folder still
                // keeps its persisted permission.
                requireActivity().contentResolver.takePersistableUriPermission(
                    statusUri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // Only this exact tree URI string is accepted; picking any other folder, even a
                // parent, falls to the else branch and stores nothing.
                if ("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses" == statusUri.toString()) {
                    Log.d(TAG, "onActivityResult: ${statusUri}")
                    PrefHelper(requireActivity()).putString(
                        PrefHelper.whatsAppBusinessUriKey,
                        statusUri.toString()
                    )
                    // Reads back the value just written; a non-empty string sets the shared
                    // permission flag and starts loading.
                    if (PrefHelper(requireActivity()).getString(PrefHelper.whatsAppBusinessUriKey) != "") {
                        CommonKeysKotlin.isBuisnessStatusPermissionAllowed = true
                        hidePermissionLayoutAndgetData()
                    }
                } else {
                    Log.d(TAG, "getStatusPermissionResult: NO DATA FOUND")
                }

            }

        }

    // Counts calls to hidePermissionLayoutAndgetData and is used only in the log.
    var count = 0
    var TAG = "BuisnessMediaFragment"
    // Holds the last scan's results, filled inside the delayed coroutine of
    // hidePermissionLayoutAndgetData.
    var localScannedStatuses = ArrayList<ObjStatus>()

    // Hides the permission prompt, scans the folder on a background thread, then on the main
    // thread stores the results via the view model and reloads from Room. It runs on every onStart
    // and after a successful grant, so each call starts a new task and coroutine.
    private fun hidePermissionLayoutAndgetData() {

        binding.permissionLayoutView.makeViewInvisible()
        // localScannedStatuses is emptied before each load so the delayed block does not stack
        // results from earlier loads.
        if (localScannedStatuses.size==0){
            Log.d(TAG, "localScannedStatuses.size==0 ")

        }else{
            localScannedStatuses.clear()

        }

        // If reading the setting throws, auto-save stays off.
        var isAutoSaveOption: Boolean = false
        try {
            isAutoSaveOption = PrefHelper(requireActivity()).getBoolean(PrefHelper.settingsAutoSaveKey)
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "hidePermissionLayoutAndgetData: ${e.message}")
        }

        count += 1
        Log.d(TAG, "COUNT-> hidePermissionLayoutAndgetData(): $count")
        // A fresh task is built per call because an AsyncTask instance can be executed only once.
        val asyncTask=loadDataAsync(requireContext())
        asyncTask.execute()

        // The delayed block waits 600 ms and for the background task to end before it reads
        // asyncTask.scannedStatuses, so localScannedStatuses and the saved list hold every entry the
        // task found. It is cancelled with this fragment's view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(600)
            // get() blocks until doInBackground returns, so it is moved to the IO dispatcher to
            // keep the main thread free while waiting.
            withContext(Dispatchers.IO) { asyncTask.get() }
            binding.buisnessViewPager.makeViewVisible()
            localScannedStatuses.addAll(asyncTask.scannedStatuses)

            if (isAutoSaveOption == true) {
                Log.d(TAG, "AUTO SAVE : ON")
                Log.d(TAG, "localScannedStatuses: ${asyncTask.scannedStatuses}")
                // ids of the statuses already known as unsaved files
                val unsavedIds = CommonKeysKotlin.nonDirectoryUnsavedfiles.map {
                    it.id
                }.toSet()
                val list = localScannedStatuses.filter { it.id in unsavedIds } as ArrayList<ObjStatus>
                val filteredUnMatchedFiles = localScannedStatuses.filter { it.id !in unsavedIds } as ArrayList<ObjStatus>

                // Declared outside the loop and set only for entries flagged as Business; every
                // entry built by loadDataAsync passes true for that flag, so it is set on each
                // pass.
                var newFilePath = ""
                for (files in filteredUnMatchedFiles) {
                    if (!files.isSavedToFilesDir) {
                        // The MIME type is guessed from the name; any entry not recognised as an
                        // image, including unknown types, goes to the video branch.
                        if (isImageFile(files.filePath)) {
                            if (files.isDataFromBuisness) {
                                newFilePath = CommonKeysKotlin.filesBuisnessDirImagePath + "/" + files.id
                            }

                            // The copy is launched in a new scope that is not tied to this
                            // fragment's lifecycle, and the loop goes on without waiting for it.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    Utils().saveImageToFilesDirectory(
                                        requireContext(),
                                        Uri.parse(files.filePath),
                                        files.id,
                                        files.filePath,
                                        if (files.isDataFromBuisness) {
                                            CommonKeysKotlin.buisnessImageSubFolder
                                        } else {
                                            CommonKeysKotlin.imageFolder
                                        }
                                    )
                                } catch (e: java.lang.Exception) {
                                    Log.d(TAG, "run: ${e.message}")
                                }
                            }
                        } else {
                            if (files.isDataFromBuisness) {
                                newFilePath = CommonKeysKotlin.filesBuisnessDirVideosPath + "/" + files.id
                            }

                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    Utils().saveVideoToFilesDirectory(
                                        requireContext(),
                                        Uri.parse(files.filePath),
                                        files.id,
                                        files.filePath,
                                        if (files.isDataFromBuisness) {
                                            CommonKeysKotlin.buisnessVideoSubFolder
                                        } else {
                                            CommonKeysKotlin.videoFolder
                                        }
                                    )
                                } catch (e: java.lang.Exception) {
                                    Log.d(TAG, "run: ${e.message}")
                                }
                            }

                        }

                        Log.d(TAG, "filteredUnMatchedFiles: ${files}")
                        // Builds the record for the copied file with its files-directory path and
                        // the fourth argument true, where scanned entries pass false.
                        val objFile = ObjStatus(
                            newFilePath,
                            files.id,
                            files.isSelected,
                            true,
                            files.isDataFromBuisness

                        )
                        list.add(objFile)
                    }
                }
                Log.d(TAG, "AllStatusFiles:${list.size} ${list}")
                // Only the auto-save branch uses this list method; it receives the matched entries
                // plus one record per newly copied file.
                viewModel.saveObjBuisnessStatusListToRoom(list)
            } else {
                Log.d(TAG, "AUTO SAVE : OFF")
                Log.d(TAG, "localScannedStatusesSize" + localScannedStatuses.size + ":asyncFSize" + asyncTask.scannedStatuses.size)
                // A copy is passed so the view model does not share the task's list.
                val AllStatusFiles = ArrayList(asyncTask.scannedStatuses) // Create a new ArrayList
                viewModel.saveObjBuisnessStatusToRoom(AllStatusFiles)

            }
            // Room is queried again after the save call so the pages reflect the new data.
            viewModel.getDataFromRoom()

            if (isFragmentBeingCreated) {
                makeBuisnessImageFragmentVisible()
                isFragmentBeingCreated = false
            }

            // Both branches show the pager; only a non-empty scan also removes the permission
            // layout from layout with GONE.
            if (asyncTask.scannedStatuses.size == 0) {
                binding.buisnessViewPager.makeViewVisible()

                Log.d(TAG, ":F_VALUEnull: ")
            } else {
                Log.d(TAG, ":F_VALUENOT NULL: " + asyncTask.scannedStatuses.size)

                binding.buisnessViewPager.makeViewVisible()
                binding.permissionLayoutView.visibility = View.GONE

            }


        }


    }

    // Page 0 is the image page because of the order of the list given to the adapter.
    fun makeBuisnessImageFragmentVisible() {
        binding.buisnessViewPager.currentItem = 0
    }


    // Keeps only entries for which isVideo is false, that is, names with one of the listed image
    // extensions.
    private fun filterImages(dataFromUri: ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val filepaths = ArrayList<ObjStatus>()
        for (objFiles in dataFromUri) {

            if (!isVideo(objFiles.filePath)) {

                filepaths.add(objFiles)
            }


        }
        return filepaths

    }

    // Returns false only for the listed image extensions, compared in lower case; anything else is
    // treated as video. Examples: "a.JPG" gives false, "a.mp4" true, "a.txt" true, and a name with
    // no dot gives "" and so true.
    fun isVideo(filePath: String): Boolean {
        // List of common video file extensions
        val videoExtensions = arrayOf(
            "mp4", "avi", "mkv", "mov", "flv", "wmv", "m4v", "webm", "3gp",
            "mpg", "mpeg", "mp2", "mpe", "mpv", "m2v", "m4v", "asf", "asx",
            "ogv", "ogg", "f4v", "rm", "rmvb"
        )
        // List of common image file extensions
        val imageExtensions = arrayOf(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "tiff", "tif", "raw"
        )

        // Extract the file extension from the filePath

        val fileExtension = filePath.substringAfterLast('.', "")
        // Check if the file extension is in the list of video extensions
        // if it is video return true
        // if it is image return false
        return if (!videoExtensions.contains(fileExtension.lowercase())) {
            !imageExtensions.contains(fileExtension.lowercase())          //image case

        } else {
            true                                                          // video case

        }

    }

    // Keeps entries isVideo accepts, so unknown extensions land here along with real videos.
    private fun filterVideos(dataFromUri: ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val filepaths = ArrayList<ObjStatus>()

        for (objFiles in dataFromUri) {

            if (isVideo(objFiles.filePath)) {
                Log.d(TAG, "filterVideos: ${objFiles.filePath}")
                filepaths.add(objFiles)
            }
        }
        return filepaths

    }

    lateinit var binding: FragmentBuisnessMediaBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBuisnessMediaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buisnessImageFragment = BuisnessImageFragment()
        buisnessVideoFragment = BuisnessVideoFragment()
        // Scoped to this fragment, so the view model survives configuration changes and is shared
        // by later calls to this provider.
        viewModel = ViewModelProvider(this)[BuisnessMediaFragmentViewModel::class.java]



        // The list order fixes the page indices: 0 for images, 1 for videos, which
        // setImageAdapterVisible and setVideosAdapterVisible rely on.
        binding.buisnessViewPager.adapter =
            WatsappMediaFragPagerAd(
                listOf(
                    buisnessImageFragment,
                    buisnessVideoFragment

                ),
                requireActivity()
            )

        binding.buisnessViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Publishes the selected page through a shared static so code outside this
                // fragment can read it.
                CommonKeysKotlin.currentInnerViewPagerPos = position
            }
        })

        onClickListeners()


    }

    // Loading runs on every start, not only on first creation, so returning to the screen rescans
    // the folder.
    override fun onStart() {
        super.onStart()


        Log.d(TAG, "onStart: ")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Recomputed from the stored URI each time; an empty stored string means no grant and
            // shows the permission layout.
            CommonKeysKotlin.isBuisnessStatusPermissionAllowed =
                PrefHelper(requireActivity()).getString(PrefHelper.whatsAppBusinessUriKey)!=""


            if (CommonKeysKotlin.isBuisnessStatusPermissionAllowed==true) {
                hidePermissionLayoutAndgetData()

            } else {
                Log.d(TAG, "onViewCreated: NO PERMISSION FOR .STATUS")
                binding.permissionLayoutView.visibility = View.VISIBLE
                binding.buisnessViewPager.visibility = View.GONE
            }

        } else {
            // Below Q the folder is read with File APIs, so no tree grant is checked.
            hidePermissionLayoutAndgetData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Page 0 is the image page, so true means images are showing.
        isImageFragmentSelected(binding.buisnessViewPager.currentItem==0)

        // A watcher is created only when notifications are on and, on Q and later, the Business
        // grant exists. Its callback posts a notification for each event. The watcher of the last
        // resume is stopped first, so one watches at a time.
        recursiveFileObserver?.stopWatching()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (CommonKeysKotlin.isNotificationSwitchOn == true
                && CommonKeysKotlin.isBuisnessStatusPermissionAllowed
            ) {

                // A new observer is created on every resume and kept until the next one or
                // onDestroy.
                val recursiveFileObserver =
                    RecursiveFileObserver("/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses")
                // The Q and later path watched here is the folder under Android/media, matching
                // the tree URI accepted by the permission handler.
                recursiveFileObserver.startWatching()
                // The callback is set right after startWatching, and events call onEventOccurred
                // on this fragment.
                recursiveFileObserver.callbackInterface=this@BuisnessMediaFragment
                this.recursiveFileObserver = recursiveFileObserver

            }else{
                Log.d(TAG, "onResume: BuisnessPermission"+CommonKeysKotlin.isBuisnessStatusPermissionAllowed+":" +
                        " Notification Switch"+CommonKeysKotlin.isNotificationSwitchOn)
            }

        } else {

            // Below Q only the notification switch is checked, and the older top-level folder path
            // is watched.
            if (CommonKeysKotlin.isNotificationSwitchOn == true) {
                val recursiveFileObserver =
                    RecursiveFileObserver("/storage/emulated/0/WhatsApp Business/Media/.Statuses")
                recursiveFileObserver.startWatching()
                recursiveFileObserver.callbackInterface=this@BuisnessMediaFragment
                this.recursiveFileObserver = recursiveFileObserver
            }
        }
    }

    override fun onDestroy() {
        // The watcher is stopped here and at the next resume only, so it keeps running while the
        // fragment is paused or stopped.
        recursiveFileObserver?.stopWatching()
        super.onDestroy()
    }


    // Each reported event posts a notification with a fixed title and empty text.
    override fun onEventOccurred(data: String) {
        Log.d(TAG, "onEventOccurred:Buisness $data")
        Utils().showNotification(requireContext(), "New Status Arrived", "")
    }

    private fun onClickListeners() {


        binding.allowPermissionbtn.setOnClickListener {
            getPermissionForStorageAccess()


        }

    }


    // Opens the system folder picker, pre-set to the status folder, and sends the result to
    // getStatusPermissionResult; if the package is not installed only a toast is shown.
    fun getPermissionForStorageAccess() {


        val storageManager: StorageManager =
            requireActivity().getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val folderForWhatsApp = getFolderForWhatsApp()
        if (Utils().isAppInstalled("com.whatsapp.w4b",requireContext())) {
            var intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The picker intent from the primary volume carries a root URI in
                // EXTRA_INITIAL_URI; replacing /root/ with /document/ makes it a document URI, to
                // which "%3A" and the folder are appended. Example: a value ending in
                // /root/primary becomes one ending in /document/primary%3A followed by the folder.
                intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                val uri = intent.getParcelableExtra<Parcelable>(DocumentsContract.EXTRA_INITIAL_URI)
                    .toString()
                    .replace("/root/", "/document/")
                Log.d("PERM11", "getPermissionForStorageAccess: 11111$${uri}")
                Log.d(
                    "PERM11",
                    "getPermissionForStorageAccess: 22222$${Uri.parse("${uri}%3A$folderForWhatsApp")}"
                )
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    Uri.parse("${uri}%3A$folderForWhatsApp")
                )
            } else {
                // Below Q the initial document URI is built directly from the primary storage
                // authority.
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                Log.d(
                    "PERM11",
                    "getPermissionForStorageAccess: " + "333333${Uri.parse("content://com.android.externalstorage.documents/document/primary%3A$folderForWhatsApp")}"
                )
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(
                        "content://com.android.externalstorage.documents/document/primary%3A$folderForWhatsApp"
                    )
                )
            }



            // These flags ask for a persistable read/write grant covering the whole picked subtree.
            // The result handler relies on the persistable grant for takePersistableUriPermission.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

            try {

                // This shared flag is set just before the picker is launched.
                EonConstants.disableOnSomeBtns = true
                getStatusPermissionResult.launch(intent)

            } catch (e: java.lang.Exception) {
                Log.d(TAG, "getPermissionForStorageAccess: ${e.message}")
            }
        } else {
            requireContext().showToast("Whatsapp is not installed in this device")

        }


    }

    // Returns the folder path relative to primary storage, percent-encoded with %2F for each slash
    // as a document ID segment: the Android/media location when that directory exists, otherwise
    // the older top-level location.
    fun getFolderForWhatsApp(): String {
        val filePath =
            Environment.getExternalStorageDirectory().toString() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses"
        return if (File(filePath).isDirectory) "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses" else "WhatsApp Business%2FMedia%2F.Statuses"
    }

    // Page 0 holds the image fragment.
    fun setImageAdapterVisible() {
        binding.buisnessViewPager.currentItem = 0
    }

    // Page 1 holds the video fragment.
    fun setVideosAdapterVisible() {
        binding.buisnessViewPager.currentItem = 1

    }

    // guessContentTypeFromName looks only at the name's extension; an unknown extension or null
    // path gives null and so false.
    fun isImageFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    fun isVideoFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    // Keeps the context only through a WeakReference so a running task does not hold it; results
    // are left in scannedStatuses for the caller to read after get().
    class loadDataAsync(buisnessMediaFragmentContext: Context) :
        AsyncTask<Void, Void, Void>() {
        private var TAG = "AsyncTaskBuisness"
        private val contextRef = WeakReference(buisnessMediaFragmentContext)
        var scannedStatuses = ArrayList<ObjStatus>()

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * The document-tree listing is used on Q and later, and direct File listing below Q. Both
         * fill scannedStatuses and mark each entry as coming from Business, with the last argument
         * true.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getFromSdcard()
            } else {
                getFromSdcardlower()

            }
            return null
        }


        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
        }


        /**
         * This returns an empty array unless the stored tree exists, is a directory, and is
         * readable, as the persisted read grant makes it. An empty or unusable stored URI
         * therefore yields no statuses.
         */
        fun getFromDocumentSdcard(): Array<DocumentFile> {

            // Builds the tree from the URI saved by getStatusPermissionResult; if the weak
            // reference has been cleared, the !! calls throw.
            val mediaDir = DocumentFile.fromTreeUri(contextRef.get()!!, Uri.parse(PrefHelper(contextRef.get()!!).getString(PrefHelper.whatsAppBusinessUriKey)))

            if (mediaDir != null && mediaDir.exists() && mediaDir.isDirectory && mediaDir.canRead()) {
                return mediaDir.listFiles()
            }

            return arrayOf()
        }


        fun getFromSdcard() {
            for (file in getFromDocumentSdcard()) {
                // Entries whose URI contains ".nomedia" are skipped; all others are added with
                // their display name as the id.
                if (!file.uri.toString().contains(".nomedia")){
                    Log.d(TAG, "getFromSdcard: ${file.uri}")
                    scannedStatuses.add(ObjStatus(file.uri.toString(), file.name,
                        false,
                        false,true)
                    )
                }else{
                    Log.d(TAG, "getFromSdcard: ELSE CASE")
                }

            }
        }

        /**
         * Lists the status folder with File APIs; each entry except .nomedia gets its absolute
         * path and the name after the .Statuses folder.
         */
        fun getFromSdcardlower(){
            val whatsupFolder = getWhatsupFolder()
            // scannedStatuses is replaced here rather than cleared, so a reference taken before this
            // call keeps the old list.
            scannedStatuses= ArrayList()
            // A directory that cannot be listed gives null from listFiles(), and then scannedStatuses
            // stays empty.
            if (whatsupFolder.isDirectory && whatsupFolder.listFiles() !=null){
                val files = whatsupFolder.listFiles()!!
                Log.d(TAG, "getFromSdcardlower: $files")
                for (i in files.indices){
                    if (!files[i].absolutePath.contains(".nomedia")){
                        scannedStatuses.add(ObjStatus(files[i].absolutePath,getFileNameLower(files[i].absolutePath),false,false,true))
                        Log.d(TAG, "getFromSdcardlower2: ${getFileNameLower(files[i].absolutePath)}")
                        Log.d(TAG, "getFromSdcardlower3: ${files[i].absolutePath}")
                    }

                }
            }
        }
        /**
         * Takes everything after "/.Statuses/" via a lookbehind; the dot is unescaped and so
         * matches any character. Example: "/x/.Statuses/abc.jpg" gives "abc.jpg"; a path without
         * the marker gives null.
         */
        fun getFileNameLower(input: String): String? {
            val regex = "(?<=/.Statuses/).*".toRegex() // Regular expression to match the file name
            val matchResult = regex.find(input)

            return matchResult?.value
        }

        /**
         * Same idea for encoded document URIs. Example: "...%2F.Statuses%2Fabc.jpg" gives
         * "abc.jpg"; no match gives null.
         */
        fun getFileName(input: String): String? {
            val regex = "(?<=\\.Statuses%2F).*".toRegex() // Regular expression to match the file name
            val matchResult = regex.find(input)

            return matchResult?.value
        }

        /**
         * Makes the same choice as getFolderForWhatsApp, preferring the Android/media folder when
         * it is a directory and otherwise falling back to the top-level folder, but returns a File
         * for direct listing.
         */
        fun getWhatsupFolder(): File{

            return if (File(Environment.getExternalStorageDirectory().toString() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses").isDirectory) {

                File(Environment.getExternalStorageDirectory().toString() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses")
            } else {
                File(Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses")
            }

        }


    }
}
