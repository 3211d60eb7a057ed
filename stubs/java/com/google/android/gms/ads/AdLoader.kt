// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the native-ad loader. A load answers
// on the main thread with a placeholder ad.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoaded: (NativeAd) -> Unit
) {

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            onNativeAdLoaded(NativeAd("Stand-in ad", "A placeholder for the ad unit $adUnitId", "Open"))
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: (NativeAd) -> Unit = {}

        fun forNativeAd(listener: (NativeAd) -> Unit): Builder = apply { onNativeAdLoaded = listener }

        /** The placeholder load never fails, so the listener is never called here. */
        fun withAdListener(listener: AdListener): Builder = this

        fun build(): AdLoader = AdLoader(adUnitId, onNativeAdLoaded)
    }
}

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class LoadAdError(val message: String)

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
