// Stands in for Firebase App Check's PlayIntegrityAppCheckProviderFactory (firebase-appcheck-
// playintegrity is not served, and Play Integrity needs Google Play): the factory that
// FirebaseAppCheck's stand-in takes.
package com.google.firebase.appcheck.playintegrity;

public class PlayIntegrityAppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    private PlayIntegrityAppCheckProviderFactory() {
    }

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
