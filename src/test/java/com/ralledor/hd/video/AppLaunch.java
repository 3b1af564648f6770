/*
 * Resolves the launcher activity through the package manager instead of naming it, drives it
 * through its lifecycle, then lets the main looper run before capturing anything. It sets the Play
 * Store installer name before the query, as AppTestBase does for the other tests, so the app
 * starts under the same install conditions. After the launch it renders the decor view into a
 * bitmap and walks the view tree for text. Its only assertion is that some activity answers the
 * launcher intent.
 */
package com.ralledor.hd.video;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, as the launcher does: the Application class from the manifest, then the activity that
 * answers the launcher intent. Saves a screenshot of the screen that comes up to target/launch-screen.png and
 * prints its visible texts. Run it with: mvn -B test -Dtest=AppLaunch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        // As a Play Store install on a connected device (Robolectric's network is connected).
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        // Restricting the intent to this package keeps launcher activities of any other installed
        // package out of the result.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        assertFalse("the manifest has no launcher activity", found.isEmpty());
        // When several activities answer the launcher intent, the first one resolved is taken.
        String name = found.get(0).activityInfo.name;
        // Writing the resolved name back makes the intent explicit, so the activity receives an
        // intent that names itself, as one started from a launcher would.
        intent.setClassName(context, name);
        // asSubclass throws ClassCastException when the manifest entry is not an Activity, so the
        // test fails here rather than at a later cast.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the main-looper tasks posted or delayed within five seconds of clock, so the work
        // scheduled by the launch has happened before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from throwing when the decor view reports a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream throws.
        File out = new File("target/launch-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Launched " + name + "; screenshot: " + out.getAbsolutePath());
        System.out.println("Visible texts:");
        printTexts(root);
    }

    /**
     * Prints shown TextViews depth first in child order; returning on a view that isn't shown
     * skips its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; buttons and edit fields are TextViews too, so their texts
        // print.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
