// Stand-in for firebase-iid's Registrar: its nested class a, built from a FirebaseInstanceId.
package com.google.firebase.iid;

public final class Registrar {
    public static final class a {
        public a(FirebaseInstanceId instanceId) {
        }
    }
}
