// Stand-in for datatransport's EncodedPayload (transport-runtime).
package transport;

import transportapi.Encoding;

public class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    /**
     * Nulls are accepted here, unlike the library, which rejects them.
     */
    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
