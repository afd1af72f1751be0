/*
 * Stand-in for the Cast Companion Library, which no registry here serves. It keeps the receiver
 * application id; no cast device is reached.
 */
package com.google.android.libraries.cast.companionlibrary.cast;

/**
 * Holds only the receiver id and exposes no getter, unlike the library's class.
 */
public class CastConfiguration {
    private final String applicationId;

    private CastConfiguration(String applicationId) {
        this.applicationId = applicationId;
    }

    public static class Builder {
        private final String applicationId;

        public Builder(String applicationId) {
            this.applicationId = applicationId;
        }

        public CastConfiguration build() {
            return new CastConfiguration(applicationId);
        }
    }
}
