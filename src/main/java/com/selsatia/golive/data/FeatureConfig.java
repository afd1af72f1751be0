/*
 * Answers, for each optional feature, whether it is on, returning a flag from the generated build
 * configuration. Unlike Settings, nothing stored on the device overrides these answers. Callers
 * ask before setting up analytics, notifications, crash reporting, cast or a screen.
 */
package com.selsatia.golive.data;

import com.selsatia.golive.BuildConfig;

/**
 * Which features of the app are on, as the build configures them.
 */
public class FeatureConfig {

    public static boolean isFeatureGaEnabled() {
        return BuildConfig.selsatia_enable_google_analytics;
    }

    /**
     * Returns the build's notifications flag.
     */
    public static boolean isFeatureGcmEnabled() {
        return BuildConfig.selsatia_enable_notifications;
    }

    public static boolean isFeatureCrashlyticsEnabled() {
        return BuildConfig.selsatia_enable_crashlytics_reporting;
    }

    public static boolean isFeatureTvGuideEnabled() {
        return BuildConfig.selsatia_enable_feature_tv_guide;
    }

    public static boolean isFeaturePopularEnabled() {
        return BuildConfig.selsatia_enable_feature_popular;
    }

    /**
     * The cast setup in CastManager only matters for builds where this is true.
     */
    public static boolean isFeatureCastEnabled() {
        return BuildConfig.selsatia_enable_feature_cast;
    }

    public static boolean isFeatureVideoQualityEnabled() {
        return BuildConfig.selsatia_enable_feature_video_quality;
    }
}
