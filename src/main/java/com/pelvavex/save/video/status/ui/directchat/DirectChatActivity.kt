/*
 * Lets the user pick a country code, enter a phone number and a message, and then either open a
 * WhatsApp chat for that number directly or share a WhatsApp link to it through the system
 * chooser, while a small native ad sits below the form. onCreate inflates the binding first and
 * then wires the buttons and the country picker's dialog events. onResume and the picker's dismiss
 * and cancel callbacks all run the same path: refresh the network flag, check ad consent and the
 * remote-config switch, then call loadNativeAd. shimmerCount is kept across those calls so that
 * only the first load asks for a shimmer. EonConstants.disableOnSomeBtns is set to true just
 * before another app is launched.
 */
package com.pelvavex.save.video.status.ui.directchat

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.hbb20.CountryCodePicker
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.EonConstants
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.ActivityDirectChatBinding
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import com.pelvavex.save.video.status.utils.showToast
import java.net.URLEncoder

class DirectChatActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDirectChatBinding

    var TAG = "DirectChatActivity"



    private var isThereData = false

    /**
     * Written at onResume and when the picker dialog closes, and read only by loadNativeAd, so it
     * always reflects the latest refresh.
     */
    var isInternetAvailable = false
    var Count = 0
    /**
     * Counts only the loads that passed the network and blur-dialog check; the value 1 marks the
     * first one.
     */
    var shimmerCount = 0


    /**
     * initialSetup must run first, because every later step reads the lateinit binding it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialSetup()
        hideSystemNavigationBar()

        onSendAndShareLinkListener()
        onBackButtonListener()
        adjustHeightofCcpSpinnerOnClick()


    }

    /**
     * Despite its name, this sizes nothing: it empties and hides the ad container while the
     * country picker dialog is open, and requests a new ad when the dialog is dismissed or
     * cancelled.
     */
    private fun adjustHeightofCcpSpinnerOnClick() {
        binding.countryCodePicker.setDialogEventsListener(object :
            CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                Log.d(TAG, "onCcpDialogDismiss: ")
                showAndLoadAd()
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                Log.d(TAG, "onCcpDialogCancel: ")
                showAndLoadAd()
            }
            override fun onCcpDialogOpen(dialog: Dialog) {
                binding.nativeAdDCImageContainer.makeViewGone()
                binding.nativeAdDCImageContainer.removeAllViews()
                Log.d(TAG, "onCcpDialogOpen: ")
            }
        })
    }

    /**
     * Repeats the ad-gating logic of onResume so the ad returns after the picker closes. The
     * network flag is refreshed first because loadNativeAd reads it.
     */
    private fun showAndLoadAd() {
        isInternetAvailable  = this.isNetworkAvailable()
        //Handling of Google Consent flow
        val consentObtained = AdsConsentManager.getConsentResult(this)

        if (consentObtained) {
            // A missing key yields null, which the elvis operator turns into true, so the ad stays
            // enabled unless remote config explicitly turns it off.
            val native_tag = CommonKeysKotlin.remoteConfigValues["NativeDirectChat"] as Boolean? ?: true
            if (native_tag) {
                loadNativeAd()
            } else {
                binding.nativeAdDCImageContainer.makeViewGone()
            }
        } else {
            binding.nativeAdDCImageContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }

    }

    private fun onBackButtonListener() {
        binding.backIV.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Sets the status bar colour, then inflates and attaches the layout. This must happen before
     * any access to binding.
     */
    private fun initialSetup() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        binding = ActivityDirectChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun onSendAndShareLinkListener() {
        binding.sendBtn.setOnClickListener {
            // Only one error is shown at a time, and the phone is checked first. For example,
            // "12345" with an empty message flags only the phone field, because 5 is less than 7.
            if (binding.enterPhone.text.isNullOrEmpty() || binding.enterPhone.text?.length!! < 7 || binding.enterMessage.text.isNullOrEmpty()) {
                if(binding.enterPhone.text?.length!!<7){
                    binding.enterPhone.error = "Please enter valid phone number"
                }else if (binding.enterMessage.text.isNullOrEmpty()) {
                    binding.enterMessage.error = "Please enter Message"
                } else {
                    binding.enterPhone.error = "Please enter phone number"
                }
            } else {

                val countryCode = binding.countryCodePicker.selectedCountryCode
                // The country code and the typed number are joined with no separator; a code of 91
                // and 9876543210 give 919876543210.
                val phone = "$countryCode${binding.enterPhone.text}"
                val text = binding.enterMessage.text.toString().trim()

                try {
                    val packageManager   = it.context.packageManager
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The message is URL-encoded as UTF-8, so a space becomes "+" and "&" becomes
                    // "%26", which keeps it from splitting the query. The phone is appended as
                    // typed.
                    val url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(text, "UTF-8")
                    // Limiting the intent to that package means resolveActivity returns null when
                    // the app is absent, and then the click does nothing.
                    intent.setPackage("com.whatsapp")
                    intent.data = Uri.parse(url)
                    if (intent.resolveActivity(packageManager) != null) {
                        EonConstants.disableOnSomeBtns = true
                        it.context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast( "Invalid number.")

                }


            }
        }

        binding.shareBtn.setOnClickListener {
            // Sharing needs at least 10 characters, where sending needs only 7, and it does not
            // require a message. An empty message produces a link ending in "text=".
            if (binding.enterPhone.text.isNullOrEmpty() || binding.enterPhone.text?.length!! < 10) {
                if(binding.enterPhone.text?.length!!<10){
                    showToast( "Please enter valid phone number of length 10")
                } else {
                    showToast( "Please enter phone number first.")
                }
            } else {
                val countryCode = binding.countryCodePicker.selectedCountryCode
                val phone = "$countryCode${binding.enterPhone.text}"
                val text = binding.enterMessage.text.toString().trim()
                try {
                    val url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(text, "UTF-8")
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                    val chooserIntent = Intent.createChooser(shareIntent, "Share via")
                    // The resolve check is made on the plain ACTION_SEND intent, because the
                    // chooser wrapper would resolve even when no app can receive it. The button's
                    // context is this activity.
                    if (shareIntent.resolveActivity(binding.sendBtn.context.packageManager) != null) {
                        EonConstants.disableOnSomeBtns = true
                        binding.sendBtn.context.startActivity(chooserIntent)
                    } else {
                        showToast( "No apps can handle this action")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast( "Error sharing WhatsApp contact link")
                }
            }
        }
    }

    /**
     * Runs on every return to the screen, including coming back from WhatsApp or the chooser, so a
     * new ad is requested each time.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        isInternetAvailable = this.isNetworkAvailable()
        //Handling of Google Consent flow
        val consentObtained = AdsConsentManager.getConsentResult(this)

        if (consentObtained) {
            val native_tag = CommonKeysKotlin.remoteConfigValues["NativeDirectChat"] as Boolean? ?: true
            if (native_tag) {
                loadNativeAd()
            } else {
                binding.nativeAdDCImageContainer.makeViewGone()
            }
        } else {
            binding.nativeAdDCImageContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }


    }



    /**
     * Does nothing when offline or while OpenAppManager reports its blur dialog as showing, and in
     * those cases shimmerCount is left unchanged.
     */
    private fun loadNativeAd() {
        if (isInternetAvailable && !OpenAppManager.isBlurDialogueShowing) {
            Log.d(TAG, "loadNativeAd: ")
            // Shimmer is shown only for the first load
            val isFirstLoad = ++shimmerCount == 1
            // On failure the container becomes invisible and keeps its space, while the gating
            // paths use gone instead. On success the old views are removed before adding, so only
            // one ad is shown.
            EonAd.getInstance().loadNativeAdTemplateForDirectChat(this, getString(R.string.NativeDirectChat),
                NativeAdTemplate.SMALL,
                onFailedToLoad = {
                    binding.nativeAdDCImageContainer.makeViewInvisible()
                    Log.d(TAG, "onFailedToLoad: ")
                },
                onNativeAdLoaded = {
                    Log.d(TAG, "onNativeAdLoaded: ")
                    binding.nativeAdDCImageContainer.makeViewVisible()
                    binding.nativeAdDCImageContainer.removeAllViews()
                    binding.nativeAdDCImageContainer.addView(it)

                }, showShimmer = isFirstLoad)

        } else {
            Log.d(TAG, "loadNativeAd: NO interent ")
        }
    }


    /**
     * On API 30 and above, the navigation bar is hidden through the insets controller and comes
     * back briefly on swipe, and setDecorFitsSystemWindows(true) keeps the content laid out inside
     * the system bars. Older versions use the sticky-immersive visibility flags. onCreate calls
     * this after setContentView.
     */
    fun hideSystemNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.navigationBars())

                val rootWindowInsets = window.decorView.rootWindowInsets
                val windowInsets = rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }



}
