// Stands in for Firebase Realtime Database's DatabaseReference (firebase-database is not served):
// a path in the in-memory FirebaseDatabase stand-in.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DatabaseReference {
    private static final String TAG = "FirebaseDatabase";

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Keeps the value at this path and then calls the listener on the main thread, with no error:
     * the memory store can't fail.
     */
    public void setValue(Object value, CompletionListener listener) {
        database.write(path, value);
        Log.d(TAG, "set /" + path);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(null, this));
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
