package com.pelvavex.save.video.status.utils

import android.os.FileObserver
import android.util.Log

class StatusObserver(path: String) : FileObserver(path, MODIFY or MOVED_TO or CREATE) {

    override fun onEvent(event: Int, path: String?) {
        // The event value is compared exactly, so a mask with extra bits or a MODIFY event falls
        // to the else branch.
        if (path != null && (event == CREATE || event == MOVED_TO)) {
            // Handle new status added
            // You can process the path to differentiate between images and videos
            Log.d("StatusObserver", "New status added: $path")
        }else{
            Log.d("StatusObserver", "ELSE CASE: $path")
        }
    }
}
