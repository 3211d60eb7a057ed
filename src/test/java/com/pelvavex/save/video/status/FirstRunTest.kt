package com.pelvavex.save.video.status

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.selectlanguage.LanguageSelectActivity
import com.pelvavex.save.video.status.ui.splash.Splash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Locale

class FirstRunTest : AppTest() {

    private fun launchSplash() = Robolectric.buildActivity(Splash::class.java).setup().also {
        idle(Duration.ofSeconds(7))
    }

    @Test
    fun firstLaunchOpensTheLanguageScreenWithEightLanguages() {
        launchSplash()
        val intent = nextStartedActivity()!!
        assertEquals(LanguageSelectActivity::class.java.name, intent.component!!.className)

        val language = Robolectric.buildActivity(LanguageSelectActivity::class.java, intent).setup().get()
        assertEquals(8, language.findViewById<RecyclerView>(R.id.recyclerViewLanguage).adapter!!.itemCount)
    }

    @Test
    fun laterLaunchAppliesTheStoredLanguageAndOpensHome() {
        PrefHelper(app).putInt(PrefHelper.appOpenedCountKey, 1)
        PrefHelper(app).putString("languagePosition", "1")
        launchSplash()
        assertEquals(HomeActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun aNewerRequiredVersionShowsTheUpdateDialogInstead() {
        FirebaseRemoteConfig.setServerValuesForTest(mapOf("CurrentVersionCode" to "3", "PerformUpdate" to "true"))
        launchSplash()
        val dialog = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(true, dialog.isShowing)
        assertNull(nextStartedActivity())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val store = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }
}
