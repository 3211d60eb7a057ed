/*
 * Shows a list of eight languages, applies the chosen locale through LocaleManager and then opens
 * either the home screen or the welcome screen, depending on how the activity was started. While
 * the list is shown, consent and remote-config checks decide whether native ads are fetched on an
 * IO coroutine. Fetched ads are published into shared LiveData held by MyApp, and the screen
 * renders them by observing that LiveData. The welcome-screen ad is prefetched here for later use.
 * onCreate must run initialSetup first, because it inflates the binding and reads connectivity
 * before any ad check or view access.
 */
package com.pelvavex.save.video.status.ui.selectlanguage

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.emojis.emojistickers.utils.language_select.LocaleManager
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.LanguageAdapter
import com.pelvavex.save.video.status.databinding.ActivityLanguageSelectBinding
import com.pelvavex.save.video.status.model.AppLanguages
import com.pelvavex.save.video.status.new_admob_ads.native_ad.NativeAdConfig
import com.pelvavex.save.video.status.new_admob_ads.native_ad.NativeAdHelper
import com.pelvavex.save.video.status.new_admob_ads.new_admob_ads.loadAndReturnAd
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.welcome.WelcomeActivity
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import com.pelvavex.save.video.status.utils.showToast
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageSelectActivity : AppCompatActivity() {
    /**
     * Connectivity snapshot read by every ad check. It is set in initialSetup before the onCreate
     * checks and refreshed on each onResume, so those checks see the state at creation time rather
     * than a live value.
     */
    var isInternetAvailable = false
    /**
     * Created inside the nativeAdLanguage observer. It stays null until that observer has received
     * a non-null ad, and showNativeOnFirstUserAction reuses it.
     */
    private var nativeHelper: NativeAdHelper? = null
    /**
     * Counts taps on list rows. The value 1 triggers the first-action ad once, and any value of 1
     * or more lets the select button proceed without a stored selection.
     */
    private var userActionCount = 0

    override fun onResume() {
        super.onResume()
        isInternetAvailable = isNetworkAvailable()
    }

    var TAG = "LanguageSelectActivity"

    /**
     * Null until a row is tapped. Afterwards it holds that row's language code, for example "fr".
     */
    var selectedLanguage: String? = null
    lateinit var prefHelper: PrefHelper
    /**
     * Read from the "FROM_HOME" extra, and false when the extra is absent. It decides whether
     * confirming goes to HomeActivity or WelcomeActivity, and whether the language ad is fetched
     * here.
     */
    var isFromHome: Boolean = false

    lateinit var binding: ActivityLanguageSelectBinding

    private lateinit var adapter: LanguageAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialSetup()
        hideSystemNavigationBar()

        prefHelper = PrefHelper(this)

        // The flag must be read before checkConsentThenHandleNative, which uses it to decide
        // whether to fetch the language ad.
        isFromHome = intent.getBooleanExtra("FROM_HOME", false)
        binding.recyclerViewLanguage.layoutManager = LinearLayoutManager(this)

        // Both ad paths depend on isInternetAvailable, which initialSetup has already set at this
        // point.
        checkConsentThenPreloadFirstActionAd()
        checkConsentThenHandleNative()

        loadWelcomeScreenAd()

        setRecyclerView()
        bindViews()
    }

    /**
     * Fetches a second NativeLanguage ad for the first row tap. It runs only when consent was
     * given, the remote flag is on and the connectivity snapshot is true.
     */
    private fun checkConsentThenPreloadFirstActionAd() {
        // First check if user gave consent for ads
        if (AdsConsentManager.getConsentResult(this)) {

            // Then check if ads are enabled from remote config
            val nativeLanguageEnabled =
                CommonKeysKotlin.remoteConfigValues["NativeLanguage"] as Boolean? ?: true

            if (nativeLanguageEnabled) {
                if (isInternetAvailable) {
                    // The load starts on an IO coroutine, but the result is switched to Main
                    // before it is assigned, because LiveData.value may only be set on the main
                    // thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        loadAndReturnAd(
                            this@LanguageSelectActivity,
                            getString(R.string.NativeLanguage)
                        ) { nativeAd ->
                            if (nativeAd != null) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // showNativeOnFirstUserAction observes this LiveData and
                                    // renders whatever lands here once a row has been tapped.
                                    MyApp.nativeAdLanguageUserAction.value = nativeAd
                                }
                            }
                        }
                    }
                } else {
                    Log.d(TAG,"checkConsentThenPreloadFirstActionAd: No Internet Connection")
                }
            }
        }
    }

    /**
     * Decides whether the ad container is shown. Without consent or with the remote flag off, the
     * container is set to gone; otherwise showNativeAd applies its own connectivity check.
     */
    private fun checkConsentThenHandleNative() {
        // Step 1: Check consent
        if (AdsConsentManager.getConsentResult(this)) {

            // Step 2: Check if NativeLanguage is enabled
            val nativeLanguageEnabled = CommonKeysKotlin.remoteConfigValues["NativeLanguage"] as Boolean? ?: true

            if (nativeLanguageEnabled) {
                // ✅ Preload the native ad if coming from home and internet is available
                if (isFromHome && isInternetAvailable) {
                    Log.d("showNativeLog1", "isFromHome: $isFromHome ")
                    CoroutineScope(Dispatchers.IO).launch {
                        loadAndReturnAd(
                            this@LanguageSelectActivity,
                            getString(R.string.NativeLanguage)
                        ) { nativeAd ->
                            if (nativeAd != null) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    Log.d("Observer", "from Home")
                                    MyApp.nativeAdLanguage.value =
                                        nativeAd // nativeAdLanguage is the globally declared MutableLiveData
                                }
                            }
                        }
                    }
                }
                // The observer is registered even while the fetch above is still running. LiveData
                // delivers the ad once the Main coroutine sets it.
                showNativeAd()
            } else {
                // ❌ NativeLanguage is false → Hide ad container
                binding.nativeAdOnLanguage.makeViewGone()
            }

        } else {
            // ❌ Consent not given → Hide ad container
            binding.nativeAdOnLanguage.makeViewGone()
        }
    }

    /**
     * Makes the container visible, then renders each non-null ad emitted by MyApp.nativeAdLanguage
     * while this activity's lifecycle is active.
     */
    private fun showNativeAd() {
        // Step 3: Check internet connectivity
        if (isInternetAvailable) {
            binding.nativeAdOnLanguage.makeViewVisible()
            // ✅ Load and show native ad
            MyApp.nativeAdLanguage.observe(this, Observer { nativeAd ->
                if (nativeAd != null) {
                    val config = NativeAdConfig(
                        adId = getString(R.string.NativeLanguage),
                        showMediaView = true,
                        showRootLayout = true,
                        layoutRes = R.layout.layout_admob_native_ad_main
                    )
                    // A new helper is built for every emitted ad, and nativeHelper always points
                    // to the latest one.
                    nativeHelper = NativeAdHelper(this, this, config)

                    // The content and shimmer views are attached before showLoadedNativeAd, so the
                    // helper has views to fill.
                    nativeHelper?.setNativeContentView(binding.flNative)
                    nativeHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)

                    Log.d("Observer", "Original Observer")
                    nativeHelper?.showLoadedNativeAd(nativeAd)
                }
                Log.d("showNativeLog", "handleNativeAd: native is not null")
            })
        } else {
            // ❌ No internet, hide ad container
            Log.d(TAG, "loadNativeAd: No Internet")
            binding.nativeAdOnLanguage.makeViewGone()
        }
    }

    /**
     * Must run first in onCreate. It creates the binding that every later step reads, and it takes
     * the connectivity snapshot used by the ad checks.
     */
    private fun initialSetup() {
        isInternetAvailable = isNetworkAvailable()

        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        // Setting the content view here means binding.root becomes the activity's whole layout.
        binding = ActivityLanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    /**
     * Wires the two confirm controls. Both persist "isLanguageCheck" as true before anything else,
     * even when the button path ends up only showing a toast.
     */
    private fun bindViews() {
        Log.d(TAG, "bindViews: ")
        binding.selectLanguageBtn.setOnClickListener {


            prefHelper.putBoolean("isLanguageCheck", true)
            Log.e(TAG, "tick22")
            // A tapped row wins. Its code is applied directly, with no lookup of the stored
            // position.
            if (selectedLanguage != null) {
                Log.e(TAG, "if : " + selectedLanguage)
                LocaleManager.setLocale(this, selectedLanguage.toString())
                if (isFromHome) {
                    val intent2Home = Intent(this, HomeActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK makes HomeActivity the root of a fresh
                    // task, so no activity built under the previous locale remains on the back
                    // stack.
                    intent2Home.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent2Home)
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@LanguageSelectActivity,
                            WelcomeActivity::class.java
                        )
                    )
                    finish()
                }
            }
             else {
                // With no row tapped in this session, the button needs at least one recorded tap.
                // Otherwise the user only gets a toast and stays on the screen.
                if (userActionCount >= 1) {
                        Log.e(TAG, "else: en")
                        // The stored position defaults to "0". For example, a stored "3" maps to
                        // "pt", and any value outside 0 to 7 falls back to "en".
                        val positionIndex = prefHelper.getStringDefault("languagePosition","0").toString()
                        // These indices must stay in step with the position numbers given to
                        // AppLanguages in setRecyclerView.
                        val languageCode = when (positionIndex) {
                            "0" -> "en" // English
                            "1" -> "fr"
                            "2" -> "es"
                            "3" -> "pt"
                            "4" -> "vi"
                            "5" -> "de"
                            "6" -> "hi"
                            "7" -> "ar"
                            else -> "en"
                        }
                        LocaleManager.setLocale(this, languageCode)
                        selectedLanguage = languageCode
                        if (isFromHome) {
                            val intent2Home = Intent(this, HomeActivity::class.java)
                            intent2Home.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent2Home)
                            finish()
                        } else {
                            startActivity(
                                Intent(
                                    this@LanguageSelectActivity,
                                    WelcomeActivity::class.java
                                )
                            )
                            finish()
                        }
                } else {
                    showToast("Please select 1 language")
                }
            }
        }

        // Same flow as the button, but with no tap-count gate. With nothing selected it always
        // applies the stored position, or "en", and leaves selectedLanguage unchanged.
        binding.textView.setOnClickListener {

            prefHelper.putBoolean("isLanguageCheck", true)
            Log.e(TAG, "tick")
            if (selectedLanguage != null) {
                Log.e(TAG, "if : " + selectedLanguage)
                LocaleManager.setLocale(this, selectedLanguage.toString())
                if (isFromHome) {
                    val intent2Home = Intent(this, HomeActivity::class.java)
                    intent2Home.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent2Home)
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@LanguageSelectActivity,
                            WelcomeActivity::class.java
                        )
                    )
                    finish()
                }
            } else {
                Log.e(TAG, "else: en")
                val positionIndex = prefHelper.getStringDefault("languagePosition","0").toString()
                val languageCode = when (positionIndex) {
                    "0" -> "en" // English
                    "1" -> "fr"
                    "2" -> "es"
                    "3" -> "pt"
                    "4" -> "vi"
                    "5" -> "de"
                    "6" -> "hi"
                    "7" -> "ar"
                    else -> "en"
                }
                LocaleManager.setLocale(this, languageCode)
                if (isFromHome) {
                    val intent2Home = Intent(this, HomeActivity::class.java)
                    intent2Home.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent2Home)
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@LanguageSelectActivity,
                            WelcomeActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }

    }


    /**
     * Hides only the navigation bar and leaves the status bar alone, using the insets controller
     * on API 30 and above and the legacy flags below.
     */
    fun hideSystemNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 and above, use ViewCompat for systemUiVisibility equivalent
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            controller?.let {
                // Set the behavior when touching the screen, the navigation bar will reappear temporarily
                it.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                it.hide(WindowInsetsCompat.Type.navigationBars()) // Hide only navigation bar

                window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.navigationBars()
                )

                // Passing true keeps the content laid out inside the system bar areas instead of
                // drawing behind them.
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            // For devices running Android API versions less than 30 (i.e., below Android 11)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // For sticky immersive mode
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) // Hide the navigation bar
        }
    }





    /**
     * Loads a MEDIUM_3 template through EonAd only while online and while no blur dialogue from
     * OpenAppManager is showing. Otherwise the container is set to gone.
     */
    private fun loadNativeAd() {
        if (isInternetAvailable && !OpenAppManager.isBlurDialogueShowing) {
            Log.d(TAG, "loadNativeAd: ")
            EonAd.getInstance().loadNativeAdTemplate(
                this,
                getString(R.string.NativeLanguage),
                NativeAdTemplate.MEDIUM_3,
                onFailedToLoad = {
                    binding.nativeAdOnLanguage.makeViewInvisible()
                    Log.d(TAG, "onFailedToLoad: ")
                },
                onNativeAdLoaded = {
                    Log.d(TAG, "onNativeAdLoaded: ")
                    binding.nativeAdOnLanguage.makeViewVisible()
                    binding.nativeAdOnLanguage.removeAllViews()
                    binding.nativeAdOnLanguage.addView(
                        it
                    )
                }
            )
        } else {
            binding.nativeAdOnLanguage.makeViewGone()
        }
    }

    /**
     * The third argument of each entry is the position number that the when tables in bindViews
     * translate back to a code. The fourth argument is the code stored in selectedLanguage on a
     * tap.
     */
    private fun setRecyclerView() {
        // Define the list of languages
        var languagess = listOf(
            AppLanguages("English", resources.getDrawable(R.drawable.ic_icon_english), 0, "en"),
            AppLanguages("French", resources.getDrawable(R.drawable.ic_icon_french), 1, "fr"),
            AppLanguages("Spanich", resources.getDrawable(R.drawable.ic_icon_spanich), 2, "es"),
            AppLanguages(
                "Portugese",
                resources.getDrawable(R.drawable.ic_icon_portuguese),
                3,
                "pt"
            ),
            AppLanguages("Vietnamese", resources.getDrawable(R.drawable.ic_icon_vietnam), 4, "vi"),
            AppLanguages("German", resources.getDrawable(R.drawable.ic_icon_germany), 5, "de"),
            AppLanguages("Hindi", resources.getDrawable(R.drawable.ic_icon_hindi), 6, "hi"),
            AppLanguages("Arabic", resources.getDrawable(R.drawable.ic_icon_arabic), 7, "ar"),
        )

        // Initialize the adapter
        adapter = LanguageAdapter(languagess, this) { position ->
            userActionCount++
            binding.selectLanguageBtn.alpha = 1f

            // Only the first tap of this activity instance registers the first-action observer.
            // Later taps never add another observer.
            if (userActionCount == 1) {
                showNativeOnFirstUserAction()
            }

            // The position comes from the adapter and indexes into the same list that was passed
            // to it.
            selectedLanguage = languagess[position].languageCode.toString()
            Log.e("$TAG First", "selectedLanguage: $selectedLanguage")
            println("Selected language: $selectedLanguage")
        }
        binding.recyclerViewLanguage.adapter  = adapter
    }

    /**
     * Renders the ad preloaded by checkConsentThenPreloadFirstActionAd into the existing helper.
     * Unlike the other checks, it reads connectivity live. If no helper has been created yet, the
     * call is skipped through the safe call.
     */
    private fun showNativeOnFirstUserAction() {
        if (AdsConsentManager.getConsentResult(this)) {
            if (isNetworkAvailable()) {
                val nativeLanguageEnabled =
                    CommonKeysKotlin.remoteConfigValues["NativeLanguage"] as Boolean? ?: true
                if (nativeLanguageEnabled) {
                    // LiveData delivers the current value right away if one is already set, so an
                    // ad preloaded before the tap is shown at once.
                    MyApp.nativeAdLanguageUserAction.observe(this, Observer { nativeAd ->
                        if (nativeAd != null) {
                            nativeHelper?.showLoadedNativeAd(nativeAd)
                        }
                    })
                }
            }
        }
    }

    /**
     * Reads the "finished" flag from the "flashpref" preferences. It returns false when the flag
     * was never written.
     */
    private fun onBoardingFinished(): Boolean {
        return getSharedPreferences("flashpref", Context.MODE_PRIVATE)
            .getBoolean("finished", false)
    }


    /**
     * The empty body swallows the back press, so the screen can only be left through the two
     * confirm controls.
     */
    override fun onBackPressed() {}

    /**
     * Prefetches the NativeWelcome ad under its own remote-config key. Only consent, the
     * connectivity snapshot and that key gate it, and the result is stored in
     * MyApp.nativeAdWelcome for a later screen.
     */
    private fun loadWelcomeScreenAd() {
        // Check if user has given ad consent
        if (AdsConsentManager.getConsentResult(this)) {
            if (isInternetAvailable) {
                val nativeWelcomeEnabled =
                    CommonKeysKotlin.remoteConfigValues["NativeWelcome"] as Boolean? ?: true
                if (nativeWelcomeEnabled) {
                    // Load the native ad asynchronously on IO thread
                    CoroutineScope(Dispatchers.IO).launch {
                        loadAndReturnAd(
                            this@LanguageSelectActivity,
                            getString(R.string.NativeWelcome)
                        ) { nativeAd ->
                            if (nativeAd != null) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    MyApp.nativeAdWelcome.value =
                                        nativeAd // nativeAdWelcome is the globally declared MutableLiveData
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the JVM default locale and pushes a fresh Configuration carrying only that locale into
     * the given context's resources.
     */
    fun updateLocale(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        // The Configuration is newly built rather than copied from the current one, so only the
        // locale field is set on it.
        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }


}
