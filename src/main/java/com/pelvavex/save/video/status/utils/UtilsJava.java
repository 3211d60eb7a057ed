package com.pelvavex.save.video.status.utils;

/**
 * One static path for the whole process: opening another preview replaces it.
 */
public class UtilsJava {
    /** The path of the status that the image preview shows. */
    public static String mPath;
}
