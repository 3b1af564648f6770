package app.media;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.karumi.dexter.Dexter;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class MediaPermissionHelper {

    /**
     * On API 33+ asks for READ_MEDIA_VIDEO; below that, the storage read and write permissions.
     * The listener gets 0 on the first path and 1 on the second.
     */
    public static void requestMediaPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // READ_MEDIA_VIDEO exists from API level 33 (Android 13)
        if (Build.VERSION.SDK_INT >= 33) {
            Log.d("androidd", "14");

            // Holder for the permission preferences, shared with the listener
            Ref.ObjectRef prefsHolder = new Ref.ObjectRef();
            // Mode 0 is MODE_PRIVATE. Both branches open the same "myPermission" file.
            prefsHolder.element = context.getSharedPreferences("myPermission", 0);

            // Request the media video permission
            Dexter.withContext(context)
                    .withPermissions(ArraysKt.asList(new String[]{"android.permission.READ_MEDIA_VIDEO"}))
                    .withListener(new PermissionResultListener(prefsHolder, context, 0))
                    .check();
        } else {
            // For older Android versions
            Ref.ObjectRef prefsHolder = new Ref.ObjectRef();
            prefsHolder.element = context.getSharedPreferences("myPermission", 0);

            // Request permissions for reading and writing external storage
            Dexter.withContext(context)
                    .withPermissions(ArraysKt.asList(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}))
                    .withListener(new PermissionResultListener(prefsHolder, context, 1))
                    .check();
        }
    }
}
