package com.ralledor.hd.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Starts screens as Android does (from intents) and follows the intents that the app's code starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public abstract class AppTestBase {

    /**
     * The device's MediaStore: one row per video a test put on storage (newest first when the query
     * asks for it), _id being its place in paths plus one; delete and write requests are recorded.
     */
    public static class Media extends ContentProvider {
        static final List<String> paths = new ArrayList<>();
        static final List<Uri> requests = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[] {"_id", "_data"};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int n = 0; n < paths.size(); n++) {
                int i = order != null && order.endsWith("DESC") ? paths.size() - 1 - n : n;
                if (selection != null && selection.startsWith("_data") && !paths.get(i).equals(args[0])) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = columns[c].equals("_id") ? (Object) (i + 1) : paths.get(i);
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        /** MediaStore.createDeleteRequest and createWriteRequest: the system's confirmation, as a PendingIntent. */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            ClipData uris = extras.getParcelable("clip_data", ClipData.class);
            for (int i = 0; i < uris.getItemCount(); i++) {
                requests.add(uris.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method),
                    PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void emptyMediaStore() {
        Media.paths.clear();
        Media.requests.clear();
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /** Dexter keeps its request state in a static that the host doesn't reset between tests. */
    @Before
    public void forgetPermissionRequests() throws Exception {
        Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The host's part: the app runs as a Play Store install (Robolectric's network is connected). */
    @Before
    public void installedFromTheStore() {
        context().getPackageManager().setInstallerPackageName(context().getPackageName(), "com.android.vending");
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(context(), type)).setup().get();
        idle(0);
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The next activity that from asked to start; fails when there is none. */
    protected static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    /** Starts the activity that from asked to start, as the intent names it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = next(from);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle(0);
    }

    /** Clicks button and waits for the dialog that it opens (an options dialog opens once Room has answered). */
    protected static Dialog dialogOf(View button) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
            Thread.sleep(20);
            idle(1);
        }
        assertNotSame("no dialog opened", before, ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog();
    }

    /** Whether a shown TextView under root has exactly this text. */
    protected static boolean shows(View root, String text) {
        if (!root.isShown()) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
