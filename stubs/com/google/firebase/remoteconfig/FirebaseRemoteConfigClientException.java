// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException
// (com.google.firebase:firebase-config), which no registry serves: a fetch that failed on this
// side, before any request was sent.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
