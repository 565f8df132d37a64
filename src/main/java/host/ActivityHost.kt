package host

/** Marks the activity that hosts the app's top-level fragments (the main activity). */
interface ActivityHost
