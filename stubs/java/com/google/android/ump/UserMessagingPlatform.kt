// Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which no
// registry serves here. The consent information update succeeds, no form is required, and ads may
// be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    fun getConsentInformation(context: Context): ConsentInformation = ConsentInformation

    /** No consent form is ever required, so the listener is told at once that none was shown. */
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: (FormError?) -> Unit) {
        listener(null)
    }
}

object ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: () -> Unit,
        onFailure: (FormError) -> Unit
    ) {
        onSuccess()
    }

    fun canRequestAds(): Boolean = true
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}

class FormError(val message: String)
