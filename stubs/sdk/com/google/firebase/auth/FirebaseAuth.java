// Stands in for Firebase Authentication's FirebaseAuth (firebase-auth is not served, and its phone
// sign-in needs Google's servers and an SMS). Phone verification sends no SMS: it makes a 6-digit
// code for the number, writes it to the log and accepts only that code. The signed-in user's uid
// is made from the phone number, so the same number always gets the same uid.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final String UID_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int UID_LENGTH = 28;

    private static FirebaseAuth instance;

    private final Map<String, Verification> verifications = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String languageCode;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The language the verification message is written in. */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Succeeds with the number's user when the credential's code is the one made for its
     * verification id; fails with FirebaseAuthInvalidCredentialsException otherwise.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        Verification verification;
        synchronized (verifications) {
            verification = verifications.get(credential.verificationId);
        }
        if (verification == null) {
            source.setException(new FirebaseAuthInvalidCredentialsException(
                    "The verification id " + credential.verificationId + " is unknown."));
        } else if (!verification.code.equals(credential.getSmsCode())) {
            source.setException(new FirebaseAuthInvalidCredentialsException(
                    "The verification code for " + verification.phoneNumber + " is wrong."));
        } else {
            FirebaseUser user = new FirebaseUser(uidFor(verification.phoneNumber));
            synchronized (this) {
                currentUser = user;
            }
            source.setResult(new AuthResult(user));
        }
        return source.getTask();
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Called by PhoneAuthProvider.verifyPhoneNumber. */
    void sendCode(PhoneAuthOptions options) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String phoneNumber = normalise(options.phoneNumber);
        if (phoneNumber == null) {
            FirebaseAuthInvalidCredentialsException error = new FirebaseAuthInvalidCredentialsException(
                    "\"" + options.phoneNumber + "\" is not a phone number: it must be written as [+][country code][number].");
            post(options, () -> callbacks.onVerificationFailed(error));
            return;
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (verifications) {
            verifications.put(verificationId, new Verification(phoneNumber, code));
        }
        String language;
        synchronized (this) {
            language = languageCode;
        }
        Log.i(TAG, "No SMS is sent. Verification code for " + phoneNumber + ": " + code
                + " (verification id " + verificationId + ", language " + language + ")");
        PhoneAuthProvider.ForceResendingToken token = new PhoneAuthProvider.ForceResendingToken();
        post(options, () -> callbacks.onCodeSent(verificationId, token));
    }

    /** Callbacks come on the main thread, and not after their activity is destroyed. */
    private void post(PhoneAuthOptions options, Runnable callback) {
        mainHandler.post(() -> {
            if (!options.activity.isDestroyed()) {
                callback.run();
            }
        });
    }

    /**
     * Gives "+" and the digits of a number written as [+][country code][number] (spaces, dashes and
     * brackets allowed), or null when it is not such a number.
     */
    private static String normalise(String phoneNumber) {
        String number = phoneNumber.replaceAll("[\\s()-]", "");
        if (!number.matches("\\+?[0-9]{7,15}")) {
            return null;
        }
        return number.startsWith("+") ? number : "+" + number;
    }

    private static String uidFor(String phoneNumber) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(phoneNumber.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder uid = new StringBuilder(UID_LENGTH);
        for (int i = 0; i < UID_LENGTH; i++) {
            uid.append(UID_ALPHABET.charAt((hash[i] & 0xff) % UID_ALPHABET.length()));
        }
        return uid.toString();
    }

    private static class Verification {
        final String phoneNumber;
        final String code;

        Verification(String phoneNumber, String code) {
            this.phoneNumber = phoneNumber;
            this.code = code;
        }
    }
}
