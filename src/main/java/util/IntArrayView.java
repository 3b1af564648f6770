/*
 * Exposes a slice of an int array as a List of Integer without copying, so set writes into the
 * backing array and changes to the array show through the view. List positions are offsets from
 * start, converted with start + index or i - start. The constructor checks nothing, so callers
 * must pass 0 <= start < end <= array.length.
 */
package util;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

// Fixed-size list view over the range [start, end) of an int array; never empty.
public final class IntArrayView extends AbstractList<Integer>
        implements RandomAccess, Serializable {

    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayView(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean contains(Object o) {
        if (o instanceof Integer) {
            return indexOf(array, (Integer) o, start, end) != -1;
        }
        return false;
    }

    @Override
    public int indexOf(Object o) {
        if (o instanceof Integer) {
            int i = indexOf(array, (Integer) o, start, end);
            // The helper returns an absolute array position; subtracting start turns it back into
            // a list index, e.g. a match at array[5] with start 3 gives 2.
            if (i >= 0) return i - start;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int value = (Integer) o;
            for (int i = end - 1; i >= start; i--) {
                if (array[i] == value) return i - start;
            }
        }
        return -1;
    }

    @Override
    public Integer get(int index) {
        java.util.Objects.checkIndex(index, size());
        return array[start + index];
    }

    public Integer set(int index, Integer element) {
        java.util.Objects.checkIndex(index, size());
        int oldValue = array[start + index];
        array[start + index] = element; // unboxing; a null element throws
        return oldValue;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
        java.util.Objects.checkFromToIndex(fromIndex, toIndex, size());
        // An empty range returns a shared empty list instead of a view, because a view must hold
        // at least one element.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new IntArrayView(array, start + fromIndex, start + toIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntArrayView) {
            IntArrayView other = (IntArrayView) o;
            int size = size();
            if (other.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (array[start + i] != other.array[other.start + i]) {
                    return false;
                }
            }
            return true;
        }
        // Other lists fall back to AbstractList's element-by-element comparison, so a view can
        // equal an ArrayList holding the same numbers.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = start; i < end; i++) {
            // Matches the List.hashCode formula, since an Integer hashes to its own value, e.g.
            // [1, 2] gives 31*(31*1+1)+2 = 994.
            hash = 31 * hash + array[i];
        }
        return hash;
    }

    @Override
    public String toString() {
        // Five chars per element is only the starting capacity; the builder grows when numbers are
        // longer.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[').append(array[start]);
        for (int i = start + 1; i < end; i++) {
            sb.append(", ").append(array[i]);
        }
        return sb.append(']').toString();
    }

    /**
     * Position of the first target in array[start, end), or -1.
     */
    private static int indexOf(int[] array, int target, int start, int end) {
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }
}
