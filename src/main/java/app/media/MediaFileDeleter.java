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

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class MediaFileDeleter {

    // Method to delete media files from the specified Uri list
    public static void deleteMediaFiles(Activity activity, Uri[] uriList) {
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uriList, "uriList");

            // Get the content resolver for accessing media files
            ContentResolver contentResolver = activity.getContentResolver();

            // For Android 11 (API level 30) and above
            if (Build.VERSION.SDK_INT >= 30) {
                Log.d("paoas", "delete above");
                ArrayList uris = new ArrayList();
                // The array is copied into a list because createDeleteRequest takes a Collection.
                Collections.addAll(uris, Arrays.copyOf(uriList, uriList.length));
                PendingIntent deleteRequest = MediaStore.createDeleteRequest(contentResolver, uris);
                Intrinsics.checkNotNullExpressionValue(deleteRequest, "createDeleteRequest(...)");
                activity.startIntentSenderForResult(deleteRequest.getIntentSender(), 121, null, 0, 0, 0, null);

            } else if (Build.VERSION.SDK_INT == 29) {
                // For Android 10 (API level 29)
                Log.d("paoas", "delete");
                try {
                    // Attempt to delete each file in the list
                    for (Uri uri : uriList) {
                        // A content URI is no file path: the row and its file go through the
                        // resolver, which throws RecoverableSecurityException for others' files.
                        contentResolver.delete(uri, null, null);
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
                    contentResolver.delete(uri, null, null);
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
        Intrinsics.checkNotNullParameter(songPath, "songPath");
        Intrinsics.checkNotNullParameter(context, "context");

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] selectionArgs = {songPath};
        // Matches rows whose _data column equals the given path exactly.
        Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, "_data=?", selectionArgs, null);

        // Stays 0 when the query returns null or no row matches.
        long mediaId = 0L;

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String idText = cursor.getString(cursor.getColumnIndex("_id"));
                Intrinsics.checkNotNullExpressionValue(idText, "getString(...)");
                // If several rows match, the last one wins.
                mediaId = Long.parseLong(idText);
            }
            cursor.close();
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
                ArrayList uris = new ArrayList();
                Collections.addAll(uris, Arrays.copyOf(uriList, uriList.length));
                createWriteRequest = MediaStore.createWriteRequest(contentResolver, uris);
                Intrinsics.checkNotNullExpressionValue(createWriteRequest, "createWriteRequest(...)");
                activity.startIntentSenderForResult(createWriteRequest.getIntentSender(), requestCode, null, 0, 0, 0, null);

            } else if (Build.VERSION.SDK_INT == 29) {
                // For Android 10 (API level 29)
                try {
                    // Attempt to delete each entry in the list
                    for (Uri uri : uriList) {
                        Intrinsics.checkNotNull(uri);
                        // On API 29 the first entry the app may not modify throws. The remaining
                        // entries are skipped and the user prompt is launched instead.
                        contentResolver.delete(uri, null, null);
                    }
                } catch (RecoverableSecurityException e) {
                    // Handle RecoverableSecurityException if deletion fails due to permission issues
                    createWriteRequest = e.getUserAction().getActionIntent();
                    IntentSender intentSender = createWriteRequest.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                    activity.startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0, null);
                }

            } else {
                // For Android versions below 10 (Legacy)
                for (Uri uri : uriList) {
                    Intrinsics.checkNotNull(uri);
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
