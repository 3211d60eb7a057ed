/*
 * Inflates its binding and, once the view exists, passes the preloaded ad LiveData, its remote
 * flag key, ad unit id and its card, content frame and shimmer to showOnBoardingAd, which either
 * shows the card and renders the ad or hides it.
 */
package com.pelvavex.save.video.status.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.FragmentOnBoarding1Binding
import com.pelvavex.save.video.status.utils.KotlinConstants

/** The first onboarding page, with the ad that the welcome screen preloaded. */
class OnBoarding1Fragment : Fragment() {
    /**
     * Set in onCreateView and read in onViewCreated, so it must not be touched before the view is
     * created.
     */
    lateinit var binding: FragmentOnBoarding1Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoarding1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here and not in onCreateView because the helper observes with viewLifecycleOwner,
        // which exists only once onCreateView has returned.
        showOnBoardingAd(
            MyApp.nativeAdB1, KotlinConstants.NATIVE_ON_BOARDING_1, R.string.NativeOnBoarding1,
            binding.nativeAdOn1Container, binding.flNative, binding.includeShimmer.shimmerContainerNative
        )
    }
}
