package events

/**
 * The app's event channel, one for the app (the DI root's binding 34). No screen reads it yet, so it
 * holds nothing.
 */
class EventChannel
