// Stand-in for a consent information result of the consent library (UMP, not available here).
package app.consent;

import com.google.android.ump.ConsentInformation;

public class ConsentResult {
    public ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
}
