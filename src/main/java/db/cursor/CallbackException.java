/*
 * Unchecked exception that pairs an int callbackName with the throwable it wraps; getCause returns
 * the stored cause field, which the constructor also passes to super.
 */
package db.cursor;

import com.google.android.gms.internal.ads.EnumChecks;

public final class CallbackException extends RuntimeException {

    public final int callbackName;
    public final Throwable cause;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        EnumChecks.checkNotNull(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
