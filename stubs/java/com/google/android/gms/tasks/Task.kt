// Stand-in for Google Play services' Task (com.google.android.gms.tasks), as Firebase Remote
// Config's stand-in returns it. Every task here is already complete and successful; its listeners
// are called on the main thread.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<T>(val result: T) {
    val isSuccessful: Boolean = true

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = onMain { listener.onComplete(this) }

    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> =
        addOnCompleteListener(listener)

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = onMain { listener.onSuccess(result) }

    /** A task here never fails, so this listener is never called. */
    fun addOnFailureListener(listener: OnFailureListener): Task<T> = this

    private fun onMain(call: () -> Unit): Task<T> {
        Handler(Looper.getMainLooper()).post(call)
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
