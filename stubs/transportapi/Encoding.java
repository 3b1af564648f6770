// Stand-in for datatransport's Encoding (transport-api).
package transportapi;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
