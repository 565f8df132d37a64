package com.google.firebase.messaging;

import android.content.Context;
import com.google.firebase.FirebaseApp;

/**
 * Puts an FCM registration token in Firebase Messaging's own token store, as an earlier registration of the device
 * with Google Play services leaves it: Robolectric has no Play services to register with, and the app's
 * {@code FirebaseMessaging.getToken()} then answers from the store.
 */
public final class FcmTokenCache {
    private FcmTokenCache() {
    }

    public static void save(Context context, String token) {
        FirebaseApp app = FirebaseApp.getInstance();
        new Store(context).saveToken("", Metadata.getDefaultSenderId(app), token, new Metadata(context).getAppVersionCode());
    }
}
