package app.tasks;

import android.app.Dialog;
import android.widget.TextView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.VideoToMp3Activity;

import java.io.File;

import app.clicklisteners.ActivityTextHolder;
import app.media.AudioExtractor;

/**
 * Posted by ActionClickListener 1 once the MP3 name is chosen; kind 6 shows the screen's progress
 * dialog and copies the audio track of the playing video into cacheDir/VideoPlayerMp3/name.mp3 on
 * a background thread. AudioExtractor posts the progress and the completion (ActionRunner 15, which
 * later dismisses the dialog and opens the converted audios).
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final VideoToMp3Activity activity;
    public final String name;

    public DelayedTask(VideoToMp3Activity activity, String name, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final void run() {
        final VideoToMp3Activity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.please_wait_dailog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        activity.dialog = dialog;
        TextView percentText = dialog.findViewById(R.id.txt_progress);
        percentText.setText("0%");
        dialog.show();
        final String inputPath = activity.path;
        final String outputPath = new File(new File(activity.getCacheDir(), "VideoPlayerMp3"), this.name + ".mp3").getPath();
        final ActivityTextHolder holder = new ActivityTextHolder(activity, percentText);
        new Thread(new Runnable() {
            @Override
            public void run() {
                new AudioExtractor().extractAudio(inputPath, outputPath, holder);
            }
        }).start();
    }
}
