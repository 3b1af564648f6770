/*
 * Joins an iterator's elements into text with the separator between neighbours; a CharSequence is
 * appended as is, anything else through toString(). A null element throws NullPointerException
 * part-way, leaving the builder partly written. kind records construction: the no-argument
 * constructor gives 0 with no separator, of() gives 1, and only kind 2 may hold a null separator
 * and prints as "<separator>".
 */
package app.consent;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class TextJoiner {
    public final int kind;
    public String separator;

    public TextJoiner() {
        this.kind = 0;
    }

    public static TextJoiner of(String separator) {
        return new TextJoiner(separator, 1);
    }

    public final void appendTo(StringBuilder appendable, Iterator it) {
        try {
            if (it.hasNext()) {
                Object first = it.next();
                Objects.requireNonNull(first);
                ((Appendable) appendable).append((CharSequence) (first instanceof CharSequence ? first : first.toString()));
                while (it.hasNext()) {
                    ((Appendable) appendable).append(this.separator);
                    Object element = it.next();
                    Objects.requireNonNull(element);
                    ((Appendable) appendable).append((CharSequence) (element instanceof CharSequence ? element : element.toString()));
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException, but Appendable declares it, so this catch
            // only turns the checked exception into an error.
            throw new AssertionError(e);
        }
    }

    /**
     * With separator ", " the elements a, 1, b join to "a, 1, b"; an empty iterable yields "".
     */
    public final String join(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }

    @Override
    public final String toString() {
        if (this.kind != 2) {
            return super.toString();
        }
        return "<" + this.separator + ">";
    }

    public TextJoiner(String separator, int kind) {
        this.kind = kind;
        if (kind != 2) {
            Objects.requireNonNull(separator);
            this.separator = separator;
        } else {
            this.separator = separator;
        }
    }
}
