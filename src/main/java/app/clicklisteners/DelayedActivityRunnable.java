/*
 * Runs one of two actions on a VideoPlaylistActivity, chosen by the id fixed at construction. Id 0
 * logs each string in the activity's selectedItems list in order, and any other id calls
 * loadPlaylist on the activity.
 */
package app.clicklisteners;

import android.util.Log;

import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DelayedActivityRunnable implements Runnable {
    public final int id;
    public final VideoPlaylistActivity activity;

    public DelayedActivityRunnable(VideoPlaylistActivity videoPlaylistActivity, int id) {
        this.id = id;
        this.activity = videoPlaylistActivity;
    }

    public final void run() {
        int id = this.id;
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ArrayList<String> selection = videoPlaylistActivity.selectedItems;
                // A null selectedItems leaves indices null, and the checkNotNull below then
                // throws, so case 0 needs the list to exist when the runnable runs.
                IntRange indices = selection != null ? kotlin.collections.CollectionsKt.getIndices(selection) : null;
                Intrinsics.checkNotNull(indices);
                int first = indices.getFirst();
                int last = indices.getLast();
                // An empty list gives the range 0..-1, so first > last and nothing is logged;
                // otherwise the loop walks 0 to size-1 and returns after the last element.
                if (first <= last) {
                    while (true) {
                        ArrayList<String> selectionNow = videoPlaylistActivity.selectedItems;
                        Intrinsics.checkNotNull(selectionNow);
                        Log.d("sdsjhdsds", selectionNow.get(first).toString());
                        if (first != last) {
                            first++;
                        } else {
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                videoPlaylistActivity.loadPlaylist();
                return;
            }
        }
    }
}
