package com.pelvavex.save.video.status.new_admob_ads.native_ad

import androidx.annotation.LayoutRes

/**
 * How a loaded native ad is shown: the layout it is inflated into, whether its media view shows
 * and whether the content view holding it shows at all.
 */
data class NativeAdConfig(
    val adId: String,
    val showMediaView: Boolean,
    val showRootLayout: Boolean,
    @LayoutRes val layoutRes: Int
)
