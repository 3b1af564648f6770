// Stand-in for datatransport's LogEventDropped.Reason (transport-runtime); the spelling
// INVALID_PAYLOD is the library's own.
package metrics;

public enum EventReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
