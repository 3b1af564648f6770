package app.formatting;

import java.util.Locale;

/**
 * Turns a byte count into the size text the lists show: kilobytes below one megabyte, megabytes
 * above, two decimals. 0 bytes gives "0.00 Kb", which the lists take for an empty file.
 */
public final class FileSizeFormatter {
      private FileSizeFormatter() {
      }

      public static String format(long bytes) {
            double kb = bytes / 1024.0;
            if (kb < 1024.0) {
                  return String.format(Locale.US, "%.2f Kb", kb);
            }
            return String.format(Locale.US, "%.2f Mb", kb / 1024.0);
      }

      public static String formatSize(long bytes) {
            return format(bytes);
      }
}
