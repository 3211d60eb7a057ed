/*
 * Runs a welcome screen where the user taps one of two image "radio" choices before the start
 * button moves on to OnBoardingMain. On creation it reads network state, inflates the layout,
 * hides the navigation bar, and, when consent is given and the remote flag is not false, preloads
 * two native ads into MyApp LiveData holders. It also observes MyApp.nativeAdWelcome to render an
 * ad. The first choice tap observes the preloaded user-action ad and passes it to nativeHelper.
 * That helper is only built inside the nativeAdWelcome observer, so the user-action ad can only
 * render once that observer has fired.
 */
package com.pelvavex.save.video.status.ui.welcome

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.ActivityWelcomeBinding
import com.pelvavex.save.video.status.new_admob_ads.native_ad.NativeAdConfig
import com.pelvavex.save.video.status.new_admob_ads.native_ad.NativeAdHelper
import com.pelvavex.save.video.status.new_admob_ads.new_admob_ads.loadAndReturnAd
import com.pelvavex.save.video.status.ui.onboarding.OnBoardingMain
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class WelcomeActivity : AppCompatActivity() {
    /**
     * Assigned in initialSetup, so any method touching binding must run after it.
     */
    private lateinit var binding: ActivityWelcomeBinding

    var TAG: String = "WelcomeActivity"

    /**
     * Set in onCreate and refreshed in onResume. The ad methods read it only when they run, so a
     * later change in connectivity does not trigger a reload.
     */
    var isInternetAvailable: Boolean=false
    private var nativeHelper: NativeAdHelper? = null

    /**
     * Copies tickCount after each tap. It equals 1 only on the very first tap of either choice.
     * For example, tapping download gives 1 and shows the ad, then tapping organize gives 2 and
     * shows nothing more.
     */
    private var userActionCount: Int = 0

    /**
     * Counts taps on both choices and is never reset. The start button proceeds once it is above
     * zero.
     */
    var tickCount: Int=0


    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the ad methods below, because they all read this flag.
        isInternetAvailable = this.isNetworkAvailable()
        // Called first because the later setup calls use binding.
        initialSetup()
        hideSystemNavigationBar()
        checkConsentThenPreloadFirstActionAd()
        loadOnBoarding1Ads()
        checkConsentThenHandleNative()

        onStartBtnListener()
        radioBtnsMagic()
    }


    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart: ")
    }

    override fun onResume() {
        super.onResume()
        isInternetAvailable= this.isNetworkAvailable()
    }

    fun hideSystemNavigationBar() {
        // Below API 30 the legacy flags are used. Immersive sticky lets the bar reappear briefly
        // on swipe and hide again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android 11 (R)
            window.decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
        } else {
            // This can be null when no controller is available for the decor view, and in that
            // case nothing is hidden on API 30 and above.
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                // Configure the behavior of the hidden system bars
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                // Hide the navigation bars
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

                // Check and handle ignored insets
                window.decorView.rootWindowInsets
                    ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())

                // Make the decor view fit system windows for proper layout
                window.setDecorFitsSystemWindows(true)
            }
        }
    }

    private fun onStartBtnListener() {
        binding.startBtn.setOnClickListener {
            // Tapping start before any choice only shows a toast. The button stays clickable even
            // while its alpha makes it look disabled. finish() removes the welcome screen from the
            // back stack.
            if (tickCount > 0) {

                startActivity(Intent(this, OnBoardingMain::class.java))
                finish()
            }
            else {
                showToast("Please Select Option Above")
            }
        }

    }

    private fun radioBtnsMagic() {
        // Each choice ticks its own image and unticks the other, so the pair acts as a
        // single-choice group. Repeated taps on the same choice still raise tickCount.
        binding.downloadRadioIv.setOnClickListener {
            tickCount+=1
            userActionCount = tickCount
            binding.startBtn.alpha = 1f

            binding.downloadRadioIv.setImageResource(R.drawable.ic_icon_ticked_welcome2)
            binding.organizeRadioIv.setImageResource(R.drawable.ic_icon_untick_welcome)

            if (userActionCount == 1) {
                showNativeOnFirstUserAction()

            }
        }
        binding.organizeRadioIv.setOnClickListener{
            tickCount+=1
            userActionCount = tickCount
            binding.startBtn.alpha = 1f

            // Here the ad call comes before the image swap, while the download listener swaps
            // first. Both end in the same state.
            if (userActionCount == 1) {
                showNativeOnFirstUserAction()

            }
            binding.organizeRadioIv.setImageResource(R.drawable.ic_icon_ticked_welcome2)
            binding.downloadRadioIv.setImageResource(R.drawable.ic_icon_untick_welcome)

        }
    }

    private fun checkConsentThenPreloadFirstActionAd() {
        if (AdsConsentManager.getConsentResult(this)) {
            // A missing key gives null, which defaults to enabled. A stored value that is not a
            // Boolean would make the cast throw.
            val remoteValue = CommonKeysKotlin.remoteConfigValues["NativeWelcome"] as Boolean?
            if (remoteValue ?: true) {
                // pre load native ad only
                if (isInternetAvailable) {
                    // The load runs in a scope not tied to the activity lifecycle. The result is
                    // posted on Main because LiveData value must be set on the main thread, and
                    // only non-null ads are stored.
                    CoroutineScope(Dispatchers.IO).launch {
                        loadAndReturnAd(this@WelcomeActivity, getString(R.string.NativeWelcome)) { nativeAd ->
                            if (nativeAd != null) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // showNativeOnFirstUserAction observes this holder, so a late
                                    // arrival still reaches it if the user has already tapped.
                                    MyApp.nativeAdWelcomeUserAction.value = nativeAd
                                }
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "checkConsentThenPreloadFirstActionAd: No Internet Connection")
                }
            }
        }
    }

    private fun loadOnBoarding1Ads() {
        if (AdsConsentManager.getConsentResult(this)) {
            val remoteValue = CommonKeysKotlin.remoteConfigValues["NativeOnBoarding1"] as Boolean?
            if (remoteValue ?: true) {
                // pre load native ad only
                if (isInternetAvailable) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Preloads the ad for the onboarding screen into MyApp.nativeAdB1. Nothing
                        // in this class reads it back.
                        loadAndReturnAd(this@WelcomeActivity, getString(R.string.NativeOnBoarding1)) { nativeAd ->
                            if (nativeAd != null) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    MyApp.nativeAdB1.value = nativeAd
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the ad container when consent is missing or the remote flag is false. Otherwise it
     * hands off to showNativeAd.
     */
    private fun checkConsentThenHandleNative() {
        val consentResult = AdsConsentManager.getConsentResult(this)
        if (consentResult) {
            val remoteValue = CommonKeysKotlin.remoteConfigValues["NativeWelcome"] as Boolean?
            if (remoteValue ?: true) {
                // show ad here
                showNativeAd()
            } else {
                binding.nativeAdWelcomeContainer.makeViewInvisible()
            }
        } else {
            binding.nativeAdWelcomeContainer.makeViewInvisible()
        }
    }

    private fun showNativeAd() {
        if (isInternetAvailable) {
            binding.nativeAdWelcomeContainer.visibility=View.VISIBLE
            Log.d("showNativeLog", "handleNativeAd: ")
            // This class never writes nativeAdWelcome. Each non-null emission builds a fresh
            // NativeAdHelper, replacing the previous one. The observer stops with the activity's
            // lifecycle.
            MyApp.nativeAdWelcome.observe(this) { nativeAdCS ->
                if (nativeAdCS != null) {
                    val config =
                        NativeAdConfig(
                            getString(R.string.NativeWelcome),
                            true,
                            true,
                            R.layout.layout_admob_native_ad_main
                        )
                    nativeHelper = NativeAdHelper(
                        context = this@WelcomeActivity,
                        owner = this@WelcomeActivity,
                        adConfig = config
                    )
                    // Content and shimmer views are attached before showLoadedNativeAd so the
                    // helper has somewhere to render.
                    nativeHelper?.setNativeContentView(binding.flNative)
                    nativeHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    nativeHelper?.showLoadedNativeAd(nativeAdCS)


                }
                Log.d("showNativeLog", "handleNativeAd: native is not null")
            }
        }
        else {
            Log.d(TAG, "loadNativeAd: No Internet")
            // INVISIBLE keeps the container's layout space, so the screen does not shift.
            binding.nativeAdWelcomeContainer.visibility=View.INVISIBLE
        }
    }

    /**
     * Logs consent when ads are allowed and otherwise hides the container. It loads no ad itself.
     */
    private fun checkConsentAndRemoteThenLoadNative() {

        if (AdsConsentManager.getConsentResult(this)) {
            val remoteValue = CommonKeysKotlin.remoteConfigValues["NativeWelcome"] as Boolean?

            if (remoteValue ?: true) {
                Log.d(TAG, "onResume: ${AdsConsentManager.getConsentResult(this)}")

            }
            else {
                binding.nativeAdWelcomeContainer.makeViewInvisible()
            }
        }
        else {
            Log.d(TAG, "onResume: Welcome ${AdsConsentManager.getConsentResult(this)}")
            binding.nativeAdWelcomeContainer.makeViewInvisible()
        }

    }

    private fun showNativeOnFirstUserAction() {
        if (AdsConsentManager.getConsentResult(this)) {
            val remoteValue = CommonKeysKotlin.remoteConfigValues["NativeWelcome"] as Boolean?


            if (remoteValue ?: true) {

                if (isInternetAvailable) {

                    // Registered on the first tap only. It reuses nativeHelper from showNativeAd
                    // through a safe call, so if no welcome ad has arrived yet, the user-action ad
                    // is dropped.
                    MyApp.nativeAdWelcomeUserAction.observe(this) { nativeAd ->
                        if (nativeAd != null) {

                            nativeHelper?.showLoadedNativeAd(nativeAd)
                        }
                    }
                }
            }
        }




    }

    private fun initialSetup() {
        // The status bar colour is set before the content view is inflated and attached.
        this.window.statusBarColor = ContextCompat.getColor(this,R.color.themeColor)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


}
