// Stand-in for the Google User Messaging Platform SDK (user-messaging-platform), which is not
// available here. It answers as a device with no network would: the consent information update
// fails, the status stays unknown, no form is shown and ads may not be requested.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
