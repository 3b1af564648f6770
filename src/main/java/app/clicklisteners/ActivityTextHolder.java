/*
 * An immutable pair that holds a VideoToMp3Activity and one TextView, so both can be passed along
 * as a single final value.
 */
package app.clicklisteners;

import android.widget.TextView;

import com.ralledor.hd.video.activities.VideoToMp3Activity;

public final class ActivityTextHolder {
    public final VideoToMp3Activity activity;
    public final TextView textView;

    public ActivityTextHolder(VideoToMp3Activity videoToMp3Activity, TextView textView) {
        this.activity = videoToMp3Activity;
        this.textView = textView;
    }
}
