package com.pelvavex.save.video.status.utils

import android.os.FileObserver
import java.io.File
import java.util.Collections

/**
 * Watches a folder and every folder below it for files created or moved in. A file whose name is
 * not yet in [observedStatusList] is added to it and reported through [callbackInterface].
 */
class RecursiveFileObserver(private val path: String) : FileObserver(path, EVENTS) {
    var callbackInterface: CallbackInterface? = null
    /**
     * Kept so that stopWatching can reach each folder's observer.
     */
    private val observers = ArrayList<FileObserver>()

    override fun startWatching() {
        // The folders are listed once, when watching starts, each with an observer of its own.
        File(path).walkTopDown().filter { it.isDirectory }.forEach { folder ->
            observers.add(object : FileObserver(folder.absolutePath, EVENTS) {
                override fun onEvent(event: Int, name: String?) {
                    if (name != null) onNewFile(File(folder, name))
                }
            }.apply { startWatching() })
        }
    }

    override fun stopWatching() {
        observers.forEach { it.stopWatching() }
        observers.clear()
    }

    /** The work is done by the observer of each folder. */
    override fun onEvent(event: Int, name: String?) {}

    private fun onNewFile(file: File) {
        // add returns false for a name already known, so each name is reported once across all
        // folders.
        if (observedStatusList.add(file.name)) {
            callbackInterface?.onEventOccurred(file.absolutePath)
        }
    }

    companion object {
        /**
         * Bit flags: files created in a folder or moved into it.
         */
        private const val EVENTS = CREATE or MOVED_TO

        /** The ids (file names) of the statuses already known; MyApp fills it from the database. */
        val observedStatusList: MutableSet<String> = Collections.synchronizedSet(HashSet())
    }
}
