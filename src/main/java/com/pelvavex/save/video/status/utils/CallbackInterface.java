package com.pelvavex.save.video.status.utils;

/**
 * Told of each new file that a {@link RecursiveFileObserver} sees; the data is the file's path.
 */
public interface CallbackInterface {
    /**
     * FileObserver calls this from its own thread, so a receiver that touches views has to post to
     * the main thread.
     */
    void onEventOccurred(String data);
}
