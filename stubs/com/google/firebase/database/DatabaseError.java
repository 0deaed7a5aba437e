// Stand-in for Firebase Realtime Database, which no registry here serves: see DatabaseReference.
package com.google.firebase.database;

public class DatabaseError {
	
	DatabaseError() {
	}
}
