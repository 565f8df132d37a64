// Stand-in for Firebase Performance Monitoring (see FirebasePerformance.java): the app's process
// state a metric is recorded in.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
