// Stand-in for the maker's ad library (com.obvania.eonadoffline), which no registry serves. Every
// native or banner load hands back, on the main thread, a plain placeholder view; an interstitial
// shows nothing and closes at once. Only the members that the app calls are here.
package com.obvania.eonadoffline

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView

class EonAd private constructor() {

    fun init(application: Application) {}

    fun loadNativeAdTemplate(
        context: Context,
        adId: String,
        template: NativeAdTemplate,
        onFailedToLoad: (EonAdError) -> Unit,
        onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false,
        ignoreForSeconds: Boolean = false
    ) {
        Handler(Looper.getMainLooper()).post { onNativeAdLoaded(placeholder(context)) }
    }

    fun loadNativeAdTemplateForStatusImages(
        context: Context, adId: String, template: NativeAdTemplate,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadNativeAdTemplateForStatusVideos(
        context: Context, adId: String, template: NativeAdTemplate,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadNativeAdTemplateForBuisnessImages(
        context: Context, adId: String, template: NativeAdTemplate,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadNativeAdTemplateForBuisnessVideos(
        context: Context, adId: String, template: NativeAdTemplate,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadNativeAdTemplateForSavedImages(
        context: Context, adId: String, template: NativeAdTemplate, position: Int,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadNativeAdTemplateForSavedVideos(
        context: Context, adId: String, template: NativeAdTemplate, position: Int,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadNativeAdTemplateForSettings(
        context: Context, adId: String, template: NativeAdTemplate,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadNativeAdTemplateForDirectChat(
        context: Context, adId: String, template: NativeAdTemplate,
        onFailedToLoad: (EonAdError) -> Unit, onNativeAdLoaded: (View) -> Unit,
        showShimmer: Boolean = false, ignoreForSeconds: Boolean = false
    ) = loadNativeAdTemplate(context, adId, template, onFailedToLoad, onNativeAdLoaded)

    fun loadBannerAd(activity: Activity, adId: String, size: BannerAdSize, callback: EonAdCallback) {
        Handler(Looper.getMainLooper()).post { callback.onBannerAdLoaded(placeholder(activity)) }
    }

    /** Nothing is preloaded: no interstitial is ever shown here. */
    fun onlyLoadInter(activity: Activity, adId: String, callback: EonAdCallback) {}

    fun showInterIfLoaded(activity: Activity, adId: String, callback: EonAdCallback) {
        callback.onAdClosed()
    }

    private fun placeholder(context: Context) = TextView(context).apply {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        minHeight = 120
    }

    companion object {
        /** One instance, reached both as EonAd.instance and as EonAd.getInstance(). */
        @JvmField
        val instance = EonAd()

        fun getInstance(): EonAd = instance
    }
}
