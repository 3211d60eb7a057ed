package com.pelvavex.save.video.status.utils

import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity

/**
 * State shared by the screens for the life of the process, and the folders under the app's files
 * directory where saved statuses are copied.
 */
object CommonKeysKotlin {
    /**
     * Remote config flags by key, filled by the splash once the fetch completes. A key that is
     * missing here counts as enabled for the ad flags.
     */
    val remoteConfigValues = HashMap<String, Boolean>()

    /**
     * These are the remote config keys the app knows; the ad flags among them count as enabled
     * when they are absent from remoteConfigValues.
     */
    val keys = listOf(
        KotlinConstants.APP_OPEN,
        KotlinConstants.BANNER_HOME,
        KotlinConstants.SPLASH_INTER,
        KotlinConstants.NATIVE_ON_BOARDING_1,
        KotlinConstants.FULL_SCREEN_NATIVE_ON_BOARDING,
        KotlinConstants.NATIVE_ON_BOARDING_3,
        KotlinConstants.NATIVE_LANGUAGE,
        KotlinConstants.NATIVE_DIRECT_CHAT,
        KotlinConstants.NATIVE_SAVED_IMAGE,
        KotlinConstants.NATIVE_SAVED_VIDEO,
        KotlinConstants.NATIVE_STATUS_VIDEO,
        KotlinConstants.NATIVE_STATUS_IMAGE,
        KotlinConstants.NATIVE_BUISNESS_IMAGE,
        KotlinConstants.NATIVE_BUISNESS_VIDEO,
        KotlinConstants.NATIVE_WELCOME,
        KotlinConstants.NATIVE_SETTINGS,
        KotlinConstants.UPDATE_KEY,
        KotlinConstants.PERFORM_UPDATE_KEY,
    )

    /** The version code that remote config last reported; 0 until a fetch completes. */
    var fetchedCodeVersion = 0

    /** The home pager's page: 0 status, 1 business, 2 saved files, 3 settings. */
    var currentNavSelectedItem = 0

    /** The inner pager's page on the current home tab: 0 images, 1 videos. */
    var currentInnerViewPagerPos = 0

    /** Whether the WhatsApp statuses tree has been granted (a tree URI is stored). */
    var is_Status_PermissionAllowed = false

    /** Whether the WhatsApp Business statuses tree has been granted. */
    var isBuisnessStatusPermissionAllowed = false

    /** Follows the stored notification setting. */
    var isNotificationSwitchOn = false

    /** Gates MyApp's observer of the database. */
    var isObserveInMyAppRequired = false

    /** Status rows not copied to the files directory; the splash deletes them. */
    val nonDirectoryUnsavedfiles = ArrayList<ObjStatusEntity>()

    /**
     * Utils builds copies as filesDir/<subFolderName>/<id>, so these names have to match the
     * folders read below. Renaming one strands the copies already saved.
     */
    const val imageFolder = "StatusImages"
    const val videoFolder = "StatusVideos"
    const val buisnessImageSubFolder = "BuisnessStatusImages"
    const val buisnessVideoSubFolder = "BuisnessStatusVideos"

    /**
     * Built again on each read from MyApp.applicationInstance, so it is only usable once the
     * application instance exists.
     */
    val filesDirImagePath: String
        get() = folderInFilesDir(imageFolder)
    val filesDirVideoPath: String
        get() = folderInFilesDir(videoFolder)
    val filesBuisnessDirImagePath: String
        get() = folderInFilesDir(buisnessImageSubFolder)
    val filesBuisnessDirVideosPath: String
        get() = folderInFilesDir(buisnessVideoSubFolder)

    /**
     * For example, folderInFilesDir(buisnessVideoSubFolder) gives "<files
     * dir>/BuisnessStatusVideos".
     */
    private fun folderInFilesDir(folder: String) = "${MyApp.applicationInstance.filesDir.absolutePath}/$folder"
}
