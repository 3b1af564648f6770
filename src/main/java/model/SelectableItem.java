package model;

import java.util.Objects;

/**
 * One video file on the device, by path, with the flag a selection list ticks. Two items are equal
 * when their paths are, so a list can drop an item by building a new one from the same path.
 */
public final class SelectableItem {
      public String path;

      public boolean isChecked;

      public SelectableItem(String path) {
            this.path = path;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) {
                  return true;
            }
            if (!(other instanceof SelectableItem)) {
                  return false;
            }
            return Objects.equals(this.path, ((SelectableItem) other).path);
      }

      @Override
      public int hashCode() {
            return this.path == null ? 0 : this.path.hashCode();
      }

      @Override
      public String toString() {
            return "SelectableItem(path=" + this.path + ")";
      }
}
