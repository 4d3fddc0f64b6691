// Stand-in for firebase-iid's Registrar: its nested class InstanceIdWrapper, built from a FirebaseInstanceId.
package com.google.firebase.iid;

public final class Registrar {
    public static final class InstanceIdWrapper {
        public InstanceIdWrapper(FirebaseInstanceId instanceId) {
        }
    }
}
