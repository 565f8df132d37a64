package modules

/** A module of the application component for its application-wide bindings; it holds no state of its own. */
class ApplicationModule
