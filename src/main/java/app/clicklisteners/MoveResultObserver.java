package app.clicklisteners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.VideoFolderListActivity;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Reacts to a list of playlist entries delivered to an androidx Observer and moves the stored path
 * of one entry from file to newFile through PlaylistDao.updateVideoPath. The dao and both File
 * objects are fixed at construction, so each instance serves a single rename or move. kind only
 * picks which case runs; all four cases do the same search and update, differing only in the name
 * reported when a constructor value is null. Each delivery logs the list, searches it, and either
 * updates one entry or logs "null".
 */
public final class MoveResultObserver implements Observer {
    /**
     * Values 0, 1, 2 and anything else each select a case; since the cases share their logic, the
     * value changes only the null-check message ("$dao" for 0 and 2, "$daoFav" otherwise).
     */
    public final int kind;
    public final PlaylistDao dao;
    /**
     * Destination whose getPath() becomes the entry's new path.
     */
    public final File newFile;
    /**
     * Source; an entry matches when its path equals file.toString(), which for a File is the same
     * string as getPath(), so a relative path or a different spelling of the same file does not
     * match.
     */
    public final File file;

    public MoveResultObserver(PlaylistDao dao, File newFile, File file, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.newFile = newFile;
        this.file = file;
    }

    // Finds the entry stored under the old path and updates it to the new path.
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        PlaylistDao dao = this.dao;
        File newFile = this.newFile;
        File file = this.file;
        // The delivered value must be a List of PlaylistEntry: a null value fails at
        // list.toString(), and any other element type fails at the cast in the loop.
        List list = (List) obj;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dao, "$dao");
                Intrinsics.checkNotNullParameter(newFile, "$newFile");
                Intrinsics.checkNotNullParameter(file, "$file");
                Log.d("Sdjsxhd", list.toString());
                // Linear search that stops at the first match; obj is reused to carry the result
                // and is set to null when the list runs out, so an empty list, or one without the
                // old path, ends with no update.
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = iterator.next();
                        PlaylistEntry candidate = (PlaylistEntry) obj;
                        // Exact string equality that tolerates null on the entry side; an entry
                        // with a null path never matches, since file.toString() is never null.
                        if (Intrinsics.areEqual(candidate.path, file.toString())) {
                            break;
                        }
                    }
                }
                PlaylistEntry entry = (PlaylistEntry) obj;
                if (entry != null) {
                    String path = newFile.getPath();
                    Intrinsics.checkNotNull(path);
                    // Only the first matching entry is updated; if several entries share the old
                    // path, the others keep it.
                    dao.updateVideoPath(entry.id, path);
                    String oldPath = file.getPath();
                    Intrinsics.checkNotNull(oldPath);
                    // Logs entry.path, read after the update call, next to the old path.
                    Log.d("sdjhsdd", entry.path + " " + oldPath);
                    return;
                }
                // Also reached when the observer is called again with a list in which no entry
                // still has the old path.
                Log.d("sdjhsdd", "null");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dao, "$daoFav");
                Intrinsics.checkNotNullParameter(newFile, "$newFile");
                Intrinsics.checkNotNullParameter(file, "$file");
                Log.d("Sdjsxhd", list.toString());
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = iterator.next();
                        PlaylistEntry candidate = (PlaylistEntry) obj;
                        if (Intrinsics.areEqual(candidate.path, file.toString())) {
                            break;
                        }
                    }
                }
                PlaylistEntry entry = (PlaylistEntry) obj;
                if (entry != null) {
                    String path = newFile.getPath();
                    Intrinsics.checkNotNull(path);
                    dao.updateVideoPath(entry.id, path);
                    String oldPath = file.getPath();
                    Intrinsics.checkNotNull(oldPath);
                    Log.d("sdjhsdd", entry.path + " " + oldPath);
                    return;
                }
                Log.d("sdjhsdd", "null");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(dao, "$dao");
                Intrinsics.checkNotNullParameter(newFile, "$newFile");
                Intrinsics.checkNotNullParameter(file, "$file");
                Log.d("Sdjsxhd", list.toString());
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = iterator.next();
                        PlaylistEntry candidate = (PlaylistEntry) obj;
                        if (Intrinsics.areEqual(candidate.path, file.toString())) {
                            break;
                        }
                    }
                }
                PlaylistEntry entry = (PlaylistEntry) obj;
                if (entry != null) {
                    String path = newFile.getPath();
                    Intrinsics.checkNotNull(path);
                    dao.updateVideoPath(entry.id, path);
                    String oldPath = file.getPath();
                    Intrinsics.checkNotNull(oldPath);
                    Log.d("sdjhsdd", entry.path + " " + oldPath);
                    return;
                }
                Log.d("sdjhsdd", "null");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dao, "$daoFav");
                Intrinsics.checkNotNullParameter(newFile, "$newFile");
                Intrinsics.checkNotNullParameter(file, "$file");
                Log.d("Sdjsxhd", list.toString());
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = iterator.next();
                        PlaylistEntry candidate = (PlaylistEntry) obj;
                        if (Intrinsics.areEqual(candidate.path, file.toString())) {
                            break;
                        }
                    }
                }
                PlaylistEntry entry = (PlaylistEntry) obj;
                if (entry != null) {
                    String path = newFile.getPath();
                    Intrinsics.checkNotNull(path);
                    dao.updateVideoPath(entry.id, path);
                    String oldPath = file.getPath();
                    Intrinsics.checkNotNull(oldPath);
                    Log.d("sdjhsdd", entry.path + " " + oldPath);
                    return;
                }
                Log.d("sdjhsdd", "null");
                return;
            }
        }
    }
}
