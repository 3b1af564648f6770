// Stand-in for the Google User Messaging Platform SDK (user-messaging-platform), which is not
// available here. It answers as a device with no network would: the consent information update
// fails, the status stays unknown, no form is shown and ads may not be requested.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public static final class ErrorCode {
        public static final int INTERNET_ERROR = 2;

        private ErrorCode() {
        }
    }
}
