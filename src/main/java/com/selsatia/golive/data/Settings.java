/*
 * Keeps one process-wide instance over the default SharedPreferences and answers the backend base
 * URL and operator id. Each getter falls back to the build's value when no string is stored under
 * its key. The first getInstance call fixes the context; later contexts are ignored.
 */
package com.selsatia.golive.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selsatia.golive.BuildConfig;

/**
 * Settings of the app, kept in the default SharedPreferences; the build's values stand where
 * nothing is stored.
 */
public class Settings {
    /**
     * Created lazily and never reset.
     */
    private static Settings instance;

    private final SharedPreferences preferences;

    private Settings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized Settings getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so an activity passed in is not held by the static
            // instance.
            instance = new Settings(context.getApplicationContext());
        }
        return instance;
    }

    public String getBackendBaseUrl() {
        // A stored value always wins; the build default applies only when the key is absent.
        return preferences.getString("backend_base_url", BuildConfig.selsatia_backend_server_base_url);
    }

    public String getOperatorId() {
        return preferences.getString("operator_id", BuildConfig.selsatia_operator_id);
    }
}
