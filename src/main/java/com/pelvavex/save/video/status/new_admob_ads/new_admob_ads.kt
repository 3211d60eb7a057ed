package com.pelvavex.save.video.status.new_admob_ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

object new_admob_ads {
    /** Loads one native ad for adId and hands it to onResult, or null when the load fails. */
    fun loadAndReturnAd(context: Context, adId: String, onResult: (NativeAd?) -> Unit) {
        // Success reaches onResult through forNativeAd and failure through the listener; other
        // listener events are ignored.
        AdLoader.Builder(context, adId)
            .forNativeAd { nativeAd -> onResult(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Callers read null as no ad and keep whatever ad they already held.
                    onResult(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
