// Stand-in for RudderStack's Firebase device mode integration
// (com.rudderstack.android.integration:firebase), which no registry here serves. The stand-in
// starts no integration: a (the running integration) stays null.
package com.rudderstack.android.integration.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseIntegrationFactory {
    /** The factory handed to the SDK's config. */
    public static final Object FACTORY = new Object();
    /** The running integration, or null. */
    public static FirebaseIntegrationFactory a;

    /** The Firebase Analytics instance the integration reports to. */
    public FirebaseAnalytics a_2;
}
