/*
 * Works like the first page, but its LiveData is filled by OnBoardingMain's own load, which may
 * finish after this page is shown.
 */
package com.pelvavex.save.video.status.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.FragmentOnBoarding3Binding
import com.pelvavex.save.video.status.utils.KotlinConstants

/** The last onboarding page, with the ad that OnBoardingMain preloads. */
class OnBoarding3Fragment : Fragment() {
    lateinit var binding: FragmentOnBoarding3Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoarding3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the load finishes later, the observer renders the ad then; a failed load never sets
        // the value, so no helper is built.
        showOnBoardingAd(
            MyApp.nativeAdB3, KotlinConstants.NATIVE_ON_BOARDING_3, R.string.NativeOnBoarding3,
            binding.nativeAdOn3Container, binding.flNative, binding.includeShimmer.shimmerContainerNative
        )
    }
}
