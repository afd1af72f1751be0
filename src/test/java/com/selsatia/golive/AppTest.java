/*
 * Robolectric tests of App. They cover startup from the manifest, how JUnit detection differs off
 * the test thread, and the build info text built from Settings and FeatureConfig. They also cover
 * the device type chosen from the dongle flag and screen width, and the Play Services check.
 */
package com.selsatia.golive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The dongle flag is static state in App, so it is cleared after every test; otherwise it
     * would leak into the next one.
     */
    @After
    public void resetDongle() {
        App.setIsTvDongle(false);
    }

    @Test
    public void startsAppFromManifestAndRunsDeviceSetupOutsideJUnit() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
        assertTrue(App.isJUnitTest());

        final App app = new App();
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        final AtomicReference<Boolean> underJUnit = new AtomicReference<>();
        // On another thread App reports it is not under JUnit, so attachBaseContext and onCreate
        // take the device setup path. Any throw is captured, because an exception on that thread
        // would not fail the test by itself.
        Thread device = new Thread(() -> {
            try {
                underJUnit.set(App.isJUnitTest());
                app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
                app.onCreate();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        device.start();
        // Waits so both references are set before the asserts read them.
        device.join();
        assertNull(failure.get());
        assertFalse(underJUnit.get());
    }

    @Test
    public void buildInfoTextShowsVersionSettingsAndFeatures() {
        String text = App.getBuildInfoText();
        assertTrue(text.startsWith("Version: " + BuildConfig.VERSION_NAME + "\nBuild: BUILD_INFO\n"));
        assertTrue(text.contains("Server: " + BuildConfig.selsatia_backend_server_base_url + "\n"));
        assertTrue(text.contains("OperatorId: " + BuildConfig.selsatia_operator_id + "\n"));
        // The test build has the cast feature on, so the cast receiver id line follows.
        assertTrue(text.contains("Feature Cast enabled: true\n  Cast receiver Id: CAST_RECEIVER_ID\n"));

        // commit writes synchronously, so the next call shows the stored values in place of the
        // build ones.
        PreferenceManager.getDefaultSharedPreferences(App.getContext()).edit()
                .putString("backend_base_url", "https://stored.example")
                .putString("operator_id", "STORED_OPERATOR").commit();
        text = App.getBuildInfoText();
        assertTrue(text.contains("Server: https://stored.example\n"));
        assertTrue(text.contains("OperatorId: STORED_OPERATOR\n"));

        // Without a context, App gives null instead of text.
        App.setContext(null);
        assertNull(App.getBuildInfoText());
    }

    @Test
    public void deviceTypeNeedsDongleAndPhoneScreenPicksAndroidTv() {
        // The default screen counts as a phone, so neither type applies without the dongle. With
        // the dongle, the phone screen makes it Android TV.
        assertFalse(App.isStbDevice());
        assertFalse(App.isAndroidTvDevice());
        App.setIsTvDongle(true);
        assertTrue(App.isAndroidTvDevice());
        assertFalse(App.isStbDevice());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void dongleOnLargeScreenIsStb() {
        App.setIsTvDongle(true);
        assertTrue(App.isStbDevice());
        assertFalse(App.isAndroidTvDevice());
    }

    @Test
    public void playServicesCheckFailsAndLogsCodeWithoutGooglePlayServices() {
        // Without Play Services the check fails and writes exactly one INFO line under App's class
        // name, ending with the result code.
        assertFalse(App.checkPlayServices(App.getContext()));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(App.class.getName());
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        // Robolectric has no Play Store either, for which the library answers SERVICE_INVALID.
        assertTrue(logs.get(0).msg.endsWith(" = " + ConnectionResult.SERVICE_INVALID));
    }
}
