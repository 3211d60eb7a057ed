/*
 * Callers first hand over a container with setNativeContentView and, optionally, a shimmer with
 * setShimmerLayoutView. showLoadedNativeAd then inflates adConfig.layoutRes, fills the headline,
 * body and call-to-action text, and registers those views and the media view on the NativeAdView.
 * It then swaps that view into the container. If no container was set, a loaded ad is dropped
 * without being shown.
 */
package com.pelvavex.save.video.status.new_admob_ads.native_ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelvavex.save.video.status.R

/**
 * Shows an already loaded native ad in a content view of the owner's screen, replacing the shimmer
 * that stood in for it.
 */
class NativeAdHelper(
    private val context: Context,
    owner: LifecycleOwner,
    private val adConfig: NativeAdConfig
) {
    private var contentView: FrameLayout? = null
    private var shimmerView: ShimmerFrameLayout? = null

    fun setNativeContentView(view: FrameLayout) {
        contentView = view
    }

    fun setShimmerLayoutView(view: ShimmerFrameLayout) {
        shimmerView = view
    }

    fun showLoadedNativeAd(nativeAd: NativeAd) {
        // Without a prior setNativeContentView, this returns here and the ad is never displayed.
        val container = contentView ?: return
        // The layout must have a NativeAdView root and contain ad_headline, ad_body,
        // ad_call_to_action and ad_media.
        val adView = LayoutInflater.from(context).inflate(adConfig.layoutRes, container, false) as NativeAdView
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = nativeAd.body }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media).apply {
            visibility = if (adConfig.showMediaView) View.VISIBLE else View.GONE
        }
        adView.setNativeAd(nativeAd)

        // Clearing first means a second call replaces the earlier ad view instead of stacking
        // another on top.
        container.removeAllViews()
        container.addView(adView)
        // With showRootLayout false, the ad is still attached but the whole container is hidden.
        container.visibility = if (adConfig.showRootLayout) View.VISIBLE else View.GONE
        shimmerView?.stopShimmer()
        shimmerView?.visibility = View.GONE
    }
}
