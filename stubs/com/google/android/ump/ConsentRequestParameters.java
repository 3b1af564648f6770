// Stand-in for the Google User Messaging Platform SDK (user-messaging-platform), which is not
// available here. It answers as a device with no network would: the consent information update
// fails, the status stays unknown, no form is shown and ads may not be requested.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
