package com.pelvavex.save.video.status.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when at least [interval] ms have passed since the last one it passed.
 */
class DoubleClickListener(
    private val interval: Long,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        // A dropped click does not move the timer. With interval 1000 and clicks at 5000, 5400 and
        // 6100 ms, the first and third pass.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(view)
    }
}
