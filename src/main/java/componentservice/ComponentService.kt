package componentservice

/**
 * The Firebase component the DI root's binding 51 takes from the Firebase app: performance
 * monitoring (the same class as preferences.PreferencesStore, which the performance tracker E1_2
 * takes).
 */
typealias ComponentService = com.google.firebase.perf.FirebasePerformance
