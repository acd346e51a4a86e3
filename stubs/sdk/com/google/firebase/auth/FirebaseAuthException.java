// Stands in for Firebase Authentication's FirebaseAuthException (firebase-auth is not served):
// the failure of a sign-in or a phone verification.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    public FirebaseAuthException(String message) {
        super(message);
    }
}
