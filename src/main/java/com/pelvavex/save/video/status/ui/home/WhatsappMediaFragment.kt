/*
 * Lists the status media found in the com.whatsapp .Statuses folder and hands it to
 * MediaFragmentViewModel, shown through a two-page pager of an image fragment and a video
 * fragment. On Android 10 and up, onStart scans only once PrefHelper holds a folder URI saved from
 * the document-tree picker. Without one, it shows a permission layout whose button opens the
 * picker, and the result callback saves the URI and starts the scan.
 * hidePermissionLayoutAndgetData fills the shared scannedStatuses list on an IO coroutine, then on
 * the main thread can copy new files into app storage, and passes the list to the view model.
 * onResume restarts a RecursiveFileObserver on the folder whose events post a notification, and
 * onDestroy stops it.
 */
package com.pelvavex.save.video.status.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.obvania.eonadoffline.EonConstants
import com.pelvavex.save.video.status.adapter.WatsappMediaFragPagerAd
import com.pelvavex.save.video.status.databinding.FragmentWhatsappMediaBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.utils.CallbackInterface
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.RecursiveFileObserver
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewVisible
import com.pelvavex.save.video.status.viewmodel.MediaFragmentViewModel
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onResume calls isImageFragmentSelected with true when the pager is on page 0 (images) and false
 * otherwise. The default does nothing.
 */
class WhatsappMediaFragment(var isImageFragmentSelected: (Boolean) -> Unit = {}) : Fragment(),
    CallbackInterface {
    var count = 0
    var countForRecursiveObserver = 0
    lateinit var binding: FragmentWhatsappMediaBinding
    lateinit var viewModel: MediaFragmentViewModel
    lateinit var wappImageFragment: WatsappImageFragment
     lateinit var wappVideoFragment: WatsappVideoFragment
     // Shared between the IO scan, which appends to it, and the main-thread block in
     // hidePermissionLayoutAndgetData, which reads it. It lives as long as the fragment, across
     // repeated onStart loads.
     var scannedStatuses: ArrayList<ObjStatus> = ArrayList()
    // Set in onCreate by resultLuncherLogic. While it is null, getPermissionForStorageAccess
    // launches nothing.
    private var getStatusPermissionResult: ActivityResultLauncher<Intent>? = null
    var TAG = "WhatsappMediaFragment"
    // The tree URI the picker result must match. The result is accepted only when its string
    // equals this one exactly, and getPermissionForStorageAccess resets it before each launch, in
    // a different form below Android 10.
    var uriStatues: Uri = Uri.parse(
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
    )
    // Holds the observer started by the last onResume, so the next onResume and onDestroy can stop
    // it.
    private var statusFileObserver: RecursiveFileObserver? = null
    var nonObserverCount = 0
    var lifeCycleTAG = "LIFE_CYCLE_Media"
    // Stays true until the first load completes, so only that load selects the image page. Later
    // reloads from onStart keep whatever page the user is on.
    private var isFragmentBeingCreated = true
    // Registered when the fragment is constructed, as the Activity Result API requires before the
    // fragment is created. If the user denies the permission on Android 13 and up, it opens this
    // app's notification settings in a new task.
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            Toast.makeText(requireContext(), "Notifications permission granted", Toast.LENGTH_SHORT).show()
        } else {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                val intent= Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE,requireContext().packageName)
                startActivity(intent)
            }
        }
    }
    // Page 1 is the video fragment, following the list order given to the adapter in
    // onViewCreated. The argument is not read.
    private fun makeVideosFragmentTransaction(videoFragment: WatsappVideoFragment) {
        binding.WatsappMediaMainViewPager.setCurrentItem(1)
    }

    // Page 0 is the image fragment; the argument is not read.
    private fun makeImageFragmentTransaction(fragment: Fragment) {
        binding.WatsappMediaMainViewPager.setCurrentItem(0)
    }

    // Called from onStart and from the picker result. It hides the permission layout, starts the
    // scan, and stores the results through the view model from one main-thread coroutine.
    private fun hidePermissionLayoutAndgetData() {
        binding.permissionLayoutView.visibility = View.GONE
        // An empty scannedStatuses means this is the first scan, so the pager stays hidden until the
        // delayed block shows it. A non-empty scannedStatuses is cleared so statuses are not listed
        // twice when onStart runs again.
        if (scannedStatuses.size == 0) {
            binding.WatsappMediaMainViewPager.makeViewGone()
        } else
            scannedStatuses.clear()
        // The scan fills scannedStatuses on an IO thread; the block below waits 600 ms and for the
        // scan to end before it reads scannedStatuses on the main thread, and it is cancelled with
        // this fragment's view.
        val scan = CoroutineScope(Dispatchers.IO).launch {
            getDataFromStatusFolder()
        }
        // Auto-save stays off when PrefHelper or requireActivity throws, for example when the
        // fragment is not attached.
        var isAutoSaveEnabled = false
        try {
            isAutoSaveEnabled =
                PrefHelper(requireActivity()).getBoolean(PrefHelper.settingsAutoSaveKey)
        } catch (e: Exception) {
            Log.d(TAG, "hidePermissionLayoutAndgetData: ${e.message}")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            delay(600)
            scan.join()
            if (isFragmentBeingCreated) {
                makeImageFragmentTransaction(wappImageFragment)
                isFragmentBeingCreated = false
            }
            Log.d(lifeCycleTAG, "Handler")
            // lastSavedStatusList is appended to on each load, not replaced.
            viewModel.lastSavedStatusList.addAll(scannedStatuses)
            if (isAutoSaveEnabled) {
                Log.d(TAG, "AUTO SAVE : ON")
                // Statuses whose id is in CommonKeysKotlin.nonDirectoryUnsavedfiles are kept as
                // scanned, and the rest are copied into app storage below. For example, with
                // scanned ids a, b and c and only a listed, a is kept as is, while b and c are
                // copied and added with their new paths.
                val filteredNonDirectorySavedFilesList =
                    CommonKeysKotlin.nonDirectoryUnsavedfiles.map { it.id }.toSet()
                val saved_file_list: ArrayList<ObjStatus> =
                    ArrayList(scannedStatuses.filter { filteredNonDirectorySavedFilesList.contains(it.id) })
                val filteredUnMatchedFiles =
                    scannedStatuses.filter { !filteredNonDirectorySavedFilesList.contains(it.id) }
                val context = requireContext()
                for (i in filteredUnMatchedFiles) {
                    if (!i.isSavedToFilesDir) {
                        // The path is built here while the copy runs on its own IO coroutine, with
                        // the context taken above. The path can therefore be recorded before the
                        // file exists.
                        var overwriteDirPath = ""
                        // Anything isImageFile does not recognise, including names with no known
                        // extension, takes the video branch.
                        if (isImageFile(i.filePath)) {
                            // The target is the image folder (or its business counterpart) plus
                            // the status id. For id abc.jpg this gives filesDirImagePath/abc.jpg.
                            overwriteDirPath = if (i.isDataFromBuisness)
                                "${CommonKeysKotlin.filesBuisnessDirImagePath}/${i.id}"
                            else
                                "${CommonKeysKotlin.filesDirImagePath}/${i.id}"
                            CoroutineScope(Dispatchers.IO).launch {
                                Utils().saveImageToFilesDirectory(
                                    context, Uri.parse(i.filePath), i.id, i.filePath,
                                    if (i.isDataFromBuisness) CommonKeysKotlin.buisnessImageSubFolder else CommonKeysKotlin.imageFolder
                                )
                            }
                        } else {
                            overwriteDirPath = if (i.isDataFromBuisness)
                                "${CommonKeysKotlin.filesBuisnessDirVideosPath}/${i.id}"
                            else "${CommonKeysKotlin.filesDirVideoPath}/${i.id}"
                            CoroutineScope(Dispatchers.IO).launch {
                                Utils().saveVideoToFilesDirectory(
                                    context, Uri.parse(i.filePath), i.id, i.filePath,
                                    if (i.isDataFromBuisness) CommonKeysKotlin.buisnessVideoSubFolder else CommonKeysKotlin.videoFolder
                                )
                            }

                        }
                        Log.d(TAG, "filteredUnMatchedFiles: $i")
                        // The copy is recorded with its new path and with true as the fourth
                        // constructor argument, where the scan passes false.
                        saved_file_list.add(
                            ObjStatus(
                                overwriteDirPath, i.id, i.isSelected, true, i.isDataFromBuisness
                            )
                        )

                    }
                }
                Log.d(TAG, "AllStatusFiles:${scannedStatuses.size} $saved_file_list")
                // In auto-save mode the kept and copied statuses go to saveObjStatusListEntity;
                // the other branch uses saveObjStatusList instead.
                viewModel.saveObjStatusListEntity(saved_file_list)
            } else {
                Log.d(TAG, "AUTO SAVE : OFF")
                val filesData = ArrayList<ObjStatus>()
                // Only the statuses for which Utils().isFilePathExist returns true are stored.
                for (i in scannedStatuses) {
                    if (Utils().isFilePathExist(
                            Uri.parse(i.filePath), i.filePath, requireContext()
                        )
                    ) {
                        filesData.add(i)
                    }
                }
                viewModel.saveObjStatusList(filesData)
            }
            // Runs after either save call, on every completed load.
            viewModel.getDataFromRoom()
            // Counts completed loads; the count is only written to the log.
            nonObserverCount++;
            Log.d(lifeCycleTAG, "Non Observer Count" + nonObserverCount.toString());
            // In both branches the pager is shown again, since the first load hid it at the start.
            if (scannedStatuses.size == 0) {
                Log.d(TAG, "F_VALUEnull: ")
                binding.WatsappMediaMainViewPager.makeViewVisible()
            } else {
                Log.d(TAG, "F_VALUENOT NULL: " + scannedStatuses.size)
                binding.WatsappMediaMainViewPager.makeViewVisible()
            }
        }
    }

    // Chooses the scan by API level: the document tree from the saved URI on Android 10 and up, or
    // direct File listing below. Both append to scannedStatuses and run on the IO dispatcher
    // started by hidePermissionLayoutAndgetData.
    suspend fun getDataFromStatusFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getFromSdcard()
        } else {
            getFromSdcardlower()
        }
    }

    // Keeps, in input order, the entries whose path isImageFile recognises; filterVideos does the
    // same with isVideoFile. A path that matches neither is kept by neither.
    private fun filterImages(arrayList: ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val filteredPitems = ArrayList<ObjStatus>()
        for (i in arrayList) {
            if (isImageFile(i.filePath)) {
                filteredPitems.add(i)
            }
        }
        return filteredPitems
    }

    private fun filterVideos(arrayList: ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val filteredPitems = ArrayList<ObjStatus>()
        for (i in arrayList) {
            if (isVideoFile(i.filePath)) {
                filteredPitems.add(i)
            }
        }
        return filteredPitems
    }

    // Both activity-result launchers are registered here, before the fragment is started, as the
    // Activity Result API requires. The two child fragments are created once per instance, so each
    // new view's adapter receives the same ones.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLuncherLogic()
        askNotificationPermission()
        askStoragePermissionBelowAndroid10()
        wappImageFragment = WatsappImageFragment()
        wappVideoFragment = WatsappVideoFragment()
    }

    // Runs up to and including Android 10 (API 29). The request goes through the activity with
    // code 400, so the answer reaches the activity's permission callback rather than this
    // fragment.
    private fun askStoragePermissionBelowAndroid10() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d(TAG, "Permission Already Granted: ")
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    400
                )
            }
        }
    }

    // On Android 13 and up, asks for POST_NOTIFICATIONS on each onCreate while it is not granted.
    // The answer goes to requestPermissionLauncher.
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(TAG, "PERMISSION_GRANTED")
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // The callback takes persistable read access on the picked tree, then saves its URI to
    // PrefHelper only when it equals uriStatues. If a different folder is picked, nothing is
    // stored and the permission layout stays. A saved, non-empty URI is what onStart later reads
    // as permission granted.
    private fun resultLuncherLogic() {
        getStatusPermissionResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Log.d(TAG, "Top line activity Result: ")
                if (result.data != null) {
                    val treeUri: Uri? = result.data?.data
                    requireActivity().contentResolver.takePersistableUriPermission(
                        treeUri!!, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    if (treeUri != null && uriStatues.toString() != null) {
                        if (uriStatues.toString() == treeUri.toString()) {
                            Log.d("TARIQ", "onActivityResult: $treeUri")
                            PrefHelper(requireActivity()).putString(
                                PrefHelper.whatsapUriKey,
                                treeUri.toString()
                            )
                            // Reads back the value just written. A non-empty string sets the
                            // shared permission flag, which onResume also reads, and starts the
                            // first scan.
                            if (PrefHelper(requireActivity()).getString(PrefHelper.whatsapUriKey) != "") {
                                CommonKeysKotlin.is_Status_PermissionAllowed = true
                                hidePermissionLayoutAndgetData()
                            } else {
                                Log.d(
                                    TAG,
                                    "getStatusPermissionResult: NO URI IN PREFRENCES"
                                )
                            }
                        }
                    } else {
                        Log.d(TAG, "getStatusPermissionResult: NO DATA FOUND")
                    }
                } else {
                    Log.d(TAG, "getStatusPermissionResult: NO DATA FOUND2")
                }
            }
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        Log.d(lifeCycleTAG, "onCreateView: ")
        binding = FragmentWhatsappMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(lifeCycleTAG, "onViewCreated: ")
        // The view model is scoped to this fragment, so it survives view recreation but not the
        // fragment itself.
        viewModel = ViewModelProvider(this).get(MediaFragmentViewModel::class.java)
        // This page order, image then video, is what the page-0 and page-1 selections rely on.
        binding.WatsappMediaMainViewPager.adapter =
            WatsappMediaFragPagerAd(
                listOf(wappImageFragment, wappVideoFragment),
                requireActivity()
            )

        binding.WatsappMediaMainViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Publishes the current page through a shared field in CommonKeysKotlin.
                CommonKeysKotlin.currentInnerViewPagerPos = position
            }
        })


        onClickListeners()
    }

    // Every start runs the full load, so returning to the fragment rescans the folder. On Android
    // 10 and up, a non-empty saved folder URI counts as permission; without one, the permission
    // layout is shown and the pager hidden.
    override fun onStart() {
        super.onStart()
        Log.d(lifeCycleTAG, "onStart: ")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CommonKeysKotlin.is_Status_PermissionAllowed =
                PrefHelper(requireActivity()).getString(PrefHelper.whatsapUriKey) != ""
            if (CommonKeysKotlin.is_Status_PermissionAllowed) {
                Log.d(TAG, "onViewCreated: NOT EMPTY URI")
                hidePermissionLayoutAndgetData()
            } else {
                Log.d(TAG, "onViewCreated: Empty_Whatsapp_Uri")
                binding.permissionLayoutView.visibility = View.VISIBLE
                binding.WatsappMediaMainViewPager.makeViewGone()
            }
        } else {
            hidePermissionLayoutAndgetData()
        }
    }

    // Watching needs CommonKeysKotlin.isNotificationSwitchOn and, on Android 10 and up, the
    // permission flag set in onStart or in the picker callback. The callback is assigned right
    // after startWatching.
    override fun onResume() {
        super.onResume()
        Log.d(lifeCycleTAG, "onResume: ")
        isImageFragmentSelected.invoke(binding.WatsappMediaMainViewPager.currentItem == 0)
        // The observer of the last resume is stopped, so one watches at a time.
        statusFileObserver?.stopWatching()
        if (CommonKeysKotlin.isNotificationSwitchOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (CommonKeysKotlin.is_Status_PermissionAllowed) {
                    val recursiveFileObserver =
                        RecursiveFileObserver("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
                    recursiveFileObserver.startWatching()
                    recursiveFileObserver.callbackInterface = this
                    statusFileObserver = recursiveFileObserver
                } else {
                    Log.d(TAG, "onResume: NO STATUS PERMISSION ALLOWED")
                }
            } else {
                Log.d(TAG, "turning on observer: ")
                // Below Android 10 the observer watches the older top-level status folder instead
                // of the Android/media one.
                val recursiveFileObserver = RecursiveFileObserver("/storage/emulated/0/WhatsApp/Media/.Statuses")
                recursiveFileObserver.startWatching()
                recursiveFileObserver.callbackInterface = this
                statusFileObserver = recursiveFileObserver

            }

        } else {
            Log.d(TAG, "onResume: Notification Switch OFF")
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d(lifeCycleTAG, "onViewStateRestored: ")
    }

    override fun onPause() {
        super.onPause()
        Log.d(lifeCycleTAG, "onPause: ")

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(lifeCycleTAG, "onDestroyView: ")
    }

    // Stops the last observer. onPause and onStop leave it running while the fragment is only in
    // the background.
    override fun onDestroy() {
        statusFileObserver?.stopWatching()
        super.onDestroy()
        Log.d(lifeCycleTAG, "onDestroy: ")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d(lifeCycleTAG, "onDetach: ")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(lifeCycleTAG, "onAttach: ")
    }

    private fun onClickListeners() {
        // The only click handler here: the permission layout's button opens the folder picker.
        binding.allowPermissionbtn.setOnClickListener {
            getPermissionForStorageAccess()
        }
    }

    // Only shows a toast when com.whatsapp is not installed. Otherwise it builds a document-tree
    // intent that opens at the status folder, resets uriStatues to the URI the result must match,
    // and launches it through getStatusPermissionResult.
    fun getPermissionForStorageAccess() {
        if (Utils().isAppInstalled("com.whatsapp", requireActivity())) {
            val sm = requireActivity().getSystemService(Context.STORAGE_SERVICE) as StorageManager
            var intent: Intent
            val whatsapFolderPath = getFolderForWhatsApp()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                // On Android 10 and up, the initial URI comes from the storage volume's own
                // intent, with /root/ swapped for /document/ and the folder appended after %3A.
                // For example, a value ending in /root/primary would become /document/primary%3A
                // followed by the path from getFolderForWhatsApp.
                var uri: String =
                    intent.getParcelableExtra<Parcelable>(DocumentsContract.EXTRA_INITIAL_URI)
                        .toString()
                        .replace("/root/", "/document/")
                Log.d("TARIQ", "getPermissionForStorageAccess: 11111$$uri")
                Log.d(
                    "TARIQ",
                    "getPermissionForStorageAccess: 22222${Uri.parse("$uri%3A$whatsapFolderPath")}"
                )
                // Here the expected URI is the same fixed Android/media tree, whatever
                // getFolderForWhatsApp returned.
                uriStatues = Uri.parse(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
                )
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI, Uri.parse("$uri%3A$whatsapFolderPath")
                )
            } else {
                // Below Android 10 a plain ACTION_OPEN_DOCUMENT_TREE intent is used, and its
                // initial URI is built directly from the folder path.
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                Log.d(
                    "TARIQ",
                    "getPermissionForStorageAccess: 333333${Uri.parse("content://com.android.externalstorage.documents/document/primary%3A$whatsapFolderPath")}"
                )
                uriStatues = Uri.parse(
                    "content://com.android.externalstorage.documents/document/tree/primary%3A$whatsapFolderPath"
                )
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(
                        "content://com.android.externalstorage.documents/document/primary%3A$whatsapFolderPath"
                    )
                )
            }
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            try {
                // The flag is set just before the picker launches. If the launch throws, the
                // exception is only logged.
                EonConstants.disableOnSomeBtns = true
                getStatusPermissionResult?.launch(intent)
            } catch (e: Exception) {
                Log.d(TAG, "getPermissionForStorageAccess: ${e.message}")
            }
        }else{
            Toast.makeText(requireActivity(), "Whatsapp not install in your device!", Toast.LENGTH_SHORT).show()
        }
    }

    // Returns the percent-encoded folder path to append after primary%3A. It is the Android/media
    // path when that directory exists on primary storage, and the older top-level path otherwise;
    // getWhatsupFolder makes the same choice as a File.
    fun getFolderForWhatsApp(): String {
        val baseDir =
            Environment.getExternalStorageDirectory().toString() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses"
        val file = File(baseDir)

        return if (file.isDirectory) {
            "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
        } else {
            "WhatsApp%2FMedia%2F.Statuses"
        }
    }

    // Public ways to select page 0 or page 1 from outside this class.
    fun setWatsappImageFragmentVisible() {
        makeImageFragmentTransaction(wappImageFragment)

    }

    fun setWatsappVideosFragmentVisible() {
        makeVideosFragmentTransaction(wappVideoFragment)

    }


    // Decides by file name alone, through URLConnection.guessContentTypeFromName. For example,
    // abc.jpg gives image/jpeg and returns true, while a name with an unknown extension gets no
    // type and returns false.
    fun isImageFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    fun isVideoFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    // Adds one entry per child of the picked tree, skipping any whose URI contains .nomedia. Each
    // entry uses the document URI as its path and the display name as its id.
    suspend fun getFromSdcard() {
        for (files in getFromDocumentSdcard()) {
            if (!files.uri.toString().contains(".nomedia")) {
                scannedStatuses.add(ObjStatus(files.uri.toString(), files.name, false, false,false))
                Log.d("Special", "getFromSdcard: ${files.uri}")
            }
        }
    }

    // Lists the status folder directly with java.io.File. When listFiles returns null, for example
    // for an unreadable folder, nothing is added. Each entry's id is its name after /.Statuses/.
    suspend fun getFromSdcardlower() {
        val file = getWhatsupFolder();
        Log.d(TAG, "File-Path: ${file.absolutePath}")
        if (file.isDirectory) {
            val listFile = file.listFiles()
            if (listFile != null) {
                Log.d("AsyncTask", "getFromSdcardlower: $listFile")
                for (i in listFile.indices) {
                    if (!listFile[i].absolutePath.contains(".nomedia")) {
                        scannedStatuses.add(
                            ObjStatus(
                                listFile[i].absolutePath,
                                getFileNameLower(listFile[i].absolutePath),
                                false, false,false
                            )
                        )
                        Log.d(
                            "AsyncTask",
                            "getFromSdcardlower2: ${getFileNameLower(listFile[i].absolutePath)}"
                        )
                        Log.d("AsyncTask", "getFromSdcardlower3: ${listFile[i].absolutePath}")
                    }
                }
            }

        }
    }

    // The lookbehind returns everything after the first /.Statuses/:
    // /storage/emulated/0/WhatsApp/Media/.Statuses/abc.jpg gives abc.jpg. It returns null when the
    // marker is absent.
    fun getFileNameLower(input: String): String? {
        val match = Regex("(?<=/.Statuses/).*").find(input)
        return match?.value
    }

    // Does the same for a percent-encoded document URI: text ending in %2F.Statuses%2Fabc.jpg
    // gives abc.jpg.
    fun getFileName(input: String): String? {
        val match = Regex("(?<=\\.Statuses%2F).*").find(input)
        return match?.value
    }

    // Uses the URI saved by the picker callback, or the fixed Android/media tree when none is
    // saved, and returns the children of that tree.
    suspend fun getFromDocumentSdcard(): Array<DocumentFile> {
        val uri = if (PrefHelper(requireContext()).getString(PrefHelper.whatsapUriKey) != null && PrefHelper(requireContext()).getString(PrefHelper.whatsapUriKey) != "") {
            Log.e("pathAbove30",PrefHelper(requireContext()).getString(PrefHelper.whatsapUriKey).toString())
            val savedUri = PrefHelper(requireContext()).getString(PrefHelper.whatsapUriKey).toString()
            Log.d("TARIQ", "getFromDocumentSdcard: 7777777$savedUri")
            savedUri
        } else {
            Log.d(
                "TARIQ",
                "getFromDocumentSdcard: 666666content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
            )
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
        }
        val pickedDir: DocumentFile = DocumentFile.fromTreeUri(requireContext(), Uri.parse(uri))!!
        if (pickedDir != null && pickedDir.exists() && pickedDir.isDirectory && pickedDir.canRead() && pickedDir.canWrite()) {
            return pickedDir.listFiles()
        }
        return pickedDir.listFiles()
    }


    // Makes the same choice as getFolderForWhatsApp, but as a File. It returns the Android/media
    // path when that is a directory, and otherwise the older top-level path, which is not checked.
    suspend fun getWhatsupFolder(): File {
        var baseDir: String =
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses"
        val file = File(baseDir)
        return if (file.isDirectory) {

            File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses"
            )
        } else {

            File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "WhatsApp" + File.separator + "Media" + File.separator + ".Statuses"
            )
        }
    }

    // Each call posts one New Status Arrived notification; the event data is only written to the
    // log.
    override fun onEventOccurred(data: String?) {
        Log.d(TAG, "onEventOccurred:Status $data")
        Utils().showNotification(requireContext(), "New Status Arrived", "")
    }


}
