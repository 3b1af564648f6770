package app.media;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class MediaFileDeleter {

    // Method to delete media files from the specified Uri list
    public static void deleteMediaFiles(Activity activity, Uri[] uriList) {
        try {
            d5.b_2.m(activity, "activity");
            d5.b_2.m(uriList, "uriList");

            // Get the content resolver for accessing media files
            ContentResolver contentResolver = activity.getContentResolver();

            // For Android 11 (API level 30) and above
            if (Build.VERSION.SDK_INT >= 30) {
                Log.d("paoas", "delete above");
                ArrayList arrayList = new ArrayList();
                // The array is copied into a list because createDeleteRequest takes a Collection.
                Collections.addAll(arrayList, Arrays.copyOf(uriList, uriList.length));
                PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, arrayList);
                d5.b_2.l(createDeleteRequest, "createDeleteRequest(...)");
                activity.startIntentSenderForResult(createDeleteRequest.getIntentSender(), 121, null, 0, 0, 0, null);

            } else if (Build.VERSION.SDK_INT == 29) {
                // For Android 10 (API level 29)
                Log.d("paoas", "delete");
                try {
                    // Attempt to delete each file in the list
                    for (Uri uri : uriList) {
                        // File.delete() reports failure by returning false, and that result is
                        // ignored here.
                        new File(String.valueOf(uri)).delete();
                    }
                } catch (RecoverableSecurityException e) {
                    // Handle RecoverableSecurityException if deletion fails due to permission issues
                    activity.startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), 121, null, 0, 0, 0, null);
                }

            } else {
                // For Android versions below 10 (Legacy)
                Log.d("sonys", "sony phone");
                for (Uri uri : uriList) {
                    // Delete each file directly
                    new File(String.valueOf(uri)).delete();
                }
            }
        } catch (Throwable t) {
            // Any throwable is rethrown unchanged, including checked ones such as
            // IntentSender.SendIntentException, with no wrapping.
            throw rethrowUnchecked(t);
        }
    }

    // Method to retrieve the media ID from the given path
    public static long getMediaIdFromPath(Context context, String songPath) {
        d5.b_2.m(songPath, "songPath");
        d5.b_2.m(context, "context");

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] strArr = {songPath};
        // Matches rows whose _data column equals the given path exactly.
        Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, "_data=?", strArr, null);

        // Stays 0 when the query returns null or no row matches.
        long mediaId = 0L;

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String str = cursor.getString(cursor.getColumnIndex("_id"));
                d5.b_2.l(str, "getString(...)");
                // If several rows match, the last one wins.
                mediaId = Long.parseLong(str);
            }
        }

        return mediaId;
    }

    // Requests write access on Android 11 and above, otherwise deletes the given media entries directly
    public static void requestWriteAccess(Activity activity, Uri[] uriList, int requestCode) {
        try {
            // Get the content resolver for accessing media files
            ContentResolver contentResolver = activity.getContentResolver();
            PendingIntent createWriteRequest;

            if (Build.VERSION.SDK_INT >= 30) {
                // For Android 11 (API level 30) and above
                ArrayList arrayList = new ArrayList();
                Collections.addAll(arrayList, Arrays.copyOf(uriList, uriList.length));
                createWriteRequest = MediaStore.createWriteRequest(contentResolver, arrayList);
                d5.b_2.l(createWriteRequest, "createWriteRequest(...)");
                activity.startIntentSenderForResult(createWriteRequest.getIntentSender(), requestCode, null, 0, 0, 0, null);

            } else if (Build.VERSION.SDK_INT == 29) {
                // For Android 10 (API level 29)
                try {
                    // Attempt to delete each entry in the list
                    for (Uri uri : uriList) {
                        d5.b_2.j(uri);
                        // On API 29 the first entry the app may not modify throws. The remaining
                        // entries are skipped and the user prompt is launched instead.
                        contentResolver.delete(uri, null, null);
                    }
                } catch (RecoverableSecurityException e) {
                    // Handle RecoverableSecurityException if deletion fails due to permission issues
                    createWriteRequest = e.getUserAction().getActionIntent();
                    IntentSender intentSender = createWriteRequest.getIntentSender();
                    d5.b_2.l(intentSender, "getIntentSender(...)");
                    activity.startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0, null);
                }

            } else {
                // For Android versions below 10 (Legacy)
                for (Uri uri : uriList) {
                    d5.b_2.j(uri);
                    contentResolver.delete(uri, null, null);
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared. The return type lets
        // callers write "throw rethrowUnchecked(t)" so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
