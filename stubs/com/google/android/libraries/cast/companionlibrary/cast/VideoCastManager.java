/*
 * Stand-in for the Cast Companion Library, which no registry here serves. It keeps the app's one
 * manager; no cast device is reached.
 */
package com.google.android.libraries.cast.companionlibrary.cast;

import android.content.Context;

/**
 * Has no getInstance, unlike the library, so only initialize's return reaches the manager.
 */
public class VideoCastManager {
    private static VideoCastManager instance;

    private final Context context;
    private final CastConfiguration castConfiguration;

    private VideoCastManager(Context context, CastConfiguration castConfiguration) {
        this.context = context;
        this.castConfiguration = castConfiguration;
    }

    public static synchronized VideoCastManager initialize(Context context,
            CastConfiguration castConfiguration) {
        if (instance == null) {
            instance = new VideoCastManager(context.getApplicationContext(), castConfiguration);
        }
        return instance;
    }
}
