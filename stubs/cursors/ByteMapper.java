// Stand-in for a lambda of datatransport's SQLiteEventStore (transport-runtime): joins the payload
// chunks of the cursor's rows into one byte array.
package cursors;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import persistence.Transformer;

public final class ByteMapper implements Transformer {
    public final int kind;

    public ByteMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
