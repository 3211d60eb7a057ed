/*
 * Inflates the page, hides its ad container every time the view is created, and starts the swipe
 * animation.
 */
package com.pelvavex.save.video.status.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelvavex.save.video.status.databinding.FragmentOnBoarding2Binding
import com.pelvavex.save.video.status.utils.makeViewGone

/** The second onboarding page: a swipe animation and no ad. */
class OnBoarding2Fragment : Fragment() {
    lateinit var binding: FragmentOnBoarding2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoarding2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout has an ad container, but this page never checks consent, flags or network; it
        // is always hidden.
        binding.nativeAdOn2Container.makeViewGone()
        // Starts when the view is created, not each time the page is selected.
        binding.lottieAnimationView.playAnimation()
    }
}
