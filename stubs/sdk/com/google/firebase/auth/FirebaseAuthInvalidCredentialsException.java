// Stands in for Firebase Authentication's FirebaseAuthInvalidCredentialsException (firebase-auth is
// not served): a malformed phone number, an unknown verification id or a wrong code.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
