package files;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io's File.nameWithoutExtension as a static helper.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file name without its extension: "clip.mp4" gives "clip". */
    public static String getNameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
