/*
 * Builds the Cast configuration from the receiver application id fixed in the build configuration.
 */
package com.selsatia.golive.cast;

import com.google.android.libraries.cast.companionlibrary.cast.CastConfiguration;
import com.selsatia.golive.BuildConfig;

/**
 * Cast setup of the app.
 */
public class CastManager {

    /**
     * Returns a new configuration on every call; nothing is cached here.
     */
    public static CastConfiguration getCastConfiguration() {
        return new CastConfiguration.Builder(BuildConfig.selsatia_cast_receiver_id).build();
    }
}
