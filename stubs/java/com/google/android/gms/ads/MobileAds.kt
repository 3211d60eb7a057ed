// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves here. Ads
// are not rebuilt: a native-ad load answers on the main thread with a placeholder ad that says it
// is a stand-in. Only the members that the app calls are here.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    fun initialize(context: Context) {}
}
