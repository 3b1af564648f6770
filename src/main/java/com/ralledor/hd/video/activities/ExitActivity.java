package com.ralledor.hd.video.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralledor.hd.video.R;

import app.clicklisteners.ExitClickListener;

/**
 * Exit screen: shortcuts back into the app (videos, hidden videos, converted audios), a rating
 * popup, cancel and exit. The popup's images are kept here for ExitClickListener.
 */
public final class ExitActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;

    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;
    public ImageView fourthImageView;
    public ImageView fifthImageView;
    public ImageView lockImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exit_videos).setOnClickListener(new ExitClickListener(this, 0));
        findViewById(R.id.exit_hidden).setOnClickListener(new ExitClickListener(this, 1));
        findViewById(R.id.exit_audios).setOnClickListener(new ExitClickListener(this, 2));
        findViewById(R.id.exit_cancel).setOnClickListener(new ExitClickListener(this, 3));
        findViewById(R.id.exit_rate).setOnClickListener(new ExitClickListener(this, 4));
        findViewById(R.id.exit_confirm).setOnClickListener(new ExitClickListener(this, 5));
    }

    /** Levels 1 to 3: nothing leaves the popup. */
    public final void handleLowSelection() {
    }

    /** Levels 4 and 5: the store page of the app, to rate it there. */
    public final void handleHighSelection() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
