/*
 * Shows a full-screen native ad inside the onboarding page each time the fragment resumes.
 * onResume first stores the network state in isInternetAvailable. Then, only when ad consent is
 * given and the remote flag is not false, it calls loadNativeAd, which reads that field, so the
 * field must be set first. loadNativeAd also skips loading while
 * OpenAppManager.isBlurDialogueShowing is true. The ad library answers through two callbacks: a
 * loaded view replaces what fullNativeContainer holds, and a failure calls makeViewGone on that
 * container.
 */
package com.pelvavex.save.video.status.ui.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.FragmentOnBoardingNativeBinding
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewVisible

class OnBoardingNativeFragment : Fragment() {


    /**
     * Set in onCreateView, which the fragment lifecycle runs before onResume, so the ad callbacks
     * started from onResume can use it.
     */
    lateinit var binding: FragmentOnBoardingNativeBinding
    var isInternetAvailable = false
    var TAG = "OnBoardingNativeFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingNativeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        isInternetAvailable = requireActivity().isNetworkAvailable()
        if (AdsConsentManager.getConsentResult(requireActivity())) {
            // A missing remote config value counts as enabled
            if (CommonKeysKotlin.remoteConfigValues["FullScreenNativeOnBoarding"] as Boolean? != false)
                loadNativeAd()
        } else {
            Log.d(TAG, "onResume: No Consent")
        }
    }

    private fun loadNativeAd() {
        if (isInternetAvailable) {
            if (!OpenAppManager.isBlurDialogueShowing) {

                Log.d(TAG, "loadNativeAd: ")
                // Runs on every resume that passes the checks, so a page shown several times asks
                // for an ad each time.
                EonAd.getInstance().loadNativeAdTemplate(
                    requireContext(),
                    getString(R.string.NativeOnBoardingFullScreen),
                    NativeAdTemplate.Full_Screen_Native,
                    onFailedToLoad = {
                        binding.fullNativeContainer.makeViewGone()
                        Log.d(TAG, "onFailedToLoad: ")
                    },
                    onNativeAdLoaded = { view ->
                        Log.d(TAG, "onNativeAdLoaded: ")
                        binding.fullNativeContainer.makeViewVisible()
                        binding.fullNativeContainer.removeAllViews()
                        binding.fullNativeContainer.addView(view)

                    }
                )

            }


        }

    }
}
