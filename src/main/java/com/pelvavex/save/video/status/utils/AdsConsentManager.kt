package com.pelvavex.save.video.status.utils

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Runs the consent flow and remembers whether ads may be requested, so that later screens read it
 * through [getConsentResult] without asking again.
 */
class AdsConsentManager(private val activity: Activity) {

    fun requestUMP(onConsentResult: (Boolean) -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Runs on both paths and stores canRequestAds as it stands at that moment, so a failed
        // update still records an answer.
        val finish = {
            val canRequestAds = consentInformation.canRequestAds()
            activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(CAN_REQUEST_ADS_KEY, canRequestAds).apply()
            onConsentResult(canRequestAds)
        }
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { finish() } },
            { finish() }
        )
    }

    companion object {
        private const val PREFERENCES = "ads_consent"
        private const val CAN_REQUEST_ADS_KEY = "canRequestAds"

        /** What the last consent flow answered; false before any answer. */
        fun getConsentResult(context: Context): Boolean =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(CAN_REQUEST_ADS_KEY, false)
    }
}
