// Stand-in for Firebase Auth's AuthCredential (not served here): holds the Google ID token. See FirebaseAuth.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
