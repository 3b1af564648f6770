package app.coroutines.resume;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.FileAlreadyExistsException;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.VideoFileFilter;
import model.SelectableItem;

/**
 * Video file helpers. Hidden videos are plain copies, under their own file names, in the app's
 * private "hidden" folder, which the media scanner never indexes.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    public static File getHiddenFolder(Context context) {
        return new File(context.getFilesDir(), "hidden");
    }

    /**
     * Copies the video into the hidden folder under the same name. The original is left in place;
     * callers remove it. A failed copy throws, so no caller goes on to delete the original. A name
     * that is already hidden is kept as it is: with the same bytes (the same video, whose removal was
     * refused) that copy is returned as if written now; with other bytes it throws, never overwriting.
     */
    public static File hideVideo(Context context, String path) {
        File source = new File(path);
        File folder = getHiddenFolder(context);
        folder.mkdirs();
        File target = new File(folder, source.getName());
        if (target.exists()) {
            try {
                if (sameBytes(source, target)) {
                    return target;
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Could not hide " + path, e);
            }
            throw new UncheckedIOException(new FileAlreadyExistsException(target.getPath()));
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
            throw new UncheckedIOException("Could not hide " + path, e);
        }
        return target;
    }

    private static boolean sameBytes(File one, File other) throws IOException {
        if (one.length() != other.length()) {
            return false;
        }
        try (InputStream a = new BufferedInputStream(new FileInputStream(one));
             InputStream b = new BufferedInputStream(new FileInputStream(other))) {
            int read;
            do {
                read = a.read();
                if (read != b.read()) {
                    return false;
                }
            } while (read != -1);
            return true;
        }
    }

    public static File hideFile(Context context, String path) {
        return hideVideo(context, path);
    }

    /**
     * The hidden videos, by name.
     */
    public static ArrayList<SelectableItem> scanVideos(Context context) {
        ArrayList<SelectableItem> videos = new ArrayList<>();
        File[] files = getHiddenFolder(context).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                videos.add(new SelectableItem(file.getAbsolutePath()));
            }
        }
        return videos;
    }

    /**
     * Every video the media store lists, newest first (the video picker and the playlist rename).
     */
    public static ArrayList<SelectableItem> loadAllVideos(Context context) {
        ArrayList<SelectableItem> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        videos.add(new SelectableItem(path));
                    }
                }
            }
        }
        return videos;
    }

    public static ArrayList<SelectableItem> getVideoList(Context context) {
        return loadAllVideos(context);
    }

    /**
     * The videos directly inside one folder (the picker opened with a "path" extra).
     */
    public static ArrayList<SelectableItem> loadVideosFromFolder(File folder) {
        ArrayList<SelectableItem> videos = new ArrayList<>();
        File[] files = folder.listFiles(new VideoFileFilter());
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                videos.add(new SelectableItem(file.getAbsolutePath()));
            }
        }
        return videos;
    }

    public static ArrayList<SelectableItem> getFolderList(File folder) {
        return loadVideosFromFolder(folder);
    }

    /** Every video on the device (the MediaStore list), under the names the main screen uses. */
    public static ArrayList<SelectableItem> loadVideos(Context context) {
        return loadAllVideos(context);
    }

    public static ArrayList<SelectableItem> getVideos(Context context) {
        return loadAllVideos(context);
    }
}
