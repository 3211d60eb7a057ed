// Stand-in for the maker's ad library (com.obvania.eonadoffline): the app-open ad manager. It
// fetches no ad and never shows its blur dialogue.
package com.obvania.eonadoffline.ads

import android.app.Application

class OpenAppManager(private val application: Application, private val adId: String) {

    fun fetchAd() {}

    fun removeObserverWhenExitingApp() {}

    companion object {
        /** True only while the app-open ad's blur dialogue is on screen, which never happens here. */
        var isBlurDialogueShowing = false
    }
}
