package tabhost

/** A screen that hosts the app's bottom tabs. */
interface TabHost
