// Stand-in for Firebase Auth, a sign-in service that no registry here serves: BrxActivity only gets it.
package com.google.firebase.auth;

public class FirebaseAuth {
	
	private static final FirebaseAuth instance = new FirebaseAuth();
	
	public static FirebaseAuth getInstance() {
		return instance;
	}
}
