package token

/** A module of the application component for its token handling bindings; it holds no state of its own. */
class TokenHandler
