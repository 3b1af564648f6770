package app.media;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts only regular files with an mp4, mkv, avi or webm extension. Directories are always
 * rejected, so a listing with this filter returns no subfolders.
 */
public final class VideoFileFilter implements FileFilter {

    // Method to filter files based on video extensions (mp4, mkv, avi, webm)
    @Override
    public final boolean accept(File file) {
        // Return true if the file is a video file with a supported extension (mp4, mkv, avi, webm)
        return file.isFile() && (kotlin.text.StringsKt.equals(kotlin.io.FilesKt.getExtension(file), "mp4", true) ||
                kotlin.text.StringsKt.equals(kotlin.io.FilesKt.getExtension(file), "mkv", true) ||
                kotlin.text.StringsKt.equals(kotlin.io.FilesKt.getExtension(file), "avi", true) ||
                kotlin.text.StringsKt.equals(kotlin.io.FilesKt.getExtension(file), "webm", true));
    }
}
