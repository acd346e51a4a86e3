// Stands in for Firebase Authentication's FirebaseUser (firebase-auth is not served): the user a
// phone sign-in gives, known by a uid that stays the same for the same phone number.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
