/*
 * Drives the direct-chat screen with Robolectric. openChat sets country code 91 and types a phone
 * number and a message, then each test clicks send or share and checks the started intent, a field
 * error or a toast. installHandler registers a stand-alone activity for an intent filter, so that
 * the screen's implicit intent has an app to resolve to.
 */
package com.pelvavex.save.video.status

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.EditText
import android.view.View
import com.hbb20.CountryCodePicker
import com.pelvavex.save.video.status.ui.directchat.DirectChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DirectChatTest : AppTest() {

    private fun openChat(phone: String, message: String) =
        Robolectric.buildActivity(DirectChatActivity::class.java).setup().get().apply {
            findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(91)
            findViewById<EditText>(R.id.enterPhone).setText(phone)
            findViewById<EditText>(R.id.enterMessage).setText(message)
        }

    /** Installs an app with an activity for the intent filter. */
    private fun installHandler(packageName: String, filter: IntentFilter) {
        installPackage(packageName)
        val activity = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        // CATEGORY_DEFAULT is added because startActivity resolves an implicit intent only to
        // filters that declare it.
        shadowOf(app.packageManager).addIntentFilterForActivity(activity, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun sendOpensTheMessengersChatLinkWithTheNumberAndTheEncodedMessage() {
        installHandler("com.whatsapp", IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("https")
            addDataAuthority("api.whatsapp.com", null)
        })
        openChat("9876543210", "hi there & all").findViewById<View>(R.id.sendBtn).performClick()
        val chat = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("com.whatsapp", chat.`package`)
        // The phone is the picker's code followed by the typed digits, 91 + 9876543210 =
        // 919876543210. The message is form-encoded, so each space becomes + and & becomes %26.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi+there+%26+all", chat.dataString)
    }

    @Test
    fun aShortPhoneOrAnEmptyMessageShowsTheFieldError() {
        // A five-digit number sets the phone field's error. The second case has a valid number and
        // an empty message, which sets the message field's error instead.
        var chat = openChat("98765", "hi")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        assertEquals("Please enter valid phone number", chat.findViewById<EditText>(R.id.enterPhone).error)

        chat = openChat("9876543210", "")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        assertEquals("Please enter Message", chat.findViewById<EditText>(R.id.enterMessage).error)
        // Neither rejected click may start an activity.
        assertNull(nextStartedActivity())
    }

    @Test
    fun shareWarnsOfAShortPhoneAndOtherwiseSharesTheLink() {
        openChat("98765", "hi").findViewById<View>(R.id.shareBtn).performClick()
        assertEquals("Please enter valid phone number of length 10", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedActivity())

        // Share wraps the link in a chooser, so a handler for text/plain ACTION_SEND is installed.
        // The link arrives as EXTRA_TEXT of the chooser's EXTRA_INTENT, and the message hi needs
        // no encoding.
        installHandler("com.example.messages", IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        openChat("9876543210", "hi").findViewById<View>(R.id.shareBtn).performClick()
        val chooser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(
            "https://api.whatsapp.com/send?phone=919876543210&text=hi",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
