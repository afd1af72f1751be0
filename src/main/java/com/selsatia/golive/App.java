/*
 * Keeps process-wide state in static fields: the application context stored during onCreate, and a
 * TV-dongle flag set from outside. The device-type checks combine that flag with a boolean
 * resource. Startup installs MultiDex and, when the cast feature flag is on, initializes the cast
 * manager; both steps are skipped when a JUnit class is on the call stack. It also checks Play
 * Services availability and builds a multi-line build and feature report.
 */
package com.selsatia.golive;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.selsatia.golive.cast.CastManager;
import com.selsatia.golive.data.FeatureConfig;
import com.selsatia.golive.data.Settings;
import com.selsatia.golive.utils.Log;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;

/**
 * Application class of the app.
 */
public class App extends Application {
    private static final String TAG = App.class.getName();

    /**
     * Null until onCreate or a test calls setContext; getBuildInfoText checks for null, the
     * device-type checks do not.
     */
    private static Context context;
    /**
     * False by default; only setIsTvDongle changes it.
     */
    private static boolean isTvDongle;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Skipped under JUnit, as detected by the stack scan in isJUnitTest.
        if (!isJUnitTest()) {
            MultiDex.install(this);
        }
    }

    @Override
    public void onCreate() {
        maybeInitStrictMode();

        super.onCreate();

        // Must run before anything uses the static getters that read context.
        setContext(getApplicationContext());

        // Cast setup needs both a non-test run and the cast feature flag.
        if (!isJUnitTest() && FeatureConfig.isFeatureCastEnabled()) {
            VideoCastManager.initialize(this, CastManager.getCastConfiguration());
        }
    }

    private void maybeInitStrictMode() {
    }

    public static void setContext(Context context) {
        App.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Walks every frame of the current thread's stack and returns true on the first class name
     * starting with "org.junit.", so each call costs time in proportion to the stack depth.
     */
    public static boolean isJUnitTest() {
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (element.getClassName().startsWith("org.junit.")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the SUCCESS result yields true; any other code is logged at info level and yields
     * false.
     */
    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            Log.i(TAG, "ConnectionResult is not success; GoogleApiAvailability.isGooglePlayServicesAvailable(..) = " + resultCode);
            return false;
        }
        return true;
    }

    public static boolean isTvDongle() {
        return isTvDongle;
    }

    /**
     * Reads a resource through getContext(), so it needs the context already set; with isTvDongle
     * false it returns false without touching the context.
     */
    public static boolean isStbDevice() {
        return (isTvDongle() && !getContext().getResources().getBoolean(R.bool.device_is_phone));
    }

    /**
     * Same test with the resource negated, so at most one of these two checks is true, and both
     * are false when the dongle flag is off.
     */
    public static boolean isAndroidTvDevice() {
        return (isTvDongle() && getContext().getResources().getBoolean(R.bool.device_is_phone));
    }

    public static void setIsTvDongle(boolean isTvDongle) {
        App.isTvDongle = isTvDongle;
    }

    public static String getBuildInfoText() {
        // Before setContext, callers get null rather than a partial report.
        if (context == null) {
            return null;
        }
        // Lines are joined with "\n" and the last has no trailing newline; it joins version name
        // and code with a dot, so "2.186.5577" and 5577 give "2.186.5577.5577".
        return "Version: " + BuildConfig.VERSION_NAME + "\n"
                + "Build: " + context.getResources().getString(R.string.selsatia_build_info) + "\n"
                + "Test Mode: " + BuildConfig.selsatia_is_test_mode + "\n"
                + "Server: " + Settings.getInstance(context).getBackendBaseUrl() + "\n"
                + "Trust all https certificates: " + BuildConfig.selsatia_trust_all_https_certs + "\n"
                + "OperatorId: " + Settings.getInstance(context).getOperatorId() + "\n"
                + "ExoPlayer: " + context.getResources().getString(R.string.exo_player_version) + "\n"
                + "Commit branch: " + context.getResources().getString(R.string.commit_branch) + "\n"
                + "Commit hash: " + context.getResources().getString(R.string.commit_hash) + "\n"
                + "-----FeatureConfig info: \n"
                + "Feature Google Analytics enabled: " + FeatureConfig.isFeatureGaEnabled() + "\n"
                + "  Google Analytics tracking id: " + getContext().getString(R.string.ga_trackingId) + "\n"
                + "Feature GCM Push notifications enabled: " + FeatureConfig.isFeatureGcmEnabled() + "\n"
                + "Feature Crashlytics enabled: " + FeatureConfig.isFeatureCrashlyticsEnabled() + "\n"
                + "Feature TV Guide enabled: " + FeatureConfig.isFeatureTvGuideEnabled() + "\n"
                + "Feature Popular enabled: " + FeatureConfig.isFeaturePopularEnabled() + "\n"
                + "Feature Cast enabled: " + FeatureConfig.isFeatureCastEnabled() + "\n"
                + "  Cast receiver Id: " + BuildConfig.selsatia_cast_receiver_id + "\n"
                + "Feature VideoQuality enabled: " + FeatureConfig.isFeatureVideoQualityEnabled() + "\n"
                + "-----BuildConfig info: \n"
                + "BuildConfig.DEBUG: " + BuildConfig.DEBUG + "\n"
                + "BuildConfig.APPLICATION_ID: " + BuildConfig.APPLICATION_ID + "\n"
                + "BuildConfig.BUILD_TYPE: " + BuildConfig.BUILD_TYPE + "\n"
                + "BuildConfig.FLAVOR: " + BuildConfig.FLAVOR + "\n"
                + "BuildConfig.VERSION_NAME.VERSION_CODE: " + BuildConfig.VERSION_NAME + "." + BuildConfig.VERSION_CODE;
    }
}
