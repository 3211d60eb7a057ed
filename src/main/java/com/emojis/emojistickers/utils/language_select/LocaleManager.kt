package com.emojis.emojistickers.utils.language_select

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {
    /**
     * Makes languageCode the process default locale and this context's configuration, as
     * LanguageSelectActivity.updateLocale does.
     */
    fun setLocale(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        // Sets the process-wide default, so locale-sensitive formatting everywhere follows it, not
        // only this context.
        Locale.setDefault(locale)

        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
