/*
 * Callback an activity implements to learn whether the saved-files image tab is showing.
 */
package com.pelvavex.save.video.status.ui.savedfiles

interface OnTablayoutSelectionChangeListener {
    fun onSavedFilesTabSelectionCallback(isImageSelected:Boolean)
}
