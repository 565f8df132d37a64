package preferences

import com.google.firebase.perf.FirebasePerformance

/**
 * The object the application component's provider 51 serves: the Firebase performance component
 * (looked up from the Firebase app by its class, as FirebasePerformance.getInstance() does). The
 * component hands it to the performance tracker (E1_2), which records its traces there.
 */
typealias PreferencesStore = FirebasePerformance
