// Stand-in for the maker's ad library (com.obvania.eonadoffline): the ad callback, whose members
// have empty default bodies so that callers override only what they need.
package com.obvania.eonadoffline

import android.view.View

interface EonAdCallback {
    fun onAdClosed() {}
    fun onAdFailedToLoad(error: EonAdError) {}
    fun onAdFailedToShowFullScreenContent(error: EonAdError) {}
    fun onBannerAdLoaded(bannerView: View) {}
}
