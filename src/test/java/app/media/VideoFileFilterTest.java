/*
 * Checks VideoFileFilter against real files in a temporary folder: video extensions in any letter
 * case pass, other files fail, and a folder named like a video is refused.
 */
package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;

public class VideoFileFilterTest {

    @Test
    public void acceptsVideoFilesOfAnyCaseAndRefusesOtherFilesAndFolders() throws IOException {
        File dir = Files.createTempDirectory("videos").toFile();
        VideoFileFilter filter = new VideoFileFilter();
        for (String name : new String[] {"a.mp4", "b.MKV", "c.avi", "d.WebM"}) {
            File f = new File(dir, name);
            // Each file must really exist before the filter sees it; the name is the failure
            // message.
            assertTrue(f.createNewFile());
            assertTrue(name, filter.accept(f));
        }
        File text = new File(dir, "notes.txt");
        assertTrue(text.createNewFile());
        assertFalse(filter.accept(text));
        // A directory with a video-like name shows that the filter checks what the path is, not
        // only its suffix.
        File folder = new File(dir, "movie.mp4");
        assertTrue(folder.mkdir());
        assertFalse(filter.accept(folder));
    }
}
