package errors

/** A module of the application component for its error mapping bindings; it holds no state of its own. */
class ErrorMapper
