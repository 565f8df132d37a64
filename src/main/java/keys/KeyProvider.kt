package keys

/** A module of the application component for its the keys and secrets bindings; it holds no state of its own. */
class KeyProvider
