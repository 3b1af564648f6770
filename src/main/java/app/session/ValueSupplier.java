/*
 * Supplies a single value of unspecified type on request.
 */
package app.session;

public interface ValueSupplier {
    Object getValue();
}
