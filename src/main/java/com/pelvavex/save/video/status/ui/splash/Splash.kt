/*
 * Runs the launch screen. It first refreshes Firebase Remote Config booleans into a shared map,
 * then asks the consent manager for a consent result. In that callback it preloads a splash
 * interstitial and a language native ad, starts a version-code fetch and arms a 6000 ms timer.
 * When the timer fires, the stored version code and the PerformUpdate flag choose between a
 * blocking update dialog and beginSplash. beginSplash clears pending database entries and may show
 * the preloaded interstitial, depending on the saved open count, consent and network state. It
 * then moves on to the language screen on a first launch, or to the home screen otherwise. Ad
 * flags that are missing from the map count as enabled.
 */
package com.pelvavex.save.video.status.ui.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.emojis.emojistickers.utils.language_select.LocaleManager
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.EonAdCallback
import com.obvania.eonadoffline.EonAdError
import com.obvania.eonadoffline.EonConstants
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.ActivitySplashBinding
import com.pelvavex.save.video.status.new_admob_ads.new_admob_ads.loadAndReturnAd
import com.pelvavex.save.video.status.roomdb.DbClient
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.selectlanguage.LanguageSelectActivity
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each route out of this activity starts the next screen and then calls finish(), so the splash
 * does not stay in the back stack.
 */
class Splash : AppCompatActivity() {
    var binding: ActivitySplashBinding? = null
    var isInternetAvailable = false


    lateinit var files: LiveData<List<ObjStatusEntity>>
    var uRemoteConfig: FirebaseRemoteConfig? = null

    var TAG = "Splash"
    lateinit var prefHlp: PrefHelper
    var count = 0
    lateinit var adsConsentManager: AdsConsentManager
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed decision in moveToSelectLanguageScreen runs on the main thread.
     */
    private val splashHandler = Handler()

    companion object {
        // Kept in the companion so the app-open manager built by loadAppOpen outlives this
        // activity, which finishes right after creating it. Each call replaces the previous
        // instance.
        var appOpenSplash: OpenAppManager? = null
    }

    override fun onBackPressed() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any ad work starts. Nothing in this activity sets it back.
        EonConstants.interstitalShowing = true
        val remoteConfig = Firebase.remoteConfig
        // Runs before the settings and the defaults are queued, because it also clears both; the
        // fetch below then starts from the defaults file alone, and lookups fall back to it.
        remoteConfig.reset()

        // A zero interval lets this fetch go to the server on every launch instead of returning a
        // cached result.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        })

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The listener is scoped to this activity, so the Tasks API drops it in onStop. A fetch
        // that completes after the splash has stopped leaves the map as it was.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d(TAG, "Fetch and activate succeeded: $updated")

                    // getBoolean returns false for a key that has neither a remote value nor a
                    // default, so every listed key gets a definite entry. When the fetch fails,
                    // nothing is written, and the `?: true` lookups elsewhere treat the absent
                    // keys as enabled.
                    for (key in CommonKeysKotlin.keys) {
                        val configValue = remoteConfig.getBoolean(key)
                        CommonKeysKotlin.remoteConfigValues[key] = configValue // Store in Map
                        if (configValue) {
                            Log.d(TAG, "$key: $configValue") // Debug Log
                        } else {
                            Log.d(TAG, "$key: $configValue") // Debug Log
                        }
                    }
                } else {
                    Log.d(TAG, "Fetch failed")
                }
            }


        // Must run before requestUMP, because adsConsentManager is lateinit and is assigned here.
        // The callback also dereferences binding, which is inflated here.
        initialSetup()

        // The Boolean the callback receives is the consent result. It is passed on both as
        // isConsentGiven and as `it`.
        adsConsentManager.requestUMP {
            initializeForceUpdateConfig()
            binding!!.lottieAnimationView.playAnimation()
            loadInterstisialAd(it)
            moveToSelectLanguageScreen(it)
        }
    }

    private fun initializeForceUpdateConfig() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()

        // getInstance() and Firebase.remoteConfig both return the default app's instance. This
        // call therefore replaces the zero interval set in onCreate, and fetchForceUpdate later
        // fetches under the 3600 s interval.
        uRemoteConfig = FirebaseRemoteConfig.getInstance()
        uRemoteConfig!!.setConfigSettingsAsync(configSettings)
    }

    private fun showUpdateDialogue() {
        AlertDialog.Builder(this)
            .setTitle("Update required")
            .setMessage("To continue using this app, you must update to a later version.")
            .setPositiveButton("Update") { _, _ ->
                openPlayStorePage()
            }
            .setCancelable(false)
            .create()
            .show()
    }


    /**
     * Example: CurrentVersionCode "5" and PerformUpdate true give true. A value of "2" or anything
     * non-numeric (stored as 0) gives false. A PerformUpdate entry that is missing (null) also
     * gives false, because only an explicit true matches.
     */
    private fun isUpdateRequired(): Boolean {
        return CommonKeysKotlin.fetchedCodeVersion != 0 && CommonKeysKotlin.fetchedCodeVersion > 2 && CommonKeysKotlin.remoteConfigValues["PerformUpdate"] == true
    }

    private fun loadAppOpen() {
        if (AdsConsentManager.getConsentResult(this@Splash)) {
            // Runs only with consent. A missing AppOpenAd entry counts as enabled.
            if (CommonKeysKotlin.remoteConfigValues["AppOpenAd"] ?: true) {
                Log.d(TAG, "Initializing App Open: ")
                appOpenSplash = OpenAppManager(
                    MyApp.applicationInstance, getString(R.string.AppOpenId)
                )
                appOpenSplash!!.fetchAd()
            }
        }
    }


    private fun openPlayStorePage() {
        val appPackageName = packageName
        try {
            Log.d(TAG, "openPlayStorePage: $appPackageName")
            // Opens the store listing as a web URL. If no app can handle the intent, the exception
            // is only logged.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            Log.d(TAG, "not found exception: ${anfe.message}")
        }
    }

    private fun moveToSelectLanguageScreen(it: Boolean) {
        prefHlp = PrefHelper(this)
        // A failed read is treated as count 0, which later routes the user through the
        // first-launch path to the language screen.
        val thisTimeOpeningApp: Int = try {
            prefHlp.getInt(PrefHelper.appOpenedCountKey)
        } catch (e: Exception) {
            Log.d(TAG, "onClickListeners: ${e.message}")
            0
        }
        // Only returning users get their saved locale applied here. First-time users pick a
        // language on the next screen.
        if (thisTimeOpeningApp > 0) {
            setLanuageInitially()
        }
        fetchForceUpdate()
        loadLanguageNativeAd(thisTimeOpeningApp)
        // Fixed 6000 ms wait before deciding. Back presses are ignored during it because
        // onBackPressed is empty. A recreated splash starts its own wait; onDestroy drops this one.
        splashHandler.postDelayed({
            // Reads fetchedCodeVersion and the map as they stand when the timer fires. If either
            // fetch is still in flight, the decision uses the older values.
            if (isUpdateRequired()) {
                Log.d(TAG, "isUpdateRequired: true ")
                showUpdateDialogue()
            } else {
                Log.d(TAG, "isUpdateRequired: false ")
                beginSplash(it, thisTimeOpeningApp)
            }
        }, 6000)
    }

    private fun beginSplash(it: Boolean, thisTimeOpeningApp: Int) {
        // Runs on both routes, before any screen change, so pending rows are queued for deletion
        // whichever screen opens next.
        deleteNonDirectoryFiles()
        binding?.lottieAnimationView?.cancelAnimation()
        // First launch: show the interstitial only with network, consent and the splashInterAd
        // flag on. Every callback, including failure, continues to the language screen.
        if (thisTimeOpeningApp == 0) {
            if (isInternetAvailable && it) {
                if (CommonKeysKotlin.remoteConfigValues["splashInterAd"] ?: true) {
                    EonAd.getInstance().showInterIfLoaded(
                        this, getString(R.string.InterSplash), object : EonAdCallback {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                openLanguageSceen()
                            }

                            override fun onAdFailedToLoad(error: EonAdError) {
                                super.onAdFailedToLoad(error)
                                openLanguageSceen()
                            }

                            override fun onAdFailedToShowFullScreenContent(error: EonAdError) {
                                super.onAdFailedToShowFullScreenContent(error)
                                openLanguageSceen()
                                Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                            }
                        }
                    )
                } else {
                    openLanguageSceen()
                }
            } else {
                openLanguageSceen()
            }
        } else {
            // Later launches need the same three conditions in a different nesting. Every callback
            // ends at the home screen.
            if (isInternetAvailable) {
                if (CommonKeysKotlin.remoteConfigValues["splashInterAd"] ?: true) {
                    if (it) {
                        EonAd.getInstance().showInterIfLoaded(
                            this, getString(R.string.InterSplash), object : EonAdCallback {
                                override fun onAdClosed() {
                                    super.onAdClosed()
                                    openHomeScreen()
                                }

                                override fun onAdFailedToLoad(error: EonAdError) {
                                    super.onAdFailedToLoad(error)
                                    openHomeScreen()
                                }

                                override fun onAdFailedToShowFullScreenContent(error: EonAdError) {
                                    super.onAdFailedToShowFullScreenContent(error)
                                    openHomeScreen()
                                    Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                                }
                            }
                        )
                    } else {
                        openHomeScreen()
                    }
                } else {
                    openHomeScreen()
                }
            } else {
                openHomeScreen()
            }
        }
    }

    private fun fetchForceUpdate() {
        this.uRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Example: "12" parses to 12. A blank or non-numeric string becomes 0, which
                // isUpdateRequired treats as no update.
                CommonKeysKotlin.fetchedCodeVersion =
                    uRemoteConfig?.getString("CurrentVersionCode")!!.toIntOrNull() ?: 0
                Log.d(TAG, "fetchForceUpdate: ${CommonKeysKotlin.fetchedCodeVersion}")
            } else {
                // After a failed fetch, getString still returns the last activated or default
                // value, so the version is read the same way.
                CommonKeysKotlin.fetchedCodeVersion =
                    uRemoteConfig?.getString("CurrentVersionCode")!!.toIntOrNull() ?: 0
            }
        }
    }

    /**
     * The app-open ad is requested before leaving, so it can load while the next screen starts.
     */
    private fun openLanguageSceen() {
        loadAppOpen()
        startActivity(Intent(this, LanguageSelectActivity::class.java))
        finish()
    }

    private fun openHomeScreen() {
        loadAppOpen()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }


    private fun setLanuageInitially() {
        // Maps a stored position string to a locale code. For example, "3" gives "pt". Null or any
        // value outside "0" to "7" leaves "en".
        val pos = prefHlp.getStringDefault("languagePosition", "0")
        var language = "en"
        if (pos != null && pos == "0") {
            language = "en"
        } else if (pos != null && pos == "1") {
            language = "fr"
        } else if (pos != null && pos == "2") {
            language = "es"
        } else if (pos != null && pos == "3") {
            language = "pt"
        } else if (pos != null && pos == "4") {
            language = "vi"
        } else if (pos != null && pos == "5") {
            language = "de"
        } else if (pos != null && pos == "6") {
            language = "hi"
        } else if (pos != null && pos == "7") {
            language = "ar"
        }
        LocaleManager.setLocale(this, language)
    }

    private fun initialSetup() {
        adsConsentManager = AdsConsentManager(this)
        // Network state is sampled once here. beginSplash and loadInterstisialAd use this
        // snapshot.
        isInternetAvailable = isNetworkAvailable()
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    private fun deleteNonDirectoryFiles() {
        // Cleared before the deletion is launched, on the main thread.
        CommonKeysKotlin.isObserveInMyAppRequired = false
        // A standalone IO scope that is not tied to this activity's lifecycle, so the delete keeps
        // running after finish().
        CoroutineScope(Dispatchers.IO).launch {
            Log.d(TAG, "files getting delete: ${CommonKeysKotlin.nonDirectoryUnsavedfiles}")
            DbClient.getInstance(this@Splash).objStatusDao()
                .deleteAll(CommonKeysKotlin.nonDirectoryUnsavedfiles)
        }
    }


    /**
     * Preloads the same InterSplash unit that beginSplash tries to show after the 6000 ms wait.
     * When the flag is off, nothing is loaded.
     */
    private fun loadInterstisialAd(isConsentGiven: Boolean) {
        if (isInternetAvailable && isConsentGiven) {
            if (CommonKeysKotlin.remoteConfigValues["splashInterAd"] ?: true) {
                EonAd.getInstance()
                    .onlyLoadInter(this, getString(R.string.InterSplash), object : EonAdCallback {})
            } else {
                Log.d(TAG, "Remote Default Value Used ")
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so a destroyed splash never opens a screen
        // or a dialog.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun storeConfigValuesInMap(remoteConfig: FirebaseRemoteConfig) {
        for (key in CommonKeysKotlin.keys) {
            CommonKeysKotlin.remoteConfigValues.put(key, remoteConfig.getBoolean(key))
            Log.d(TAG, "storeConfigValuesInMap: ${remoteConfig.getBoolean(key)}")
        }
    }

    private fun checkIfSubscribed() {

    }


    private fun useConfigValues() {
        val featureEnabled = CommonKeysKotlin.remoteConfigValues["feature_enabled"] ?: false
        val showAdvertisement =
            CommonKeysKotlin.remoteConfigValues["show_advertisement"] ?: false
        val userPremium = CommonKeysKotlin.remoteConfigValues["user_premium"] ?: false

        println("Feature Enabled: $featureEnabled")
        println("Show Advertisement: $showAdvertisement")
        println("User Premium: $userPremium")
    }

    private fun loadLanguageNativeAd(thisTimeOpeningApp: Int) {
        // Checks the network again here instead of using the stored snapshot, and only on a first
        // launch.
        if (isNetworkAvailable() && thisTimeOpeningApp == 0) {
            if (CommonKeysKotlin.remoteConfigValues["NativeLanguage"] ?: true) {
                loadAndReturnAd(this@Splash,getString(R.string.NativeLanguage)
                ) { nativeAd ->
                    if (nativeAd != null) {
                        // Published through the app-wide LiveData for the language screen. A null
                        // result leaves the previous value in place.
                        MyApp.nativeAdLanguage.value = nativeAd
                    }
                }
            }
        }
    }
}
