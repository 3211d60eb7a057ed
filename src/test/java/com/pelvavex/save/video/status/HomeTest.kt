/*
 * Exercises the home screen: bottom navigation, the home pager, the images/videos toggle in the
 * WhatsApp media page, the back and exit flow, the header buttons and the banner. One test
 * attaches and detaches the six status and saved-files pages and then writes rows, which checks
 * that a database change with those pages gone does not fail. openHome runs the activity through
 * setup and calls idle once before a test reads views.
 */
package com.pelvavex.save.video.status

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.buisness.BuisnessImageFragment
import com.pelvavex.save.video.status.ui.buisness.BuisnessVideoFragment
import com.pelvavex.save.video.status.ui.directchat.DirectChatActivity
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.home.WatsappImageFragment
import com.pelvavex.save.video.status.ui.home.WatsappVideoFragment
import com.pelvavex.save.video.status.ui.savedfiles.SavedFilesImageFragment
import com.pelvavex.save.video.status.ui.savedfiles.SavedFilesVideoFragment
import com.pelvavex.save.video.status.utils.AdsConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class HomeTest : AppTest() {

    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    @Test
    fun navigationPagerAndToggleStayInStep() {
        val home = openHome()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNav)
        val pager = home.findViewById<ViewPager2>(R.id.homeViewPager)

        // Selecting the saved item moves the pager to page 2, and setting the pager to page 3
        // selects the settings item, so each side follows the other.
        nav.selectedItemId = R.id.savedNavItem
        idle()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 3
        idle()
        assertEquals(R.id.settingsNavItem, nav.selectedItemId)
        // On the settings page the top header view is gone.
        assertEquals(View.GONE, home.findViewById<View>(R.id.activityTopView).visibility)

        pager.currentItem = 0
        idle()
        // The videos button moves the nested WhatsApp media pager to page 1 and gives the button
        // the round tab background.
        home.findViewById<View>(R.id.videosBtn).performClick()
        idle()
        assertEquals(1, home.whatsappMediaFragment.binding.WatsappMediaMainViewPager.currentItem)
        val videos = home.findViewById<View>(R.id.videosBtn)
        assertEquals(R.drawable.back_round_tablayout, shadowOf(videos.background).createdFromResId)
    }

    @Test
    fun aRecreatedHomeTogglesThePagesItShows() {
        // recreate() destroys and rebuilds the activity, so this checks that the toggle still
        // drives the media pager after a rebuild.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().recreate().get()
        idle()
        home.findViewById<View>(R.id.videosBtn).performClick()
        idle()
        assertEquals(1, home.whatsappMediaFragment.binding.WatsappMediaMainViewPager.currentItem)
    }

    @Test
    fun pagesRemovedWhileHomeLivesStopFollowingTheDatabase() {
        val home = openHome()
        val pages = listOf(
            WatsappImageFragment(), WatsappVideoFragment(), BuisnessImageFragment(),
            BuisnessVideoFragment(), SavedFilesImageFragment(), SavedFilesVideoFragment()
        )
        // commitNow runs each transaction at once, so all six pages are attached and then removed
        // before any row is stored.
        home.supportFragmentManager.beginTransaction().apply { pages.forEach { add(it, null) } }.commitNow()
        home.supportFragmentManager.beginTransaction().apply { pages.forEach { remove(it) } }.commitNow()

        // The four rows mix .jpg and .mp4 names and both values of the last flag.
        store(
            ObjStatusEntity("a.jpg", "a.jpg", false, true, false), ObjStatusEntity("b.mp4", "b.mp4", false, true, false),
            ObjStatusEntity("c.jpg", "c.jpg", false, true, true), ObjStatusEntity("d.mp4", "d.mp4", false, true, true)
        )
        waitFor { storedRows().size == 4 }
        // There is no assertion: the test passes if the stored rows and the idle run complete
        // without throwing.
        idle()
    }

    @Test
    fun backGoesToTheFirstTabThenTheExitDialogClosesTheApp() {
        val home = openHome()
        val pager = home.findViewById<ViewPager2>(R.id.homeViewPager)
        pager.currentItem = 2
        idle()
        // The first back press on page 2 returns the pager to page 0 instead of showing the exit
        // dialog.
        home.onBackPressed()
        assertEquals(0, pager.currentItem)

        home.onBackPressed()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        // No dismisses the dialog and keeps home open. Yes on a second dialog finishes home after
        // one second of idle time.
        dialog.findViewById<View>(R.id.noDialogueBtn).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yesDialogueBtn).performClick()
        idle(Duration.ofSeconds(1))
        assertTrue(home.isFinishing)
    }

    @Test
    fun headerButtonsAndBanner() {
        installLaunchable("com.whatsapp.w4b")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        // Consent is requested after create and before start and resume. The banner container's
        // first child is then expected to be a text view reading Ad.
        AdsConsentManager(controller.get()).requestUMP {}
        val home = controller.start().resume().visible().get()
        idle()
        val banner = home.findViewById<FrameLayout>(R.id.commonBannerAdContainer)
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)

        home.findViewById<View>(R.id.directChatSendBtn).performClick()
        assertEquals(DirectChatActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        home.findViewById<View>(R.id.openWatsappBtn).performClick()
        // Open WhatsApp resolves to the launchable com.whatsapp.w4b installed above. Share sends
        // this app's store link through a chooser, read from the chooser's EXTRA_INTENT.
        assertEquals("com.whatsapp.w4b", nextStartedActivity()!!.`package`)
        home.findViewById<View>(R.id.shareLinkBtn).performClick()
        val share = nextStartedActivity()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Installs a package with a launcher activity, so that Android hands out its launch intent. */
    private fun installLaunchable(packageName: String) {
        installPackage(packageName)
        val main = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        // getLaunchIntentForPackage looks for an activity with exactly this ACTION_MAIN and
        // CATEGORY_LAUNCHER filter.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }
}
