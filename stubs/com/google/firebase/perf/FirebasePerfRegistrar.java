// Stand-in for Firebase Performance Monitoring (see FirebasePerformance.java): the component
// registrar's factory, under the short name the app calls (a).
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public class FirebasePerfRegistrar {
    /** The performance instance for the container. */
    public static FirebasePerformance a(ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}
