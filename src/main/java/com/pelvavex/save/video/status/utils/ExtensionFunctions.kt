/*
 * Extension helpers for activities, contexts and views: a connectivity check, launching a view
 * intent for a web send link, delayed posting, click throttling, a check on the app's own package,
 * toasts and visibility toggles. Each function stands alone, and none shares state with another.
 */
package com.pelvavex.save.video.status.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import android.net.NetworkCapabilities

fun Activity.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no default network the function returns false at once, before any capability lookup.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

    // Only these four transports count, so a network reporting none of them is treated as
    // unavailable.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
}


fun View.openWhatsAppChat(toNumber: String) {
    // Both branches start the same VIEW intent, and the package lookup only decides which branch
    // runs.
    try {
        // Check if WhatsApp is installed
        context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)

        // Create an Intent to open WhatsApp
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://api.whatsapp.com/send")
        })

    } catch (e: PackageManager.NameNotFoundException) {
        // Handle WhatsApp not installed case
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send")))
    }
}

fun Context.withDelay(delay: Long, block: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must be called on a thread that has
    // one, and the block runs on that thread.
    Handler().postDelayed(block, delay)
}

fun View.setOnClickListenerWithDebounce(debounceTime: Long = 500L, action: () -> Unit) {
    // Captured by the listener closure, so each call keeps its own timer. Starting at 0 lets the
    // first click through. With 500 ms, clicks at 1000 and 1300 ms give a gap of 300, so the
    // second click is dropped.
    var lastClickTime = 0L
    this.setOnClickListener {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
        // Only accepted clicks update the timestamp, so dropped clicks don't extend the window.
        lastClickTime = SystemClock.elapsedRealtime()
        action.invoke()
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Wraps onSafeClick in a DoubleClickListener built with 1000, which replaces any earlier click
    // listener on the view.
    val safeClickListener = DoubleClickListener(1000 , {
        onSafeClick(it)
    })
    setOnClickListener(safeClickListener)
}


fun Context.isMyPackedgeInstalled(): Boolean {
    val packageManager: PackageManager = this.packageManager
    val packageName = this.packageName
    return try {
        // Looks up the running app's own package, so the result is false only when the lookup
        // throws NameNotFoundException.
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}


fun View.makeViewVisible(){
    this.visibility= View.VISIBLE
}

fun View.makeViewGone(){
    this.visibility= View.GONE
}

fun View.makeViewInvisible(){
    this.visibility= View.INVISIBLE
}
