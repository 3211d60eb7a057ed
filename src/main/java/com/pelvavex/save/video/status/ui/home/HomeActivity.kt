/*
 * Hosts four pages (status media, business media, saved files and settings) in a ViewPager2 driven
 * by a bottom navigation bar, with shared images and videos buttons whose highlight follows the
 * last click or the last page that reported its toggle. onCreate reuses page fragments the
 * fragment manager restored or builds new ones, and wires the two media pages' toggle lambdas back
 * to this activity. It then inflates the layout before any pager, button or listener setup touches
 * the binding. Each page change and each resume re-runs the banner check, which loads a banner
 * only when the network is up, consent was given and the remote flag is not false. Back from any
 * other page returns to page 0, while back on page 0 opens an exit dialog that finishes the task
 * after a one-second delay.
 */
package com.pelvavex.save.video.status.ui.home

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.obvania.eonadoffline.BannerAdSize
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.EonAdCallback
import com.obvania.eonadoffline.EonAdError
import com.obvania.eonadoffline.EonConstants
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.WatsappMediaFragPagerAd
import com.pelvavex.save.video.status.databinding.ActivityHomeBinding
import com.pelvavex.save.video.status.ui.buisness.BuisnessMediaFragment
import com.pelvavex.save.video.status.ui.dialogs.ExitDialogue
import com.pelvavex.save.video.status.ui.directchat.DirectChatActivity
import com.pelvavex.save.video.status.ui.savedfiles.OnTablayoutSelectionChangeListener
import com.pelvavex.save.video.status.ui.savedfiles.SavedFilesFragment
import com.pelvavex.save.video.status.ui.settings.SettingsFragment
import com.pelvavex.save.video.status.ui.splash.Splash
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewVisible

/**
 * The listener interface supplies onSavedFilesTabSelectionCallback, while the two media pages
 * report their image/video toggle through lambdas assigned in onCreate.
 */
class HomeActivity : AppCompatActivity(), OnTablayoutSelectionChangeListener {
    /**
     * Page order here is the pager order: 0 whatsappMediaFragment, 1 buisnessMediaFragment, 2
     * savedFilesFragment, 3 settingsFragment. The bottom-nav mapping, onPageSelected,
     * onBackPressed and both media buttons hard-code these indices, so reordering the list means
     * updating each of them.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    /**
     * Assigned only inside initialSetup; every method that reads binding, including the banner and
     * toggle callbacks, must run after it.
     */
    private lateinit var binding: ActivityHomeBinding
    private var TAG = "HomeActivity"
    /**
     * These page fields are assigned once per onCreate and are the same objects the pager shows,
     * which lets the images and videos handlers call into the visible page by position.
     */
    lateinit var whatsappMediaFragment: WhatsappMediaFragment
    lateinit var buisnessMediaFragment: BuisnessMediaFragment
    lateinit var savedFilesFragment: SavedFilesFragment
    lateinit var settingsFragment: SettingsFragment
    lateinit var appManager: OpenAppManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, so a configuration change that recreates the activity does
        // not count as an open.
        if (savedInstanceState == null) incrementThisTimeOpenAppCounter()
        hideSystemNavigationBar()
        // The lambda forwards the image/video toggle from the status pages so the shared images
        // and videos buttons here stay in step with it. After a recreation the pager shows the
        // pages that the fragment manager restored, so those are the ones kept here.
        whatsappMediaFragment = restoredPage() ?: WhatsappMediaFragment()
        whatsappMediaFragment.isImageFragmentSelected = { isImageSelected ->
            onStatusTabSelectedCallback(isImageSelected)
        }
        buisnessMediaFragment = restoredPage() ?: BuisnessMediaFragment()
        buisnessMediaFragment.isImageFragmentSelected = { isImageSelected ->
            onBuisnessTabSelectedCallback(isImageSelected)
        }
        savedFilesFragment = restoredPage() ?: SavedFilesFragment()
        settingsFragment = restoredPage() ?: SettingsFragment()

        // The list is rebuilt on every onCreate from the resolved instances, so the adapter and
        // the fields refer to the same fragments even after a recreation.
        fragmentList = ArrayList()
        fragmentList.add(whatsappMediaFragment)
        fragmentList.add(buisnessMediaFragment)
        fragmentList.add(savedFilesFragment)
        fragmentList.add(settingsFragment)
        // initialSetup has to come before the next three calls, since each of them reads binding.
        initialSetup()
        viewPagerAndBottomNavSetup()
        onImageAndVideosFragmentListeners()
        onShareSendAndGotoWhatsappClickListeners()
    }

    /**
     * Searches the fragments the fragment manager already holds for one of type T and returns the
     * first match. On a fresh start there are none, so the caller falls back to a new instance.
     * After a rotation, a restored SavedFilesFragment, for example, is found and reused instead of
     * a second copy being created.
     */
    private inline fun <reified T : Fragment> restoredPage(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun loadOpenApp() {
        if (AdsConsentManager.getConsentResult(this)) {
            if (CommonKeysKotlin.remoteConfigValues["AppOpenAd"] as Boolean? != false) {
                Log.d(TAG, "Initializing App Open: ")
                appManager = OpenAppManager(
                    MyApp.applicationInstance,
                    getString(R.string.AppOpenId)
                )
                appManager.fetchAd()
            }
        }
    }

    /**
     * Decides afresh on each call, so network and consent are checked again whenever it runs from
     * onResume or a page change. A missing remote value casts to null, and null != false is true,
     * so only an explicit false hides the banner. No network or no consent also hides the
     * container together with viewUp and viewDown.
     */
    private fun intializeAndshowBannerAd(){
        if (isNetworkAvailable() &&  AdsConsentManager.getConsentResult(this))
        {
            if (CommonKeysKotlin.remoteConfigValues["BannerHome"] as Boolean? != false){
                EonAd.getInstance().loadBannerAd(this,
                    getString(R.string.BannerHome),
                    BannerAdSize.SMART_BANNER, object : EonAdCallback {

                        // The container and its two divider views become visible only once an ad
                        // view arrives, and the loading shimmer is then stopped and hidden.
                        override fun onBannerAdLoaded(bannerView: View) {
                            super.onBannerAdLoaded(bannerView)
                            Log.d(TAG, "onBannerAdLoaded: ")
                            // Clearing first keeps repeated loads, one per page change or resume,
                            // from stacking several banners in the container.
                            binding.commonBannerAdContainer.removeAllViews()
                            binding.commonBannerAdContainer.addView(bannerView)
                            binding.viewUp.makeViewVisible()
                            binding.viewDown.makeViewVisible()
                            binding.commonBannerAdContainer.makeViewVisible()
                            binding.shimmerViewContainer.stopShimmer()
                            binding.shimmerViewContainer.visibility = View.GONE

                        }
                        // On failure only the shimmer is stopped and hidden; the container and
                        // viewUp/viewDown keep whatever visibility an earlier call left them in.
                        override fun onAdFailedToLoad(error: EonAdError) {
                            super.onAdFailedToLoad(error)
                            binding.shimmerViewContainer.stopShimmer()
                            binding.shimmerViewContainer.visibility = View.GONE
                        }
                    })
            }
            else{
                binding.viewUp.makeViewGone()
                binding.viewDown.makeViewGone()
                binding.commonBannerAdContainer.makeViewGone()
            }
        } else{
            binding.viewUp.makeViewGone()
            binding.viewDown.makeViewGone()
            binding.commonBannerAdContainer.makeViewGone()
        }
    }


    /**
     * Reads the stored open count, adds one and writes it back, so a stored 4 becomes 5; onCreate
     * calls this only when there is no saved state.
     */
    private fun incrementThisTimeOpenAppCounter() {
        var appOpenedTime =
            PrefHelper(this).getInt(PrefHelper.appOpenedCountKey)
        appOpenedTime++
        PrefHelper(this).putInt(PrefHelper.appOpenedCountKey, appOpenedTime)
    }

    /**
     * Pages 1 to 3 step back to page 0 instead of leaving, and only page 0 offers to exit.
     */
    override fun onBackPressed() {
        val currentSelectedItem = binding.homeViewPager.currentItem
        if (currentSelectedItem == 1 || currentSelectedItem == 2 || currentSelectedItem == 3) {
            binding.homeViewPager.currentItem = 0
        } else {
            // The dialog's action first asks Splash.appOpenSplash to drop its observer. A null
            // instance or any other exception there is only logged, so the exit still goes ahead.
            ExitDialogue({
                try{
                    Splash.appOpenSplash!!.removeObserverWhenExitingApp()
                }catch (e:Exception){
                    Log.d(TAG, "onBackPressed: "+e.message)
                }
                // finishAffinity runs one second later on this thread's looper and finishes this
                // activity together with the activities below it in the task that share its
                // affinity.
                Handler().postDelayed(
                    { finishAffinity() },
                    1000,
                )
            }, this).show()


        }
    }

    private fun onShareSendAndGotoWhatsappClickListeners() {
        binding.directChatSendBtn.setOnClickListener {
            val intent = Intent(this, DirectChatActivity::class.java)
            startActivity(intent)
        }
        binding.openWatsappBtn.setOnClickListener {
            // The package com.whatsapp is preferred when Utils reports it installed; otherwise
            // com.whatsapp.w4b is tried without a prior install check.
            if (Utils().isAppInstalled("com.whatsapp", this)) {
                try {
                    // getLaunchIntentForPackage returns null when the package has no launch entry.
                    val launchIntent =
                        packageManager.getLaunchIntentForPackage("com.whatsapp")
                    EonConstants.disableOnSomeBtns=true
                    startActivity(launchIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    Toast.makeText(
                        this,
                        "Please install WA App",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: NullPointerException){
                    // This handler only logs, while the matching handler in the else branch also
                    // shows a toast.
                    Log.d(TAG, "onShareSendAndGotoWhatsappClickListeners: "+e.message)
                }
            } else {
                try {
                    val launchIntent =
                        packageManager.getLaunchIntentForPackage("com.whatsapp.w4b")
                    EonConstants.disableOnSomeBtns=true
                    startActivity(launchIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    Toast.makeText(
                        this,
                        "Please install WA Buisness App",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: NullPointerException){
                    Log.d(TAG, "onShareSendAndGotoWhatsappClickListeners: "+e.message)
                    Toast.makeText(this, "Please install WA Buisness App", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.shareLinkBtn.setOnClickListener {
            Utils().sharePlayStoreAppLink(this, packageName)
        }
    }

    /**
     * Both buttons act on whichever page is showing. At positions 0 to 2 they switch that page's
     * image or video list and move the rounded highlight to the pressed button, while position 3
     * matches no branch, so clicks on the settings page change nothing.
     */
    private fun onImageAndVideosFragmentListeners() {
        binding.imagesBtn.setOnClickListener {
                when(binding.homeViewPager.currentItem){
                    0->{
                        whatsappMediaFragment.setWatsappImageFragmentVisible()
                        binding.imagesBtn.background = getDrawable(R.drawable.back_round_tablayout)
                        binding.videosBtn.background = ColorDrawable(Color.TRANSPARENT)
                    }
                    1->{
                        buisnessMediaFragment.setImageAdapterVisible()
                        binding.imagesBtn.background = getDrawable(R.drawable.back_round_tablayout)
                        binding.videosBtn.background = ColorDrawable(Color.TRANSPARENT)
                    }
                    2->{
                        savedFilesFragment.setSavedImageAdapterVisible()
                        binding.imagesBtn.background = getDrawable(R.drawable.back_round_tablayout)
                        binding.videosBtn.background = ColorDrawable(Color.TRANSPARENT)
                    }
                }
        }
        binding.videosBtn.setOnClickListener {
            when(binding.homeViewPager.currentItem){
                0->{
                    whatsappMediaFragment.setWatsappVideosFragmentVisible()
                    binding.imagesBtn.background = ColorDrawable(Color.TRANSPARENT)
                    binding.videosBtn.background = getDrawable(R.drawable.back_round_tablayout)
                }
                1->{
                    buisnessMediaFragment.setVideosAdapterVisible()
                    binding.imagesBtn.background = ColorDrawable(Color.TRANSPARENT)
                    binding.videosBtn.background = getDrawable(R.drawable.back_round_tablayout)
                }
                2->{
                    savedFilesFragment.setSavedVideosAdapterVisible()
                    binding.imagesBtn.background = ColorDrawable(Color.TRANSPARENT)
                    binding.videosBtn.background = getDrawable(R.drawable.back_round_tablayout)
                }
            }
        }
    }

    private fun viewPagerAndBottomNavSetup() {
        binding.homeViewPager.apply {
            // The adapter receives the same instances held in the fields, so a method called on a
            // field reaches the page actually on screen.
            adapter = WatsappMediaFragPagerAd(fragmentList, this@HomeActivity)


        }
        // Each menu id maps to its fixed pager index. Returning true lets the bar mark the item as
        // selected, and an unlisted id still returns true but leaves the page unchanged.
        binding.bottomNav.setOnItemSelectedListener {
            Log.d(TAG, "viewPagerAndBottomNavSetup: ${it.itemId}")
            when (it.itemId) {
                R.id.whatsappStatusNavItem -> {
                    binding.homeViewPager.currentItem = 0
                }
                R.id.buisnessStatusNavItem -> {
                    binding.homeViewPager.currentItem = 1
                }
                R.id.savedNavItem -> {
                    binding.homeViewPager.currentItem = 2
                }
                R.id.settingsNavItem -> {
                    binding.homeViewPager.currentItem = 3
                }

            }
            true
        }
        binding.homeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Indexing the menu by position works only while the menu items follow the same
                // order as fragmentList. It also keeps the bar in step when the page changes by
                // swipe or through onBackPressed.
                binding.bottomNav.menu.getItem(position).isChecked = true
                Log.d(TAG, "onPageSelected1212: $position")

                // The position is also stored in the shared CommonKeysKotlin object, so it
                // outlives this callback.
                CommonKeysKotlin.currentNavSelectedItem = position
                // The banner decision is re-run on each page change, not just on resume.
                intializeAndshowBannerAd()
                // activityTopView is hidden only at position 3; positions 0 to 2 show it.
                when(position){
                    0->{
                        binding.activityTopView.visibility = View.VISIBLE
                    }
                    1->{
                        binding.activityTopView.visibility = View.VISIBLE
                    }
                    2->{
                        binding.activityTopView.visibility = View.VISIBLE
                    }
                    3->{
                        binding.activityTopView.visibility = View.GONE
                    }
                }

            }
        })
    }

    /**
     * Sets the starting state, with images highlighted and videos plain, before any page has
     * reported a toggle.
     */
    private fun makeImageBtnSelectionOnEveryBottomNavInitially() {
        binding.imagesBtn.background = getDrawable(R.drawable.back_round_tablayout)
        binding.videosBtn.background = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * The status bar colour is set first, then the layout is inflated and attached; binding is
     * usable only after this returns.
     */
    private fun initialSetup() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeImageBtnSelectionOnEveryBottomNavInitially()

    }

    /**
     * Called by the saved-files page: true highlights imagesBtn and false highlights videosBtn.
     * The two callbacks below apply the same rule for the media pages, so the shared buttons
     * reflect whichever page reported last.
     */
    override fun onSavedFilesTabSelectionCallback(isImageSelected: Boolean) {
        Log.d(TAG, "onSavedFilesTabSelectionCallback: $isImageSelected")
        if (isImageSelected){
            binding.imagesBtn.background = getDrawable(R.drawable.back_round_tablayout)
            binding.videosBtn.background = ColorDrawable(Color.TRANSPARENT)
        }else{
            binding.imagesBtn.background = ColorDrawable(Color.TRANSPARENT)
            binding.videosBtn.background = getDrawable(R.drawable.back_round_tablayout)
        }
    }


    override fun onRestart() {
        super.onRestart()
        Log.d(TAG, "onRestart: ")
    }
    /**
     * The banner is checked again on each return to the foreground, so a network or consent change
     * made while away takes effect here.
     */
    override fun onResume() {
        super.onResume()
        intializeAndshowBannerAd()
    }


    /**
     * Reached through the lambda set on whatsappMediaFragment in onCreate.
     */
    fun onStatusTabSelectedCallback(isImageSelected: Boolean){
        Log.d(TAG, "onStatusTabSelectionCallback: $isImageSelected")
        if (isImageSelected){
            binding.imagesBtn.background = getDrawable(R.drawable.back_round_tablayout)
            binding.videosBtn.background = ColorDrawable(Color.TRANSPARENT)
        }else{
            binding.imagesBtn.background = ColorDrawable(Color.TRANSPARENT)
            binding.videosBtn.background = getDrawable(R.drawable.back_round_tablayout)
        }
    }

    /**
     * Reached through the lambda set on buisnessMediaFragment in onCreate.
     */
    fun onBuisnessTabSelectedCallback(isImageSelected: Boolean){
        Log.d(TAG, "onBuisnessTabSelectionCallback: $isImageSelected")
        if (isImageSelected){
            binding.imagesBtn.background = getDrawable(R.drawable.back_round_tablayout)
            binding.videosBtn.background = ColorDrawable(Color.TRANSPARENT)
        }
        else{
            binding.imagesBtn.background = ColorDrawable(Color.TRANSPARENT)
            binding.videosBtn.background = getDrawable(R.drawable.back_round_tablayout)
        }
    }

    /**
     * Runs from onCreate before the layout is inflated; it works on the window's decor view and
     * does not touch binding.
     */
    fun hideSystemNavigationBar() {
        // Hide the system navigation bar for Android 11 (API level 30) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A null controller skips the whole block, which leaves the navigation bar as it was
            // on these versions.
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            controller?.let {
                // Let a swipe show the bars transiently
                it.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                // Hide the system navigation bar
                it.hide(WindowInsetsCompat.Type.navigationBars())

                if (window.decorView.rootWindowInsets != null) {
                    window.decorView.rootWindowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                }

                // Keep content laid out inside the system bar insets
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            // Hide the system navigation bar for Android 10 (API level 29) and below
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }
}
