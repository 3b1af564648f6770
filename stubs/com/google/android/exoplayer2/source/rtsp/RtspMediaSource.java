// Stand-in for ExoPlayer's exoplayer-rtsp module, which is not served here; only the name that
// VideoDao's merged factory loader looks up.
package com.google.android.exoplayer2.source.rtsp;

public final class RtspMediaSource {

    public static final class Factory {
    }
}
