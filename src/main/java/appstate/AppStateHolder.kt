package appstate

/**
 * The application's state holder, one for the app (the DI root's binding 74). No screen reads it
 * yet, so it holds nothing.
 */
class AppStateHolder
