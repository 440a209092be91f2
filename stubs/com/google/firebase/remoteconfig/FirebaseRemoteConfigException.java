// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException
// (com.google.firebase:firebase-config), which no registry serves: the failure a config fetch
// reports.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
