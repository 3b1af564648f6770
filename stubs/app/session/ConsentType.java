// Stand-in for the consent types of play-services-measurement (not available here).
package app.session;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
