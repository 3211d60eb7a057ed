/*
 * String keys held in a companion object, so callers use KotlinConstants.NAME without an instance.
 * There are sixteen identifiers and two update-related keys. As const vals they are inlined at
 * each use site, so changing a value changes what every caller reads or writes.
 */
package com.pelvavex.save.video.status.utils

class KotlinConstants {

    companion object {
        const val APP_OPEN = "AppOpenAd"
        const val BANNER_HOME = "BannerHome"
        const val SPLASH_INTER = "splashInterAd"
        const val NATIVE_ON_BOARDING_1 = "NativeOnBoarding1"
        const val FULL_SCREEN_NATIVE_ON_BOARDING = "FullScreenNativeOnBoarding"
        const val NATIVE_ON_BOARDING_3 = "NativeOnBoarding3"
        const val NATIVE_LANGUAGE = "NativeLanguage"
        const val NATIVE_DIRECT_CHAT = "NativeDirectChat"
        const val NATIVE_SAVED_IMAGE = "NativeSavedImage"
        const val NATIVE_SAVED_VIDEO = "NativeSavedVideo"
        const val NATIVE_STATUS_VIDEO= "NativeStatusVideo"
        const val NATIVE_STATUS_IMAGE= "NativeStatusImage"
        /**
         * The values are spelled exactly as written, and any key compared against them must match
         * that spelling.
         */
        const val NATIVE_BUISNESS_IMAGE= "NativeBuisnessImage"
        const val NATIVE_BUISNESS_VIDEO= "NativeBuisnessVideo"
        const val NATIVE_WELCOME= "NativeWelcome"
        const val NATIVE_SETTINGS= "NativeSettings"
        const val UPDATE_KEY = "CurrentVersionCode"
        const val PERFORM_UPDATE_KEY = "PerformUpdate"
    }
}
