/*
 * Describes one selectable app language: name, flag, position, language code.
 */
package com.pelvavex.save.video.status.model

import android.graphics.drawable.Drawable

data class AppLanguages(
    val name:String,
    val flagDrawable:Drawable,
    val itemPosition: Int,
    val languageCode:String,
)
