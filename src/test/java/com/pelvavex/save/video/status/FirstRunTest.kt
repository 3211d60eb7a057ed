/*
 * Walks the app's first-run path. The splash chooses between the language screen, home and a
 * forced-update dialog; a language pick then leads to welcome, onboarding, the notification
 * permission screen and home. Each test builds its activity with Robolectric, clicks views, and
 * reads the next started intent, a stored preference, a toast, a dialog or the drawable resource a
 * view was created from. Remote config server values and the opened-count preference are set
 * before the splash starts, so that it takes a chosen branch.
 */
package com.pelvavex.save.video.status

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.onboarding.OnBoardingMain
import com.pelvavex.save.video.status.ui.permission.PermissionActivity
import com.pelvavex.save.video.status.ui.selectlanguage.LanguageSelectActivity
import com.pelvavex.save.video.status.ui.splash.Splash
import com.pelvavex.save.video.status.ui.welcome.WelcomeActivity
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

class FirstRunTest : AppTest() {

    /**
     * The splash gets seven seconds of idle time before a test reads what it started.
     */
    private fun launchSplash() = Robolectric.buildActivity(Splash::class.java).setup().also {
        idle(Duration.ofSeconds(7))
    }

    private fun startedClass() = nextStartedActivity()?.component?.className

    /**
     * createdFromResId gives the drawable resource the image came from, which is how the tests
     * tell selected icons from unselected ones.
     */
    private fun ImageView.shownResource() = shadowOf(drawable).createdFromResId

    @Test
    fun firstLaunchOpensTheLanguageScreenWithEightLanguages() {
        launchSplash()
        val intent = nextStartedActivity()!!
        assertEquals(LanguageSelectActivity::class.java.name, intent.component!!.className)

        val language = Robolectric.buildActivity(LanguageSelectActivity::class.java, intent).setup().get()
        // The language list adapter is expected to hold eight rows.
        assertEquals(8, language.findViewById<RecyclerView>(R.id.recyclerViewLanguage).adapter!!.itemCount)
    }

    @Test
    fun laterLaunchAppliesTheStoredLanguageAndOpensHome() {
        // An opened count of 1 makes this a later launch, and the locale check expects stored
        // position 1 to apply French.
        PrefHelper(app).putInt(PrefHelper.appOpenedCountKey, 1)
        PrefHelper(app).putString("languagePosition", "1")
        launchSplash()
        assertEquals(HomeActivity::class.java.name, startedClass())
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun aNewerRequiredVersionShowsTheUpdateDialogInstead() {
        // The test expects a version code of 3 with PerformUpdate true to stop navigation behind a
        // dialog that cannot be cancelled. The dialog's positive button opens this package's store
        // page.
        FirebaseRemoteConfig.setServerValuesForTest(mapOf("CurrentVersionCode" to "3", "PerformUpdate" to "true"))
        launchSplash()
        val dialog = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertNull(nextStartedActivity())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val store = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun theDefaultsOutlastTheResetAndAnUnreadableVersionCountsAsNone() {
        launchSplash()
        // With no server values, the defaults give a version of 2 and splashInterAd true. The
        // splash's intent is then consumed, so that the next launch's intent is the one that gets
        // read.
        assertEquals(2, CommonKeysKotlin.fetchedCodeVersion)
        assertEquals(true, CommonKeysKotlin.remoteConfigValues["splashInterAd"])
        nextStartedActivity()

        // An empty version string is read as 0, so no update is forced and the first-launch
        // language screen opens.
        FirebaseRemoteConfig.setServerValuesForTest(mapOf("CurrentVersionCode" to ""))
        launchSplash()
        assertEquals(0, CommonKeysKotlin.fetchedCodeVersion)
        assertEquals(LanguageSelectActivity::class.java.name, startedClass())
    }

    @Test
    fun aLanguagePickIsStoredAndOpensWelcome() {
        val language = Robolectric.buildActivity(LanguageSelectActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.recyclerViewLanguage)
        idle()
        // The idle calls around the click let the list lay out its rows. Clicking row 1 then
        // stores the string 1 and shows the selected dot on that row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("1", PrefHelper(app).getStringDefault("languagePosition", "0"))
        val dot = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.radioImageView)
        assertEquals(R.drawable.ic_language_selected_dot, dot.shownResource())

        language.findViewById<View>(R.id.selectLanguageBtn).performClick()
        assertEquals(WelcomeActivity::class.java.name, startedClass())
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun aLanguagePickFromSettingsOpensHomeAsANewTask() {
        // The FROM_HOME extra marks a pick made from settings. Confirming it opens home with
        // NEW_TASK and CLEAR_TASK, and the flags are compared exactly, so no other flag may be
        // set.
        val intent = Intent(app, LanguageSelectActivity::class.java).putExtra("FROM_HOME", true)
        val language = Robolectric.buildActivity(LanguageSelectActivity::class.java, intent).setup().get()
        idle()
        language.findViewById<RecyclerView>(R.id.recyclerViewLanguage).findViewHolderForAdapterPosition(0)!!
            .itemView.performClick()
        language.findViewById<View>(R.id.selectLanguageBtn).performClick()

        val home = nextStartedActivity()!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }

    @Test
    fun welcomeNeedsAnOptionBeforeOnboarding() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val start = welcome.findViewById<View>(R.id.startBtn)
        // With no option chosen, start shows a toast and starts nothing.
        start.performClick()
        assertEquals("Please Select Option Above", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedActivity())

        // Ticking the organize option swaps its icon to ticked and leaves the download option
        // unticked.
        welcome.findViewById<View>(R.id.organizeRadioIv).performClick()
        assertEquals(R.drawable.ic_icon_ticked_welcome2, welcome.findViewById<ImageView>(R.id.organizeRadioIv).shownResource())
        assertEquals(R.drawable.ic_icon_untick_welcome, welcome.findViewById<ImageView>(R.id.downloadRadioIv).shownResource())
        start.performClick()
        assertEquals(OnBoardingMain::class.java.name, startedClass())
    }

    @Test
    fun onboardingPagesThroughToStartWhichOpensThePermissionScreen() {
        val onboarding = Robolectric.buildActivity(OnBoardingMain::class.java).setup().get()
        val next = onboarding.findViewById<View>(R.id.nextBtn)
        val start = onboarding.findViewById<View>(R.id.startBtn)
        // Three clicks of next move the pager from page 0 to page 3. On that page next is hidden,
        // start is shown and the third indicator image appears.
        repeat(3) {
            next.performClick()
            idle()
        }
        assertEquals(3, onboarding.findViewById<ViewPager2>(R.id.viewPager2).currentItem)
        assertEquals(View.GONE, next.visibility)
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(R.drawable.ic_image_indicator3, onboarding.findViewById<ImageView>(R.id.imageView2).shownResource())

        start.performClick()
        assertEquals(PermissionActivity::class.java.name, startedClass())
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun permissionScreenOpensHomeOnlyOnceNotificationsAreGranted() {
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val next = permission.findViewById<View>(R.id.goNext)
        next.performClick()
        // Before POST_NOTIFICATIONS is granted, next shows a toast and starts nothing. Granting
        // the permission through the shadow application lets the same click open home.
        assertEquals("Please grant permission to continue", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedActivity())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        next.performClick()
        assertEquals(HomeActivity::class.java.name, startedClass())
    }

    @Test
    fun aPermanentDenialOffersTheAppSettings() {
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Checking the switch requests POST_NOTIFICATIONS alone, under request code 300.
        permission.findViewById<Switch>(R.id.notificationPermSwitch).isChecked = true
        val request = shadowOf(permission).lastRequestedPermission
        assertEquals(300, request.requestCode)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())

        // The denied result is delivered by hand. The dialog's positive button then opens the
        // app's notification settings.
        permission.onRequestPermissionsResult(300, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStartedActivity()!!.action)
    }
}
