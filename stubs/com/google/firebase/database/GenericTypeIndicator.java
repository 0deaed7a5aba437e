// Stand-in for Firebase Realtime Database, which no registry here serves: see DatabaseReference.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
