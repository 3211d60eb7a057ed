package com.pelvavex.save.video.status

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Switch
import androidx.viewpager2.widget.ViewPager2
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.WHATSAPP_STATUSES
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.makeFolder
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.treeUri
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.selectlanguage.LanguageSelectActivity
import com.pelvavex.save.video.status.ui.settings.SettingsActivity
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class SettingsTest : AppTest() {
    @get:Rule
    val storage = TemporaryFolder()

    private fun openSettingsTab(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<ViewPager2>(R.id.homeViewPager).currentItem = 3
        idle()
        return home
    }

    @Test
    fun switchesNeedAStatusPermissionAndAreRestoredFromWhatWasStored() {
        var home = openSettingsTab()
        val autoSave = home.settingsFragment.binding.autoSaveSwitch
        autoSave.isChecked = true
        assertEquals("Please allow status permission first", ShadowToast.getTextOfLatestToast())
        assertFalse(autoSave.isChecked)
        assertFalse(PrefHelper(app).getBoolean(PrefHelper.settingsAutoSaveKey))

        TestDocumentsProvider.install(storage.root)
        makeFolder(WHATSAPP_STATUSES)
        PrefHelper(app).putString(PrefHelper.whatsapUriKey, treeUri(WHATSAPP_STATUSES).toString())
        home = openSettingsTab()
        home.settingsFragment.binding.notificationSwitch.isChecked = true
        assertTrue(PrefHelper(app).getBoolean(PrefHelper.settingsAutoNotifyKey))
        assertTrue(CommonKeysKotlin.isNotificationSwitchOn)

        CommonKeysKotlin.isNotificationSwitchOn = false
        home = openSettingsTab()
        assertTrue(home.settingsFragment.binding.notificationSwitch.isChecked)
        assertTrue(CommonKeysKotlin.isNotificationSwitchOn)
    }

    @Test
    fun howToUseAndEachLinkOpenWhatTheySay() {
        val settings = openSettingsTab().settingsFragment.binding
        settings.howToUsebtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.yesDialogueBtn).performClick()
        assertFalse(dialog.isShowing)

        val store = "https://play.google.com/store/apps/details?id=${app.packageName}"
        for ((button, link) in listOf(
            settings.ratusConstraintBtn to store,
            settings.aboutUsConstraintBtn to store,
            settings.privacyConstraintBtn to "https://apps-privacy.example/home"
        )) {
            button.performClick()
            val intent = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(link, intent.dataString)
        }
        settings.shareConstraintBtn.performClick()
        assertEquals(store, nextStartedActivity()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        settings.languageConstraintBtn.performClick()
        val language = nextStartedActivity()!!
        assertEquals(LanguageSelectActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("FROM_HOME", false))

        shadowOf(app).checkActivities(true)
        settings.privacyConstraintBtn.performClick()
        assertEquals("Link not available..", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsActivityClosesOnItsBackIcon() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.backIV).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun autoSaveCopiesEachScannedStatusAndStoresItAsSaved() {
        TestDocumentsProvider.install(storage.root)
        makeFolder(WHATSAPP_STATUSES, "a.jpg", "c.mp4")
        PrefHelper(app).putString(PrefHelper.whatsapUriKey, treeUri(WHATSAPP_STATUSES).toString())
        PrefHelper(app).putBoolean(PrefHelper.settingsAutoSaveKey, true)
        openHomeAndScan(2)

        val image = File(app.filesDir, "StatusImages/a.jpg")
        val video = File(app.filesDir, "StatusVideos/c.mp4")
        waitFor { image.exists() && video.exists() && storedRows().size == 2 }
        assertArrayEquals(File(TestDocumentsProvider.root, "$WHATSAPP_STATUSES/c.mp4").readBytes(), video.readBytes())
        assertEquals(
            setOf(
                ObjStatusEntity("a.jpg", image.absolutePath, false, true, false),
                ObjStatusEntity("c.mp4", video.absolutePath, false, true, false)
            ),
            storedRows().toSet()
        )
    }

    @Test
    fun aNewFileInTheWatchedStatusesFolderPostsOneNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        TestDocumentsProvider.install(storage.root)
        makeFolder(WHATSAPP_STATUSES)
        PrefHelper(app).putString(PrefHelper.whatsapUriKey, treeUri(WHATSAPP_STATUSES).toString())
        PrefHelper(app).putBoolean(PrefHelper.settingsAutoNotifyKey, true)
        app.onCreate()
        val folder = File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
        val made = generateSequence(folder) { it.parentFile }.lastOrNull { !it.exists() }
        val status = File(folder, "new-status.jpg")
        try {
            folder.mkdirs()
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

            status.writeText("new")
            waitFor { notifications.allNotifications.isNotEmpty() }
            Thread.sleep(300)
            idle()
            assertEquals(1, notifications.allNotifications.size)
            assertEquals("New Status Arrived", shadowOf(notifications.allNotifications[0]).contentTitle)
        } finally {
            made?.deleteRecursively() ?: status.delete()
        }
    }
}
