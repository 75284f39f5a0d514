// Stand-in for Firebase Authentication (com.google.firebase.auth): the signed-in user type, never
// created here because nobody signs in.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
