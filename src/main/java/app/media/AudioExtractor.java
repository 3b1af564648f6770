package app.media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.clicklisteners.ActivityTextHolder;
import ui.runnables.ActionRunner;
import ui.tasks.ProgressTask;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Copies every audio track of the input into a new file. Progress and completion are posted to the
 * main thread, so the listener may touch views.
 */
public final class AudioExtractor {

    // Handler for posting updates on the main thread
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Copies the audio tracks of the input file into the output file
    public final void extractAudio(String inputFilePath, String outputFilePath, ActivityTextHolder listener) {
        MediaExtractor extractor = new MediaExtractor();
        // The muxer once made, for the catch below to release.
        MediaMuxer openMuxer = null;
        try {
            Intrinsics.checkNotNull(inputFilePath);
            extractor.setDataSource(inputFilePath);  // Set the input file path for extraction
            Intrinsics.checkNotNull(outputFilePath);

            // Initialize MediaMuxer to write audio to a file
            MediaMuxer muxer = new MediaMuxer(outputFilePath, 0);
            openMuxer = muxer;
            int trackCount = extractor.getTrackCount();
            // Keys are extractor track indices and values are muxer track indices. Only audio
            // tracks get an entry, so each sample is looked up by the index the extractor reports
            // for it.
            HashMap trackIndexMap = new HashMap(trackCount);  // Maps extractor track index to muxer track index
            int maxInputSize = -1;  // Variable to store the maximum input size of the track
            long durationUs = -1L;

            // Iterate through the tracks to find the audio tracks
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);  // Get the format of the particular track
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                String mime = format.getString("mime");  // Get the track's MIME type
                Intrinsics.checkNotNull(mime);

                if (mime.startsWith("audio/")) {
                    // Only selected tracks produce samples, so every sample read below comes from
                    // a track that is in the map.
                    extractor.selectTrack(i);
                    // Tracks must be added before muxer.start(); a muxer does not accept new
                    // tracks once started.
                    int index = muxer.addTrack(format);  // Add the track to the muxer
                    trackIndexMap.put(i, index);  // Store the track index and its corresponding index in the muxer

                    if (format.containsKey("max-input-size")) {
                        int newSize = format.getInteger("max-input-size");
                        // One buffer is reused for every track, so it is sized for the largest
                        // sample any audio track declares.
                        if (newSize > maxInputSize) {
                            maxInputSize = newSize;  // Update max input size if it's larger
                        }
                    }

                    // Only the first audio track sets the duration; later tracks do not change it.
                    if (durationUs == -1L) {
                        durationUs = format.getLong("durationUs");  // Get the duration of the track
                    }
                } else if (mime.startsWith("video/")) {
                    // If the track is a video, do nothing
                }
            }

            // Default max input size if not found
            if (maxInputSize < 0) {
                // 1048576 bytes is 1 MiB. It is used when no audio track declares max-input-size.
                maxInputSize = 1048576;  // Default buffer size if none found
            }

            muxer.start();  // Start the muxer to begin writing to the output file
            ByteBuffer byteBuffer = ByteBuffer.allocate(maxInputSize);  // Allocate buffer for reading the sample data

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();  // Buffer to store sample information
            long lastReportedProgressTime = 0L;
            // For a 200,000,000 µs (200 s) track the interval is 2,000,000 µs, so roughly one
            // update per media second. Any duration under 100 µs gives an interval of 0, and then
            // every sample reports.
            long progressReportInterval = durationUs / 100;  // 1% progress report interval

            // Begin extracting data
            while (true) {
                bufferInfo.offset = 0;  // Reset the offset for the buffer
                // Each read overwrites the buffer from position 0. A negative size means all
                // selected tracks are exhausted.
                bufferInfo.size = extractor.readSampleData(byteBuffer, 0);  // Read the sample data into the buffer
                Handler handler2 = handler;  // Handler to post progress updates

                // If the read size is less than 0, the end of the stream is reached
                if (bufferInfo.size < 0) {
                    Log.d("AudioExtractorDecoder", "Saw input EOS.");
                    bufferInfo.size = 0;  // Set size to 0 when EOS is reached
                    // The muxer is stopped before it is released. Completion is posted only on
                    // this path.
                    muxer.stop();  // Stop the muxer
                    muxer.release();  // Release the muxer resources
                    extractor.release();  // Release the extractor resources

                    // Notify the UI that the audio extraction is complete
                    handler2.post(new ActionRunner(listener, 15));
                    return;  // Exit the method
                }

                // Update buffer info with the current sample's time and flags
                bufferInfo.presentationTimeUs = extractor.getSampleTime();
                bufferInfo.flags = extractor.getSampleFlags();

                // Write the sample data to the muxer
                Object muxerTrackIndex = trackIndexMap.get(extractor.getSampleTrackIndex());  // Get the muxer track index
                Intrinsics.checkNotNull(muxerTrackIndex);
                // Time, flags and track index describe the current sample, so they must be read
                // and the sample written before advance() moves on.
                muxer.writeSampleData(((Number) muxerTrackIndex).intValue(), byteBuffer, bufferInfo);

                // Move to the next sample
                extractor.advance();

                // Report progress at defined intervals (1% of duration)
                if (bufferInfo.presentationTimeUs - lastReportedProgressTime >= progressReportInterval) {
                    // Convert progress to percentage
                    handler2.post(new ProgressTask(listener, (int) ((bufferInfo.presentationTimeUs / (double) durationUs) * 100), 6));
                    lastReportedProgressTime = bufferInfo.presentationTimeUs;  // Update the last reported time
                }
            }

        } catch (Exception e) {
            // A failure (e.g. no audio track) ends the extraction with a stack trace, and the
            // progress dialog is closed on the main thread.
            e.printStackTrace();  // Handle any exception
            extractor.release();
            if (openMuxer != null) {
                try {
                    // A started muxer is stopped first, and that throws when nothing was written.
                    openMuxer.release();
                } catch (IllegalStateException stopFailed) {
                    stopFailed.printStackTrace();
                }
            }
            // No audio file is kept from a failed conversion.
            new File(outputFilePath).delete();
            handler.post(() -> listener.activity.dialog.dismiss());
        }
    }
}
