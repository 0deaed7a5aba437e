// Stand-in for Firebase Auth, a sign-in service that no registry here serves: the result type BrxActivity names.
package com.google.firebase.auth;

public interface AuthResult {
}
