// Stand-in for Firebase Auth's UserInfo (not served here): one sign-in provider's view of the user;
// LoginBaseFragment reads the display name of the first provider entry.
package com.google.firebase.auth;

public interface UserInfo {
    String getDisplayName();
}
