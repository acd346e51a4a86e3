// Stands in for Firebase App Check's FirebaseAppCheck (firebase-appcheck is not served, and its
// attestation needs Google Play). It takes the provider factory and does nothing else: no request
// here is checked.
package com.google.firebase.appcheck;

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private PlayIntegrityAppCheckProviderFactory providerFactory;

    private FirebaseAppCheck() {
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory factory) {
        this.providerFactory = factory;
    }
}
