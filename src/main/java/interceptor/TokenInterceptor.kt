package interceptor

/** A module of the application component for its token interceptor bindings; it holds no state of its own. */
class TokenInterceptor
