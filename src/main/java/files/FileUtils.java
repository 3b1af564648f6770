package files;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File name helpers (kotlin.io's File.nameWithoutExtension under the names the callers use).
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file name without its extension: "clip.mp4" gives "clip". */
    public static String getNameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String getName(File file) {
        return getNameWithoutExtension(file);
    }

    public static String getDisplayName(File file) {
        return getNameWithoutExtension(file);
    }
}
