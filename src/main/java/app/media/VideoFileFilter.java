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
        return file.isFile() && (F6.h_2.R(x6.a_2.J(file), "mp4", true) ||
                F6.h_2.R(x6.a_2.J(file), "mkv", true) ||
                F6.h_2.R(x6.a_2.J(file), "avi", true) ||
                F6.h_2.R(x6.a_2.J(file), "webm", true));
    }
}
