// Stand-in for firebase-iid's FirebaseInstanceId: the 6-argument constructor.
package com.google.firebase.iid;

import java.util.concurrent.Executor;

import unnamed.AppHandle;
import unnamed.PreferenceStore;
import unnamed.Provider;
import unnamed.Storage;

public class FirebaseInstanceId {
    /**
     * The stub ignores all six arguments, unlike the library's constructor, which keeps them.
     */
    public FirebaseInstanceId(AppHandle app, PreferenceStore store, Executor executor, Executor executor2,
                              Storage storage, Provider provider) {
    }
}
