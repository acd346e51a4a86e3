// Stands in for Firebase Realtime Database's DatabaseError (firebase-database is not served): the
// error a completion listener would get. The in-memory stand-in never fails, so none is made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
