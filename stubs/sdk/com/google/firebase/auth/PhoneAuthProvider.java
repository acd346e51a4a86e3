// Stands in for Firebase Authentication's PhoneAuthProvider (firebase-auth is not served). It sends
// no SMS: FirebaseAuth makes the code, logs it and accepts only that code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    private PhoneAuthProvider() {
    }

    /**
     * Makes a 6-digit code for the options' phone number, logs it, and calls onCodeSent with a
     * verification id on the main thread; a number that is not a phone number gets
     * onVerificationFailed with FirebaseAuthInvalidCredentialsException.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        options.auth.sendCode(options);
    }

    /** Pairs a verification id with the code the user typed; signInWithCredential checks them. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /** Handed to onCodeSent with each code sent. */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
