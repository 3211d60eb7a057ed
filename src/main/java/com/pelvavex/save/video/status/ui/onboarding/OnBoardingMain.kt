/*
 * The ad for page 3 is requested first, and then the pager is filled with four fragments in a
 * fixed order. One page-change callback drives both the indicator and the Next/Start swap from
 * pageIndicators, so that list must match the fragment order one for one. showOnBoardingAd is the
 * helper the ad pages share. It checks the stored consent, the remote flag (a missing key counts
 * as true) and the network, then observes the ad with the view's lifecycle and renders it through
 * NativeAdHelper.
 */
package com.pelvavex.save.video.status.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.WatsappMediaFragPagerAd
import com.pelvavex.save.video.status.databinding.ActivityOnBoardingMainBinding
import com.pelvavex.save.video.status.new_admob_ads.native_ad.NativeAdConfig
import com.pelvavex.save.video.status.new_admob_ads.native_ad.NativeAdHelper
import com.pelvavex.save.video.status.new_admob_ads.new_admob_ads.loadAndReturnAd
import com.pelvavex.save.video.status.ui.permission.PermissionActivity
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.KotlinConstants
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewVisible

/**
 * Pages through the onboarding: page 1, page 2, the full-screen native ad, page 3. Next moves one
 * page on; on the last page Start takes its place and leads to the permission screen.
 */
class OnBoardingMain : AppCompatActivity() {
    private lateinit var binding: ActivityOnBoardingMainBinding

    /** The indicator image of each page; the native ad page shows none. */
    private val pageIndicators = listOf(
        R.drawable.ic_image_indicator1, R.drawable.ic_image_indicator2, null, R.drawable.ic_image_indicator3
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        binding = ActivityOnBoardingMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Started before the pager exists, which gives the ad time to arrive before the user
        // reaches page 3.
        loadOnBoarding3Ad()

        // The order must match pageIndicators: index 2 is the native ad page and index 3 the last.
        binding.viewPager2.adapter = WatsappMediaFragPagerAd(
            listOf(OnBoarding1Fragment(), OnBoarding2Fragment(), OnBoardingNativeFragment(), OnBoarding3Fragment()),
            this
        )
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, position 2 gives null, so the indicator turns INVISIBLE and keeps
                // its old image; position 3 gives indicator 3 and is the lastIndex, so Start
                // replaces Next.
                val indicator = pageIndicators[position]
                binding.imageView2.visibility = if (indicator == null) View.INVISIBLE else View.VISIBLE
                indicator?.let { binding.imageView2.setImageResource(it) }
                val isLastPage = position == pageIndicators.lastIndex
                binding.nextBtn.visibility = if (isLastPage) View.GONE else View.VISIBLE
                binding.startBtn.visibility = if (isLastPage) View.VISIBLE else View.GONE
            }
        })
        binding.nextBtn.setOnClickListener {
            // Next is GONE on the last page, so it only moves through pages 0 to 2.
            binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
        }
        binding.startBtn.setOnClickListener {
            startActivity(Intent(this, PermissionActivity::class.java))
            // Finishing means Back from the permission screen does not return to onboarding.
            finish()
        }
    }

    /** Preloads the ad that page 3 shows, under the same gates as the other onboarding ads. */
    private fun loadOnBoarding3Ad() {
        // Elvis binds tighter than &&, so a missing key gives true before the three checks are
        // joined.
        if (AdsConsentManager.getConsentResult(this) &&
            CommonKeysKotlin.remoteConfigValues[KotlinConstants.NATIVE_ON_BOARDING_3] ?: true &&
            isNetworkAvailable()
        ) {
            // A failed load returns null, which leaves nativeAdB3 unchanged.
            loadAndReturnAd(this, getString(R.string.NativeOnBoarding3)) { nativeAd ->
                if (nativeAd != null) {
                    // Page 3's observer gets this value whether it attached before or after, since
                    // LiveData delivers the latest value to an active observer.
                    MyApp.nativeAdB3.value = nativeAd
                }
            }
        }
    }
}

/**
 * Shows a preloaded onboarding ad in its page with consent given, its remote flag not false and a
 * network; otherwise the page's ad container is hidden.
 */
internal fun Fragment.showOnBoardingAd(
    ad: LiveData<NativeAd>, adKey: String, adId: Int,
    container: CardView, content: FrameLayout, shimmer: ShimmerFrameLayout
) {
    // Uses the same three gates as loadOnBoarding3Ad; requireContext and requireActivity throw if
    // the fragment is detached.
    if (AdsConsentManager.getConsentResult(requireContext()) &&
        CommonKeysKotlin.remoteConfigValues[adKey] ?: true &&
        requireActivity().isNetworkAvailable()
    ) {
        // The card shows before any ad arrives, so the shimmer fills it while the page waits.
        container.makeViewVisible()
        // Tied to the view's lifecycle, so the observer goes away with the view; a value already
        // set is delivered at once.
        ad.observe(viewLifecycleOwner) { nativeAd ->
            if (nativeAd != null) {
                val helper = NativeAdHelper(
                    requireContext(), viewLifecycleOwner,
                    NativeAdConfig(getString(adId), true, true, R.layout.layout_admob_native_ad_main)
                )
                // The content frame and shimmer are given to the helper before showLoadedNativeAd,
                // which is the step that displays the ad in them.
                helper.setNativeContentView(content)
                helper.setShimmerLayoutView(shimmer)
                helper.showLoadedNativeAd(nativeAd)
            }
        }
    } else {
        // Without consent, with the flag false or with no network, the page takes no space for an
        // ad.
        container.makeViewGone()
    }
}
