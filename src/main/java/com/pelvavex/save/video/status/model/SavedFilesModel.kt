/*
 * Describes a saved media file: path, saved flag, video flag, all defaulted.
 */
package com.pelvavex.save.video.status.model

data class SavedFilesModel(
    var imagePath: String = "",
    var isSaved: Boolean = false,
    var isVideoFile: Boolean = false
)
