// Stand-in for the Firebase Analytics holder, which is not available here.
package app;

import analytics.Analytics;

public final class AppHolder {
    public static AppHolder instance;

    public Analytics analytics;
    public Config config;

    public static final class Config {
        public String name;
    }
}
